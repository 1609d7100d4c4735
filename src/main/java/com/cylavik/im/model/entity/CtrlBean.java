package com.cylavik.im.model.entity;

import java.util.List;

/**
 * Content of a group control message: the members it concerns.
 */
public class CtrlBean {
    private List<MemberBean> members;

    public List<MemberBean> getMembers() {
        return members;
    }
}
