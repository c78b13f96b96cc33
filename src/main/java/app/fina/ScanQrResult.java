/*
 * Result of a QR scan; Gson reads the "item" value as a plain string.
 */
package app.fina;

import com.cc.jzlibrary.BaseResult;

import com.google.gson.annotations.SerializedName;

/**
 * 扫描二维码结果
 */
public class ScanQrResult extends BaseResult {

    @SerializedName("item")
    public String item;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

}
