package com.bradalin.diplomaian.Model;

/**
 * One institute row from Firestore InstituteName/<name>/<devision>: its name and image URL.
 */
public class Institute {
    private String institute;
    private String image;

    public Institute(String institute, String image) {
        this.institute = institute;
        this.image = image;
    }

    public String getName() {
        return institute;
    }

    public String getImage() {
        return image;
    }
}
