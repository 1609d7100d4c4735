/*
 * Gson-mapped page of sale records: page number and size, total count, and the SyncSaleModel
 * entries; list stays null when its key is absent.
 */
package com.cylavik.liveshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SaleListModel implements Serializable {

    @SerializedName("page_num")
    public int pageNum;

    @SerializedName("page_size")
    public int pageSize;

    @SerializedName("total")
    public int total;

    @SerializedName("list")
    public List<SyncSaleModel> list;
}
