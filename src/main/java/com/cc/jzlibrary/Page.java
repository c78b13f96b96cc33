/*
 * Paging metadata; getTotal reads the JSON key toall.
 */
package com.cc.jzlibrary;

import com.google.gson.annotations.SerializedName;

public class Page {

    @SerializedName("toall")
    public int toall;

    public int getTotal() {
        return toall;
    }
}
