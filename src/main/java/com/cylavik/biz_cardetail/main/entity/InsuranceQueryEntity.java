/*
 * Serializable insurance-query card whose equality covers every field, so two cards with identical
 * content compare equal and hash alike.
 */
package com.cylavik.biz_cardetail.main.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

public class InsuranceQueryEntity implements Serializable {
    public String icon;
    public String title;
    public String description;
    public String btnText;
    public String btnUrl;
    public String guideText;
    public String guideUrl;
    public String refer;
    public int btnCheckLogin = 0;
    public int guideCheckLogin = 0;
    /**
     * Compares both ints directly and all eight strings with TextUtils.equals, which treats two
     * nulls as equal; a field added later must join both this method and hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InsuranceQueryEntity that = (InsuranceQueryEntity) o;
        return btnCheckLogin == that.btnCheckLogin && guideCheckLogin == that.guideCheckLogin && TextUtils.equals(icon, that.icon) && TextUtils.equals(title, that.title) && TextUtils.equals(description, that.description) && TextUtils.equals(btnText, that.btnText) && TextUtils.equals(btnUrl, that.btnUrl) && TextUtils.equals(guideText, that.guideText) && TextUtils.equals(guideUrl, that.guideUrl) && TextUtils.equals(refer, that.refer);
    }

    /**
     * Hashes the same ten fields as equals, with the ints boxed, so equal objects always get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{icon, title, description, btnText, btnUrl, guideText, guideUrl, refer, btnCheckLogin, guideCheckLogin});
    }
}
