/*
 * Carries the save task, the ImageSaver and the file path from SaveBitmapTask to the media scanner
 * callback. When the scan completes, it starts SaveResultRunnable on a background thread and
 * ignores the path and URI the scanner reports.
 */
package app.expert.qr;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.util2.ImageSaver;
import app.util2.TaskManager;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SaveBitmapTask task;
    public final ImageSaver saver;
    public final String path;

    public ScanCompletedListener(SaveBitmapTask task, ImageSaver saver, String path) {
        this.task = task;
        this.saver = saver;
        this.path = path;
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
        TaskManager.getInstance().runInBackground(new SaveResultRunnable(this));
    }
}
