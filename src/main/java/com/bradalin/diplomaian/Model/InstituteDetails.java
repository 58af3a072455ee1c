package com.bradalin.diplomaian.Model;

/**
 * Contact details of one institute, read from its InstituteInfo subcollection.
 */
public class InstituteDetails {
    private String image;
    private String principal;
    private String poly;
    private String fax;
    private String mobile;
    private String email;
    private String web;
    private String location;

    public InstituteDetails(String image, String principal, String poly, String fax, String mobile,
                            String email, String web, String location) {
        this.image = image;
        this.principal = principal;
        this.poly = poly;
        this.fax = fax;
        this.mobile = mobile;
        this.email = email;
        this.web = web;
        this.location = location;
    }

    public String getImage() {
        return image;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getPoly() {
        return poly;
    }

    public String getFax() {
        return fax;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getWeb() {
        return web;
    }

    public String getLocation() {
        return location;
    }
}
