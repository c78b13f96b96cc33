package core.image.picker.model;

import android.net.Uri;

import java.io.File;

/**
 * A picked image: the content uri it was picked as, a local copy (path) and its display name.
 */
public class ImageItem {
    public String path;
    public Uri uri;
    public String fileName;

    public ImageItem(String path, Uri uri, String fileName) {
        this.path = path;
        this.uri = uri;
        this.fileName = fileName;
    }

    /** The local copy's file path. */
    public String getPath() {
        return path;
    }

    /** The uri the image was picked as. */
    public Uri getUri() {
        return uri;
    }

    public String getFileName() {
        return fileName;
    }

    /** A file uri of the local copy (the picked uri when there is no copy). */
    public Uri getFileUri() {
        return path != null ? Uri.fromFile(new File(path)) : uri;
    }
}
