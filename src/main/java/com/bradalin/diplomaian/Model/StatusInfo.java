package com.bradalin.diplomaian.Model;

/**
 * One news-feed status under Admin/News_Feed/News; field names match the database keys.
 */
public class StatusInfo {
    private String status_id;
    private String date;
    private String time;
    private String status;
    private String status_img;

    // needed by DataSnapshot.getValue(StatusInfo.class)
    public StatusInfo() {
    }

    // a new status before upload; the id and image url are set by StatusRepository
    public StatusInfo(String date, String time, String status) {
        this.date = date;
        this.time = time;
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_img() {
        return status_img;
    }
}
