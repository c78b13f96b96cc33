/*
 * Hosts FeedbackListFragment under a title bar, with an add button that opens FeedbackAddActivity
 * for a result. Because the activity starts the add screen itself, the result arrives here and is
 * passed on to the fragment, which reloads on RESULT_OK.
 */
package app.feedback.list;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.feedback.add.FeedbackAddActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.request.ui.TitleBarHelper;

import other.base.activity.BaseActivity;

import app.util2.ImageLoader;
import app.util2.StatusBarHelper;

import vip.apptech.hangjia.R;

public class FeedbackListActivity extends BaseActivity {
	@BindView(R.id.addImageView)
	public ImageView addImageView;

	public FeedbackListFragment listFragment;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarHelper statusBarHelper = new StatusBarHelper();
		statusBarHelper.setTranslucentStatus(this);
		setContentView(R.layout.feedback_list);
		ButterKnife.bind(this);
		statusBarHelper.setContentPadding(this, R.id.titleLayoutParent);


		ImageLoader.loadImageInto(R.drawable.feedback_add, addImageView);


		new TitleBarHelper().setTitle(this,getString(R.string.feed_back_title));

		// A new fragment is created on every onCreate and replaces whatever occupies
		// fragmentLayout.
		listFragment = new FeedbackListFragment();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragmentLayout, listFragment)
				.commit();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding is needed because this activity, not the fragment, started the request, so
		// the fragment manager would not route the result there.
		listFragment.onActivityResult(requestCode, resultCode, data);
	}

	@OnClick(R.id.addImageView)
	public void onViewClicked() {
		startActivityForResult(new Intent(this, FeedbackAddActivity.class), 1);
	}
}
