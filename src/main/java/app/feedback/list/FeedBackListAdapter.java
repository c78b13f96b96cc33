/*
 * Binds one Feedback to a list row: author nickname, time and content, up to four photo
 * thumbnails, and the reply block when a reply exists. Thumbnail taps are registered as child
 * clicks, so the list fragment can open a preview.
 */
package app.feedback.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cc.jzlibrary.login.Account;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.feedback.Feedback;

import app.util2.ImageLoader;

import vip.apptech.hangjia.R;

public class FeedBackListAdapter extends BaseQuickAdapter<Feedback, BaseViewHolder> {
	public FeedBackListAdapter(@Nullable List<Feedback> data) {
		super(R.layout.feedback_list_item, data);
	}

	@Override
	public void convert(@NonNull BaseViewHolder holder, Feedback feedback) {
		Account account = feedback.getUserArr();
		holder.setText(R.id.userNameTextView, account != null ? account.getNickname() : null);
		holder.setText(R.id.addTimeTextView, feedback.getAddTimeStr());
		holder.setText(R.id.contentTextView, feedback.getContent());

		int[] runtimeImageViewIds = new int[]{R.id.image0, R.id.image1, R.id.image2, R.id.image3};
		// The photo row shows whenever pics is non-null, even for an empty list; in that case all
		// four slots end up invisible.
		holder.getView(R.id.imageLayout).setVisibility(feedback.getPics() != null ? View.VISIBLE : View.GONE);
		// With two pics, image0 and image1 load them and image2 and image3 turn INVISIBLE, keeping
		// their space. Pics beyond the fourth are not shown.
		for (int i = 0; i < 4; i++) {
			ImageView imageView = (ImageView) holder.getView(runtimeImageViewIds[i]);
			if (feedback.getPics() != null && i < feedback.getPics().size()) {
				imageView.setVisibility(View.VISIBLE);
				ImageLoader.loadImageInto(feedback.getPics().get(i), imageView);
			} else
				imageView.setVisibility(View.INVISIBLE);
		}

		holder.addOnClickListener(runtimeImageViewIds);

		View replyLayout = holder.getView(R.id.replyLayout);
		// The reply block appears only when its time string is present.
		if (feedback.getReplyTimeStr() != null) {
			replyLayout.setVisibility(View.VISIBLE);
			holder.setText(R.id.replyTimeTextView, feedback.getReplyTimeStr());
			holder.setText(R.id.replyContentTextView, feedback.getReply());
		} else
			replyLayout.setVisibility(View.GONE);
	}
}
