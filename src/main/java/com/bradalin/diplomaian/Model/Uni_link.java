package com.bradalin.diplomaian.Model;

/**
 * A name shown in a list row and the link it opens.
 */
public class Uni_link {
    private String name;
    private String link;

    public Uni_link(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
