/*
 * Upload response whose file value is read from the JSON key file.
 */
package app.archives2;

import com.cc.jzlibrary.BaseResult;

import com.google.gson.annotations.SerializedName;

public class UploadPicResult extends BaseResult {

    @SerializedName("file")
    public String file;

    public String getFile() {
        return file;
    }
}
