package com.bradalin.diplomaian.Model;

/**
 * One book under Admin/Book_List/<probidhan>/<department>/<semester>.
 */
public class BookList {
    private String name;

    public BookList() {
    }

    public String getName() {
        return name;
    }
}
