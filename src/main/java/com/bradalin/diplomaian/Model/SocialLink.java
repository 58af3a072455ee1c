package com.bradalin.diplomaian.Model;

/**
 * One child of Admin/Social Link: a title, the link it opens and a logo image address.
 */
public class SocialLink {
    private String title;
    private String link;
    private String logo;

    // Needed by the database's getValue(SocialLink.class) mapping.
    public SocialLink() {
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return logo;
    }
}
