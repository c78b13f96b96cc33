package com.cc.jzlibrary.update.app;

import com.cc.jzlibrary.BaseResult;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the update check. item is present only when a new version is offered.
 */
public class UpdateResult extends BaseResult {

    public static class Item {
        @SerializedName("url")
        public String url;
        @SerializedName("content")
        public String content;
        @SerializedName("ver")
        public String ver;

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getVer() {
            return ver;
        }
    }

    @SerializedName("item")
    public Item item;

    public Item getItem() {
        return item;
    }
}
