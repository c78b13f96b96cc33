/*
 * Request carrying one image URL, which Gson serializes under the img_url key.
 */
package app.archives2.certification;

import com.cc.jzlibrary.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class IdRequest extends BaseRequest {
    @SerializedName("img_url")
    public String imgUrl;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
