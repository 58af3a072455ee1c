package com.bradalin.diplomaian.Model;

public class BookDept {
    private String dept_name;
    private String probidhan;

    public BookDept() {
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getProbidhan() {
        return probidhan;
    }
}
