/*
 * Handles the menu's save entry. It shows the loading dialog, draws infoLayout at its current size
 * into a new bitmap on the UI thread, and passes the bitmap to SaveBitmapTask on a background
 * thread, which then recycles it.
 */
package app.expert.qr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.util2.TaskManager;

public class SaveClickListener implements View.OnClickListener {
    public final QrActivity activity;

    public SaveClickListener(QrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog.show();
        final Bitmap bitmap = Bitmap.createBitmap(activity.infoLayout.getWidth(), activity.infoLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        activity.infoLayout.draw(canvas);
        TaskManager.getInstance().runInBackground(new SaveBitmapTask(this, bitmap));
    }
}
