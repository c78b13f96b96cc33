/*
 * Response wrapper whose item JSON field Gson fills with the service being viewed.
 */
package app.service.edit;

import app.service.list.Service;

import com.cc.jzlibrary.BaseResult;

import com.google.gson.annotations.SerializedName;

public class ServiceViewResult extends BaseResult {
    @SerializedName("item")
    public Service item;

    public Service getItem() {
        return item;
    }
}
