/*
 * An EventBus payload carrying the media id posted by CallManager.notifyMediaId.
 */
package app.call.manager;

public class MediaIdEvent {

    public String mediaId;

    public MediaIdEvent(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }
}
