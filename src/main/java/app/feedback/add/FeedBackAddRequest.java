package app.feedback.add;

import com.cc.jzlibrary.BaseRequest;

import app.request.PicInfo;
import e.h.a.v.c_2;

import java.util.List;

/**
 * Each field is sent under the key named in its annotation.
 */
public class FeedBackAddRequest extends BaseRequest {
    @c_2("content")
    public String content;
    @c_2("pics")
    public transient List<PicInfo> pics;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPics(List<PicInfo> list) {
        this.pics = list;
    }
}
