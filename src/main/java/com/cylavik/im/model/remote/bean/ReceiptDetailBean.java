/*
 * Splits the users of a message receipt into a read list and an unread list. Each entry is a User
 * with a domain, a uid and a numeric time. Nothing here stops a uid from appearing in both lists,
 * and both lists stay null until they are set.
 */
package com.cylavik.im.model.remote.bean;

import java.util.List;

public class ReceiptDetailBean {
    private List<User> readUsers;
    private List<User> unReadUsers;

    public List<User> getReadUsers() {
        return readUsers;
    }

    public List<User> getUnReadUsers() {
        return unReadUsers;
    }

    public void setReadUsers(List<User> readUsers) {
        this.readUsers = readUsers;
    }

    public void setUnReadUsers(List<User> unReadUsers) {
        this.unReadUsers = unReadUsers;
    }

    /**
     * Static nested class, so a User can be created without an outer ReceiptDetailBean.
     */
    public static class User {
        private String domain;
        private String uid;
        /**
         * Stored as a long; it is 0 when never set.
         */
        private long time;

        public String getDomain() {
            return domain;
        }

        public long getTime() {
            return time;
        }

        public String getUid() {
            return uid;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            return "User{" +
                    "domain='" + domain + '\'' +
                    ", uid='" + uid + '\'' +
                    ", time=" + time +
                    '}';
        }
    }
}
