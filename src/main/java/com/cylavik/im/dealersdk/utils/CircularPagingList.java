/*
 * Splits a list into fixed-size pages that wrap around to the start, so every page is full
 * whatever its index.
 */
package com.cylavik.im.dealersdk.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环分页List
 */
public class CircularPagingList<T> {
    private List<T> data; // 数据源
    private int pageSize; // 每页的大小

    public CircularPagingList(List<T> data, int pageSize) {
        this.data = data;
        this.pageSize = pageSize;
    }

    // 获取第pageIndex页的数据
    public List<T> getPage(int pageIndex) {
        // This branch returns the same list object, not a copy. It also catches an empty list, so
        // the modulo below never divides by zero.
        if (pageSize >= data.size()) {
            return data;
        }
        List<T> pageData = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            // With 5 items and pageSize 2, page 2 reads indices 4 and 0. pageIndex must not be
            // negative, since Java's % keeps the sign.
            int iCheck = (pageIndex * pageSize + i) % data.size();
            T item = data.get(iCheck);
            pageData.add(item);
        }
        return pageData;
    }
}
