/*
 * Shared media and UI helpers for call screens: an elapsed-time label, window flags that show the
 * call over the lock screen, setup of a MediaPlayer from a raw resource, and the entry point of
 * the summary chain that runs after a call. The caller owns each returned player and must release
 * it.
 */
package app.call.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RawRes;

import app.order.Order;

import app.util2.TaskManager;
import app.util2.TimeFormatter;
import app.util2.ValueCallback;

public class CallMediaHelper {

    /**
     * 绑定一个{@link Handler}到视图，同时更新UI上的时间计数
     */
    public void startTimer(final Handler h, final TextView tv) {
        // The first run happens at once and adds a second, so the label shows one second
        // immediately, then two after another second, and so on. It repeats until the handler's
        // callbacks are removed.
        h.postDelayed(new Runnable() {
            TimeFormatter formatter = new TimeFormatter();
            long time = 0;
            @Override
            public void run() {
                time += DateUtils.SECOND_IN_MILLIS;
                String timeStr = formatter.formatDuration(time);
                tv.setText(timeStr);
                h.postDelayed(this, DateUtils.SECOND_IN_MILLIS);
            }
        }, 0);
    }

    /**
     * 保持屏幕不熄
     */
    public void keepScreenOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    /**
     * 获取一个{@link MediaPlayer}用于播放音频，不带有监听
     * @return - {@link MediaPlayer#release()}记得调用
     */
    public MediaPlayer createPlayer(Context context, @RawRes int rawRes) {
        return createPlayerForStream(context, AudioManager.STREAM_VOICE_CALL, rawRes);
    }

    public MediaPlayer createPlayerForStream(Context context, int stream, @RawRes int res) {
        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(stream);

        Resources resources = context.getResources();
        // If setDataSource or prepare throws, the error is printed and the player is still
        // returned, unprepared.
        AssetFileDescriptor fd = resources.openRawResourceFd(res);
        try {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            player.prepare();
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return player;
    }

    /**
     * 结束通话记录后，同时将信息同步给服务器
     */
    public void postSummary(Object view, int orderId, ValueCallback<Boolean> callback) {
        // Starts CallLoadTask on a worker thread; the callback is reached only at the end of the
        // chain.
        TaskManager.getInstance().postToWorker(new CallLoadTask(this, view, orderId, callback));
    }

    public boolean hasRemainingTime(Order order) {
        // True only when usage data is present and the used time is below the limit. For example,
        // 300 of 600 gives true, and 600 of 600 gives false.
        return order.getOrderChatToAllArr() != null
                && order.getOrderChatToAllArr().getAvTimeTotal() < order.getMaxNum();
    }
}
