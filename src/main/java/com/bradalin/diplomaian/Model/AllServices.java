package com.bradalin.diplomaian.Model;

public class AllServices {
    private String service;
    private String link;

    public AllServices(String service, String link) {
        this.service = service;
        this.link = link;
    }

    public String getService() {
        return service;
    }
}
