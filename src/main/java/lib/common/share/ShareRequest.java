package lib.common.share;

import android.content.Context;

/**
 * One share to an outside app. scene: 2 WeChat friend, 1 WeChat Moments, null for QQ. The outcome
 * goes to the callback; onFinish releases the request (a later outcome is then dropped).
 */
public interface ShareRequest {
    void share(Context context, String title, String text, String url, String imageUrl, Integer scene,
               ShareCallback callback);

    void onFinish();
}
