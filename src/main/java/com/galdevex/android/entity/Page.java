/*
 * Generic paging wrapper. The server keys pages, pageNum and totalRecords fill the page counters,
 * and data holds the page's payload of type T.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 类描述　：分页的类
 */

public class Page<T> {
    @SerializedName("pages")
    public int totalPage;//总页数

    public int pageSize;//每页条数

    @SerializedName("pageNum")
    public int currentPage;//当前页码

    @SerializedName("totalRecords")
    public int totalCount;//总记录数

    public T data;
}
