package app.request;

import android.net.Uri;

/**
 * A picture to upload. RequestManager sends it as a file part, reading the bytes from the uri
 * when there is one, else from the path. type is the MIME type when known (may be empty).
 */
public class PicInfo {

    public Uri uri;
    public String path;
    public String fileName;
    public String type;

    public PicInfo() {
    }

    public PicInfo(Uri uri, String type) {
        this.uri = uri;
        this.type = type;
    }

    public PicInfo(String path, String type) {
        this.path = path;
        this.type = type;
    }

    public PicInfo(String fileName, Uri uri) {
        this.fileName = fileName;
        this.uri = uri;
    }

    public void set(String path) {
        this.path = path;
    }

    public void set(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    /**
     * The given file name, else the last segment of the path or uri.
     */
    public String getFileName() {
        if (fileName != null && fileName.length() > 0) {
            return fileName;
        }
        if (path != null && path.length() > 0) {
            return new java.io.File(path).getName();
        }
        if (uri != null && uri.getLastPathSegment() != null) {
            return uri.getLastPathSegment();
        }
        return "file";
    }

    public String getType() {
        return type;
    }
}
