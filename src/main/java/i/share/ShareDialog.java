/*
 * Share dialog that keeps the content set through its setters and, when one of three share layouts
 * is clicked, starts a share request with that content. Every outcome dismisses the dialog and is
 * forwarded to the optional callback. A request still held when the dialog leaves the window is
 * finished.
 */
package i.share;

import android.view.View;

import androidx.annotation.NonNull;

import app.util2.Logger;

import lib.common.share.ShareCallback;
import lib.common.share.ShareRequest;
import lib.common.share.ShareRequests;
import app.request.ToastUtil;

import other.base.activity.SharedActivity;
import other.share.BaseShareDialog;

import vip.apptech.hangjia.R;

public class ShareDialog extends BaseShareDialog {

    public ShareCallback callback;

    public String tag = ShareDialog.class.getSimpleName();

    public SharedActivity activity;

    public String title;

    public String text;

    public String url;

    public String imageUrl;

    /**
     * Most recent request started by a click, held so cancelRequest can finish it; null before any
     * click and after cancel.
     */
    public ShareRequest currentRequest;

    public ShareDialog(@NonNull SharedActivity sharedActivity) {
        super(sharedActivity);
        this.activity = sharedActivity;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelRequest();
    }

    @Override
    public void onItemClicked(View view) {
        super.onItemClicked(view);
        // Title, text, url and image url go through as set, so any setter not called passes null.
        if (view.getId() == R.id.wxFriendLayout) {
            currentRequest = ShareRequests.create(2);
            currentRequest.share(getContext(), title, text, url, imageUrl, 2, shareListener);
        } else if (view.getId() == R.id.wxWeChatMomentsLayout) {
            currentRequest = ShareRequests.create(1);
            currentRequest.share(getContext(), title, text, url, imageUrl, 1, shareListener);
        } else if (view.getId() == R.id.qqZoneLayout) {
            currentRequest = ShareRequests.create(3);
            // This branch passes the activity rather than the dialog context, and null instead of
            // a numeric extra argument.
            currentRequest.share(activity, title, text, url, imageUrl, null, shareListener);
        }
    }

    public final void cancelRequest() {
        if (currentRequest != null) {
            currentRequest.onFinish();
            currentRequest = null;
        }
    }

    /**
     * Shared by all three branches; each outcome dismisses first, and errors also show the message
     * as a toast.
     */
    public ShareCallback shareListener = new ShareCallback() {
        @Override
        public void onSuccess() {
            Logger.log(tag, "");
            dismiss();
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onCancel() {
            Logger.log(tag, "");
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        }

        @Override
        public void onError(String s) {
            ToastUtil.getInstance().show(s);
            dismiss();
            if (callback != null) {
                callback.onError(s);
            }
        }
    };

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
