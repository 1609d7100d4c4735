/*
 * Plain serializable pair of a label text and a target URL.
 */
package com.cylavik.biz_cardetail.main.entity;

import java.io.Serializable;

public class CommonToolsEntity implements Serializable {
    public String text;
    public String url;
}
