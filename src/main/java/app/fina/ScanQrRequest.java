/*
 * Request for a QR scan; Gson writes the scanned text under the name "content".
 */
package app.fina;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * 扫描二维码请求参数
 */
public class ScanQrRequest extends BaseRequest {

    @SerializedName("content")
    public String content;

    public void setContent(String content) {
        this.content = content;
    }

}
