package com.cylavik.liveshow.model;

import ff.c_2;

import java.io.Serializable;
import java.util.List;

public class SaleListModel implements Serializable {

    @c_2("page_num")
    public int pageNum;

    /**
     * An absent key leaves pageSize at 0, so check it before dividing total by it.
     */
    @c_2("page_size")
    public int pageSize;

    @c_2("total")
    public int total;

    @c_2("list")
    public List<SyncSaleModel> list;
}
