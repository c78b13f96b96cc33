/*
 * Bottom dialog listing three share targets and a cancel entry. The constructor inflates the
 * layout named by getLayoutId, binds the inner ViewObject against this dialog, then loads an icon
 * into each target's ImageView. A cancel click dismisses the dialog, and any other bound click
 * goes to onItemClicked, which does nothing here and is meant to be overridden by a subclass that
 * performs the share.
 */
package other.share;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util2.ImageLoader;
import app.dialog2.ContentDialog;

import vip.apptech.hangjia.R;

public class BaseShareDialog extends ContentDialog {

    public ViewObject viewObject = new ViewObject();
    public class ViewObject {

        @BindView(R.id.wxFriendImageView)
        public ImageView wxFriendImageView;

        @BindView(R.id.wxWeChatMomentsImageView)
        public ImageView wxWeChatMomentsImageView;

        @BindView(R.id.qqZoneImageView)
        public ImageView qqZoneImageView;

        /**
         * Views are told apart only by id: cancelTextView dismisses, and each of the three layouts
         * reaches onItemClicked with that layout as the argument.
         */
        @OnClick({R.id.wxFriendLayout, R.id.wxWeChatMomentsLayout, R.id.qqZoneLayout, R.id.cancelTextView})
        public void onViewClicked(View view) {

            if (view.getId() == R.id.cancelTextView) {
                dismiss();
                return;
            }

            onItemClicked(view);
        }
    }

    public void onItemClicked(View view) {
        // 子类实现
    }

    public BaseShareDialog(@NonNull Context context) {
        super(context);
        // getLayoutId runs inside the constructor, so an override must not depend on subclass
        // fields, which are not yet assigned at that point. Its layout must also contain every
        // bound id, or binding throws.
        setContentView(getLayoutId());

        // Binding has to come before the icon loads, because until then the ImageView fields are
        // null.
        ButterKnife.bind(viewObject, this);

        // 加载图标
        ImageLoader.loadImageIntoSized(R.drawable.share_wx_wechat_moments, viewObject.wxWeChatMomentsImageView, false);
        ImageLoader.loadImageIntoSized(R.drawable.share_wx_friend, viewObject.wxFriendImageView, false);
        ImageLoader.loadImageIntoSized(R.drawable.share_qq_zone, viewObject.qqZoneImageView, false);
    }

    public int getLayoutId() {
        return R.layout.share_list;
    }
}
