/*
 * Fills this layout with one of two row layouts, depending on whether an account is given. Each
 * call to set clears the children and inflates afresh, so the same view can switch between the
 * signed-out and signed-in forms any number of times. The arrow image is loaded the same way in
 * both branches.
 */
package app.my;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cc.jzlibrary.login.Account;

import app.util2.ImageLoader;

import vip.apptech.hangjia.R;

public class UserView extends RelativeLayout {
    public UserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void set(@Nullable Account account) {
        // Without this clear, each call would add another inflated layout beside the old one, and
        // findViewById would keep finding the first match.
        removeAllViews();

        Integer toNextImageResId = R.drawable.my_to_next_arrow;
        if (account == null) {
            inflate(getContext(), R.layout.my_list_item_login, this);

            ImageLoader.loadImageInto(R.drawable.my_user_head, (ImageView) findViewById(R.id.headImageView));

            ImageLoader.loadImageInto(toNextImageResId, (ImageView) findViewById(R.id.toNextImageView));
        } else {
            inflate(getContext(), R.layout.my_list_item_logined, this);

            ImageLoader.loadImageIntoSized(account.getAvatar(), (ImageView) findViewById(R.id.headImageView), true);

            ImageLoader.loadImageInto(toNextImageResId, (ImageView) findViewById(R.id.toNextImageView));

            TextView nameTextView = findViewById(R.id.nameTextView);
            nameTextView.setText(account.getNickname());

            // Only a grade of exactly 2 shows this flag; any other grade hides it.
            findViewById(R.id.expertFlagTextView).setVisibility(account.getGrade() == 2 ? VISIBLE : GONE);
        }
    }
}
