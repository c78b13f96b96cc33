/*
 * Gson model of the call-data response item; the media_id key fills mediaId.
 */
package app.call;

import com.google.gson.annotations.SerializedName;

public class CallData {

    @SerializedName("media_id")
    public String mediaId;

    public String getMediaId() {
        return mediaId;
    }

}
