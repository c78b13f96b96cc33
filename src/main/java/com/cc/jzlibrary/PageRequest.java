package com.cc.jzlibrary;

import com.google.gson.annotations.SerializedName;

/**
 * A list request: page number (from 1), page size and an optional search keyword.
 */
public class PageRequest extends BaseRequest {

    @SerializedName("page")
    public int page;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("keyword")
    public String keyword;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
