package com.bradalin.diplomaian.Model;

/**
 * One child of Admin/Books/&lt;department&gt;: a book title and the address of its PDF.
 */
public class Books {
    private String title;
    private String uri;

    // Needed by the database's getValue(Books.class) mapping.
    public Books() {
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }
}
