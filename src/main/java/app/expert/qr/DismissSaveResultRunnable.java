/*
 * Runs on the UI thread as the last step of saving the QR card. It closes the loading dialog and
 * any menu dialog of the activity reached through the save chain, then shows a toast saying the
 * image was saved to the album.
 */
package app.expert.qr;

import app.request.ToastUtil;

import vip.apptech.hangjia.R;

public class DismissSaveResultRunnable implements Runnable {
    public final SaveResultRunnable runnable;

    public DismissSaveResultRunnable(SaveResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (runnable.listener.task.clickListener.activity.loadingDialog.isShowing()) {
            runnable.listener.task.clickListener.activity.loadingDialog.dismiss();
        }
        if (null != runnable.listener.task.clickListener.activity.menuDialog) {
            runnable.listener.task.clickListener.activity.menuDialog.dismiss();
        }
        ToastUtil.getInstance().show(runnable.listener.task.clickListener.activity.getString(R.string.expert_qr_save_qr_to_album));
    }
}
