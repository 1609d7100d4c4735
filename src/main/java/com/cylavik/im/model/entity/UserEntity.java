/*
 * Mutable bean with one getter and setter per field and no logic. The class shares its simple name
 * with com.cylavik.im.model.entity.greenEntity.UserEntity, so a file that uses both must pick by
 * package.
 */
package com.cylavik.im.model.entity;

/**
 * A user row of the old WCDB store (table written by UserDao).
 */
public class UserEntity {
    /**
     * The row id is a primitive long that reads 0 when unset, unlike the boxed id of the greenDAO
     * user class.
     */
    private long id;
    /**
     * uid and guid are separate strings, and neither is derived from the other.
     */
    private String uid;
    private String guid;
    /**
     * phone, name and avatar are stored as given, with no format check.
     */
    private String phone;
    private String name;
    private String avatar;
    /**
     * Gender is kept as a String, not a number or enum.
     */
    private String gender;
    /**
     * A plain int with no enforced set of values.
     */
    private int domain;
    /**
     * ext1 to ext5 are free text slots, null until set.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getDomain() {
        return domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }
}
