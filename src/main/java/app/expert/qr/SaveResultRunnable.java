/*
 * Background step after the media scan. It passes the activity, "jpg" and the saved file path to
 * ImageSaver.insertImageWithPath, then posts DismissSaveResultRunnable to the UI thread.
 */
package app.expert.qr;

import app.util2.TaskManager;

public class SaveResultRunnable implements Runnable {
    public final ScanCompletedListener listener;

    public SaveResultRunnable(ScanCompletedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.saver.insertImageWithPath(listener.task.clickListener.activity, "jpg", listener.path);
        TaskManager.getInstance().runOnUiThread(new DismissSaveResultRunnable(this));
    }
}
