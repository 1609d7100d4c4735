/*
 * Bean holding a user's cached display name, keyed by a boxed row id that is null until assigned.
 * It has a no-argument constructor and an all-field constructor.
 */
package com.cylavik.im.model.entity.greenEntity;

/**
 * A cached display name of a user (uid), with where the name came from (fromSource).
 */
public class UserNameEntity {
    /**
     * Boxed so null can mean no row id yet.
     */
    private Long id;
    private String uid;
    private String name;
    private String fromSource;

    public UserNameEntity() {
    }

    /**
     * Takes its arguments in the order id, uid, name, fromSource.
     */
    public UserNameEntity(Long id, String uid, String name, String fromSource) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.fromSource = fromSource;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFromSource() {
        return fromSource;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }
}
