package app.expert.qr;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import app.util2.ImageSaver;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the snapshot as a quality-100 JPEG into DCIM/Camera and asks the media scanner to index
 * it. This task owns the bitmap and recycles it.
 */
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
        // The file is named by millisecond timestamp, so each save normally gets a new file.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/" + System.currentTimeMillis() + ".jpg";
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(new File(path));
            // Write errors are only printed; the scan and the success path still run.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                outputStream.close();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        // Recycled only after compress has finished with it.
        bitmap.recycle();
        MediaScannerConnection.scanFile(clickListener.activity, new String[]{path}, null, new ScanCompletedListener(this, saver, path));
    }
}
