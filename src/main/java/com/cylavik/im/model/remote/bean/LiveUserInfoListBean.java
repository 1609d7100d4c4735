/*
 * A serializable bean for a live room's member list: the outer object holds the list, and each
 * UserInfoData entry carries three strings through plain getters and setters.
 */
package com.cylavik.im.model.remote.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The members of a live room: for each, the business line ("3" buyer, "13" seller), IM uid and
 * name.
 */
public class LiveUserInfoListBean implements Serializable {
    /**
     * Stays null until setUserInfoData is called. The getter returns this same list, so changes a
     * caller makes to it show through here.
     */
    private List<UserInfoData> userInfoData;

    public List<UserInfoData> getUserInfoData() {
        return userInfoData;
    }

    public void setUserInfoData(List<UserInfoData> userInfoData) {
        this.userInfoData = userInfoData;
    }

    public static class UserInfoData implements Serializable {
        /**
         * Kept as a string, so callers compare it as text rather than as a number.
         */
        private String businessLine;
        private String imUid;
        private String userName;

        public String getBusinessLine() {
            return businessLine;
        }

        public void setBusinessLine(String businessLine) {
            this.businessLine = businessLine;
        }

        public String getImUid() {
            return imUid;
        }

        public void setImUid(String imUid) {
            this.imUid = imUid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
