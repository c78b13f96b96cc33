/*
 * Request body for a new feedback entry: content is serialized under its name, while pics is
 * transient, which Gson's default serialization skips.
 */
package app.feedback.add;

import com.cc.jzlibrary.BaseRequest;

import app.request.PicInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedBackAddRequest extends BaseRequest {
    @SerializedName("content")
    public String content;
    @SerializedName("pics")
    public transient List<PicInfo> pics;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPics(List<PicInfo> list) {
        this.pics = list;
    }
}
