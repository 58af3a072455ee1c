package com.bradalin.diplomaian.Model;

/**
 * A department of an institute and its seat count (kept as text).
 */
public class Department {
    private String department;
    private String seat;

    public Department(String department, String seat) {
        this.department = department;
        this.seat = seat;
    }

    public String getDepartment() {
        return department;
    }

    public String getSeat() {
        return seat;
    }
}
