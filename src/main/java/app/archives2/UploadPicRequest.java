/*
 * Request body for a picture upload, carrying the picture as a PicInfo and a type string.
 */
package app.archives2;

import com.cc.jzlibrary.BaseRequest;

import app.request.PicInfo;

public class UploadPicRequest extends BaseRequest {

    public PicInfo file;
    public String type;

    public void setFile(PicInfo file) {
        this.file = file;
    }

    public void setType(String type) {
        this.type = type;
    }
}
