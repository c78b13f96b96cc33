/*
 * Picks a ShareRequest by target type and implements both kinds. The WeChat request registers with
 * the SDK, loads a thumbnail asynchronously when an image URL is given, then sends a web page
 * message and parks the caller's callback in WeChatRespHandler until WeChat answers. An early
 * error goes through finish, which releases the request before reporting it, and the finished flag
 * stops a late thumbnail from sending anything after release.
 */
package lib.common.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import app.util2.ImageLoader;
import lib.social.wechat.WeChatConfig;
import lib.social.wechat.WeChatRespHandler;
import vip.apptech.hangjia.R;

/**
 * Makes the share request for a target: 1 WeChat Moments, 2 WeChat friend, 3 QQ Zone.
 */
public class ShareRequests {

    /**
     * Only type 3 selects the QQ Zone request; every other value, 1 and 2 as well as unknown ones,
     * gets a WeChat request, whose target is chosen later from the scene argument.
     */
    public static ShareRequest create(int type) {
        if (type == 3) {
            return new QQZoneShareRequest();
        }
        return new WeChatShareRequest();
    }

    /**
     * Shares a web page card (title, text, link, thumbnail from imageUrl) through the WeChat SDK;
     * WeChat's reply comes back through WXEntryActivity to WeChatRespHandler.
     */
    public static class WeChatShareRequest implements ShareRequest {
        public IWXAPI api;
        public ShareCallback callback;
        public boolean finished;

        @Override
        public void share(final Context context, final String title, final String text, final String url,
                          String imageUrl, final Integer scene, ShareCallback callback) {
            this.callback = callback;
            // Uses the application context rather than the caller's context.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WeChatConfig.appId, false);
            api.registerApp(WeChatConfig.appId);
            if (!api.isWXAppInstalled()) {
                finish(context.getString(R.string.not_install_weixin));
                return;
            }
            // Without an image URL the message goes out at once, and send falls back to the
            // bundled cover drawable.
            if (imageUrl == null || imageUrl.isEmpty()) {
                send(context, title, text, url, scene, null);
                return;
            }
            // Requested at 120 x 120; the callback may receive null, which send treats the same as
            // a missing URL.
            ImageLoader.loadBitmapAsync(context, 120, 120, imageUrl, new ImageLoader.BitmapCallback() {
                @Override
                public void onBitmap(@Nullable Bitmap bitmap) {
                    send(context, title, text, url, scene, bitmap);
                }
            });
        }

        public void send(Context context, String title, String text, String url, Integer scene, @Nullable Bitmap thumb) {
            // A thumbnail that arrives after onFinish is dropped here.
            if (finished) {
                return;
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = title;
            message.description = text;
            if (thumb == null) {
                thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.notify_cover);
            }
            if (thumb != null) {
                message.thumbData = toThumbData(thumb);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = message;
            // Only scene 1 posts to Moments; 2, null or any other value goes to a single chat.
            req.scene = scene != null && scene == 1 ? SendMessageToWX.Req.WXSceneTimeline
                    : SendMessageToWX.Req.WXSceneSession;
            // Set before sendReq so the reply arriving through WeChatRespHandler finds this
            // callback; cleared again if the request is not accepted.
            WeChatRespHandler.getInstance().setCallback(callback);
            if (!api.sendReq(req)) {
                WeChatRespHandler.getInstance().setCallback(null);
                finish(context.getString(R.string.not_install_weixin));
            }
        }

        /** A JPEG of at most 120 px a side, under WeChat's 32 KB thumbnail limit. */
        public static byte[] toThumbData(Bitmap bitmap) {
            // Quality steps are 90, 70, 50, 30, 10; the loop stops at the first result of 32768
            // bytes or less, and after the try at 10 quality drops to -10, so it stops and returns
            // that result as it is.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
            int quality = 90;
            byte[] data;
            do {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
                data = out.toByteArray();
                quality -= 20;
            } while (data.length > 32 * 1024 && quality > 0);
            return data;
        }

        public void finish(String error) {
            // Taken before onFinish clears the field, so the error can still be reported.
            ShareCallback c = callback;
            onFinish();
            if (c != null) {
                c.onError(error);
            }
        }

        @Override
        public void onFinish() {
            finished = true;
            // Clears the handler only if it still holds this request's callback, so a newer
            // share's waiting callback is left in place.
            if (callback != null && WeChatRespHandler.getInstance().callback == callback) {
                WeChatRespHandler.getInstance().setCallback(null);
            }
            callback = null;
            if (api != null) {
                // The api field is dropped after detach, so a second onFinish skips this block.
                api.detach();
                api = null;
            }
        }
    }

    /**
     * QQ Zone: the QQ SDK is not part of this build, so the share reports that QQ is not there.
     */
    public static class QQZoneShareRequest implements ShareRequest {
        @Override
        public void share(Context context, String title, String text, String url, String imageUrl, Integer scene,
                          ShareCallback callback) {
            // Reports at once; the callback must not be null here.
            callback.onError(context.getString(R.string.not_install_qq));
        }

        @Override
        public void onFinish() {
        }
    }
}
