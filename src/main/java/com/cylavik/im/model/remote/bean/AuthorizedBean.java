/*
 * Holds an authorization result: user id, email, full name, the is_ehr and person_type strings,
 * and an is_same_device flag. Each getter returns the stored field and each setter replaces it.
 * Nothing is validated or derived.
 */
package com.cylavik.im.model.remote.bean;

public class AuthorizedBean {
    /**
     * The fields keep their underscores, so the accessor names follow them exactly, as in
     * getUser_id and isIs_same_device.
     */
    private String user_id;
    private String email;
    private String fullname;
    private String is_ehr;
    private String person_type;
    private boolean is_same_device;

    public String getEmail() {
        return email;
    }

    public String getFullname() {
        return fullname;
    }

    public String getIs_ehr() {
        return is_ehr;
    }

    public String getPerson_type() {
        return person_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isIs_same_device() {
        return is_same_device;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setIs_ehr(String is_ehr) {
        this.is_ehr = is_ehr;
    }

    public void setIs_same_device(boolean is_same_device) {
        this.is_same_device = is_same_device;
    }

    public void setPerson_type(String person_type) {
        this.person_type = person_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
