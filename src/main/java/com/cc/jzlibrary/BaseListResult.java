/*
 * Gson response model for paged lists: adds an item list and a page object to the status fields
 * that BaseResult already carries.
 */
package com.cc.jzlibrary;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseListResult<T> extends BaseResult {

    @SerializedName("item")
    public List<T> item;
    @SerializedName("page")
    public Page page;

    public List<T> getItem() {
        return item;
    }
    public Page getPage() {
        return page;
    }
}
