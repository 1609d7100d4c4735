package com.cylavik.im.model.entity.greenEntity;

/**
 * A user row of the greenDAO store.
 */
public class UserEntity {
    private Long id;

    public UserEntity() {
    }

    public UserEntity(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
