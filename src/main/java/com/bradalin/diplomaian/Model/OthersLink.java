package com.bradalin.diplomaian.Model;

/**
 * A link under Admin/Link; fields match the database keys.
 */
public class OthersLink {
    private String title;
    private String link;

    public OthersLink() {
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
