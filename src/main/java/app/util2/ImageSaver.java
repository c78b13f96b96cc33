/*
 * Helpers for adding images to the shared MediaStore image collection, copying a content URI into
 * a file, and deleting file trees. insertImage and insertImageWithPath each create a new row named
 * after the current millisecond time and return the resolver's URI for it. insertImageWithPath
 * also records a file path and a MIME type looked up from the suffix. getCachePath builds a path
 * under the app's cache directory.
 */
package app.util2;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class ImageSaver {

    @Nullable
    public Uri insertImage(Context context) {
        // The name is the millisecond count plus ".jpg", so two calls in the same millisecond
        // produce the same name.
        String name = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.DESCRIPTION, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");

        Uri insertUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return insertUri;
    }

    @Nullable
    public Uri insertImageWithPath(Context context, String suffix, String absolutePath) {
        String name = System.currentTimeMillis() + "." + suffix;
        // Lowercased with the root locale so that a suffix such as JPG still matches the lowercase
        // extension table, whatever the device locale.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.toLowerCase(Locale.ROOT));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.DESCRIPTION, name);
        // An unknown suffix falls back to the same type that insertImage uses.
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType != null ? mimeType : "image/JPEG");
        values.put(MediaStore.Images.Media.DATA, absolutePath);

        Uri insertUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return insertUri;
    }

    public String getCachePath(Context context, String fileName) {
        String absolutePath = context.getCacheDir().getAbsolutePath();
        absolutePath = absolutePath + File.separator + fileName;
        return absolutePath;
    }

    /**
     * Every exception is caught; the result is false when the source could not be opened or a read
     * or write failed, and the target may then hold part of the data.
     */
    public boolean copyUriToFile(Context context, Uri originUri, String targetFile) {
        boolean copied = false;
        int byteCount = 0;
        // 4 KB copy buffer.
        byte[] buffer = new byte[1024 * 4];
        InputStream is = null;
        OutputStream os = null;

        try {
            // The target is opened first, so it is created or truncated even when the source
            // cannot be opened; a null source stream fails inside this try and leaves copied
            // false.
            os = new FileOutputStream(new File(targetFile));
            is = context.getContentResolver().openInputStream(originUri);

            while ((byteCount = is.read(buffer)) > 0) {
                os.write(buffer, 0, byteCount);
            }
            copied = true;
        } catch (Throwable e) {

        }

        // Each stream is closed in its own guard because either one may still be null when opening
        // failed, and one failed close must not skip the other.
        try {
            is.close();
        } catch (Throwable e) {
        }
        try {
            os.close();
        } catch (Throwable e) {
        }
        return copied;
    }

    /**
     * Only entries that are both readable and writable are touched. A directory whose listing
     * returns null is deleted directly. Otherwise each child is handled recursively, then the
     * directory itself is deleted.
     */
    public void deleteRecursively(final File fileOrDirectory) {
        if (fileOrDirectory.canWrite() && fileOrDirectory.canRead()) {
            if (fileOrDirectory.isFile()) {
                fileOrDirectory.delete();
                return;
            } else if (fileOrDirectory.isDirectory()) {
                File[] files = fileOrDirectory.listFiles();

                if (files == null) {
                    fileOrDirectory.delete();
                    return;
                }

                // Children are deleted first because File.delete removes a directory only when it
                // is empty.
                for (File child : files) {
                    deleteRecursively(child);
                }
                fileOrDirectory.delete();
            }
        }
    }
}
