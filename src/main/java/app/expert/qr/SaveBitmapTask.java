/*
 * Background step that writes the card bitmap as a full-quality JPEG named by the current time
 * under the public DCIM/Camera directory. It recycles the bitmap on both the failure and the
 * success path. On success it asks the media scanner to scan the file, and ScanCompletedListener
 * carries on from there. On failure it only dismisses the loading dialog on the UI thread.
 */
package app.expert.qr;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import app.util2.ImageSaver;
import app.util2.TaskManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveBitmapTask implements Runnable {
    public final SaveClickListener clickListener;
    public final Bitmap bitmap;

    public SaveBitmapTask(SaveClickListener clickListener, Bitmap bitmap) {
        this.clickListener = clickListener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        final ImageSaver saver = new ImageSaver();
        // The millisecond timestamp gives each save its own file name.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/" + System.currentTimeMillis() + ".jpg";
        FileOutputStream outputStream = null;
        try {
            // mkdirs creates DCIM/Camera if it is missing. Its result is not checked, so a missing
            // directory shows up as an exception from FileOutputStream.
            new File(path).getParentFile().mkdirs();
            outputStream = new FileOutputStream(new File(path));
            // Write errors are printed, the loading dialog closes and the task stops without scanning or
            // reporting success.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                throw new IOException("JPEG compression failed");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            bitmap.recycle();
            TaskManager.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    clickListener.activity.loadingDialog.dismiss();
                }
            });
            return;
        } finally {
            try {
                outputStream.close();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        bitmap.recycle();
        // The scan starts only after finally has closed the stream, so the scanner sees the
        // complete file.
        MediaScannerConnection.scanFile(clickListener.activity, new String[]{path}, null, new ScanCompletedListener(this, saver, path));
    }
}
