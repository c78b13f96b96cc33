/*
 * Holds one picked photo in public, mutable fields with plain accessors. SelectPhotoListView
 * builds each one with the three-argument constructor, passing a type its mimeType method never
 * leaves null.
 */
package app.request.ui.photo;

import android.net.Uri;

/**
 * One photo chosen in SelectPhotoListView: its local path, content Uri and MIME type.
 */
public class SelectedPhoto {
    public String path;
    public Uri uri;
    public String type;

    public SelectedPhoto() {
    }

    public SelectedPhoto(String path, Uri uri, String type) {
        this.path = path;
        this.uri = uri;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
