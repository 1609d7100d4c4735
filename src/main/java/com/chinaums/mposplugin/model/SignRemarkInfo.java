/*
 * Holds one labelled item of a sales slip as public string fields, and is serializable so it can
 * be passed on whole. Equality and hashing look only at id, so two items with the same id but a
 * different name or value count as equal.
 */
package com.chinaums.mposplugin.model;

import java.io.Serializable;

/**
 * 签购单备注信息
 */
public class SignRemarkInfo implements Serializable {

    /**
     * 签购单项目标识
     */
    public String id;

    /**
     * 签购单项目名称
     */
    public String name;

    /**
     * 签购单项目Value
     */
    public String value;

    /**
     * 签购单项目打印模式
     */
    public String fontStyle;

    /**
     * 签购单项目备注标识
     */
    public String isMemoFlag;

    public SignRemarkInfo() {

    }

    public SignRemarkInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || SignRemarkInfo.class != obj.getClass()) {
            return false;
        }

        SignRemarkInfo p = (SignRemarkInfo)obj;
        // Two null ids also count as a match.
        return this.id == null ? p.id == null : this.id.equals(p.id);
    }

    @Override
    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }
}
