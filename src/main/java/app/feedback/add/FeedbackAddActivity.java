/*
 * Screen where the user writes feedback, attaches up to four photos and posts it. Guests must also
 * give contact details, which are prefixed to the content; logged-in users never see that field.
 * Two text watchers keep the post button enabled only when the input is complete. A click hands
 * content and photos to FeedBackAddPresenter, whose onResult closes the screen with RESULT_OK on
 * success.
 */
package app.feedback.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.login.Account;
import com.cc.jzlibrary.view.selector.SelectPhotoListView;

import app.request.PicInfo;
import app.module.common.request.AccountManager;
import app.request.ui.TitleBarHelper;
import app.request.ui.photo.SelectedPhoto;

import java.util.ArrayList;
import java.util.List;

import app.feedback.callback.BaseResultCallback;

import other.base.activity.BaseActivity;

import app.dialog2.LoadingDialog;
import app.util2.StatusBarHelper;

import vip.apptech.hangjia.R;

public class FeedbackAddActivity extends BaseActivity implements BaseResultCallback {
	@BindView(R.id.contentEditText)
	public EditText contentEditText;
	@BindView(R.id.contactInformationEditText)
	public EditText contactInformationEditText;
	@BindView(R.id.postButton)
	public Button postButton;
	@BindView(R.id.selectorPhotoListView)
	public SelectPhotoListView selectorPhotoListView;

	public FeedBackAddPresenter presenter;
	public LoadingDialog loadingDialog;
	/**
	 * Read once in onCreate, so a login or logout while the screen is open does not change which
	 * fields are required.
	 */
	public boolean hasAccount;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarHelper statusBarHelper = new StatusBarHelper();
		statusBarHelper.setTranslucentStatus(this);
		setContentView(R.layout.feedback_add);
		ButterKnife.bind(this);
		statusBarHelper.setContentPadding(this, R.id.titleLayoutParent);
		new TitleBarHelper().setTitle(this,R.string.feed_back_title);


		presenter = new FeedBackAddPresenter(this);
		getLifecycle().addObserver(presenter);
		loadingDialog = new LoadingDialog(this);

		Account account = AccountManager.getInstance().getAccount();
		hasAccount = (account != null);
		// Logged-in users don't need to leave contact details
		contactInformationEditText.setVisibility(hasAccount ? View.GONE : View.VISIBLE);

		contentEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				updatePostButtonState();
			}
		});
		contactInformationEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				updatePostButtonState();
			}
		});

		// Setting empty text fires afterTextChanged, which runs updatePostButtonState once, so the
		// button starts disabled.
		contentEditText.setText("");

		selectorPhotoListView.setMaxSelectorNumber(4);

	}

	@OnClick(R.id.postButton)
	public void onViewClicked() {
		String content = contentEditText.getText().toString();
		String contact = contactInformationEditText.getText().toString();
		List<SelectedPhoto> picArr = selectorPhotoListView.getSelectorList();

		// Guards against posting with empty content or, for guests, an empty contact.
		if (content.length() <= 0)
			return;

		if (!hasAccount && contact.length() <= 0)
			return;

		// For guests the contact is folded into the text: contact abc and content hi become
		// (abc)hi.
		if (!hasAccount)
			content = "(" + contact + ")" + content;

		// Shown before the request; onResult dismisses it on both success and failure.
		loadingDialog.show();

		List<PicInfo> pics = new ArrayList<>();
		// Each selected photo becomes one PicInfo carrying its path and its uri.
		for (SelectedPhoto sp : picArr) {
			PicInfo pictureInfo = new PicInfo();
			pictureInfo.set(sp.getPath());
			pictureInfo.set(sp.getUri());
			pics.add(pictureInfo);
		}

		presenter.submitFeedback(content, pics);
	}

	public final void updatePostButtonState() {
		// Example: a guest with content hi and a 10-character contact gets a disabled button,
		// while an 11-character contact enables it. Logged-in users only need non-empty content.
		boolean canPost = !TextUtils.isEmpty(contentEditText.getText().toString())
				&& (hasAccount || contactInformationEditText.getText().toString().length() >= 11);
		postButton.setEnabled(canPost);
	}

	@Override
	public void onResult(BaseResult result) {
		loadingDialog.dismiss();
		// Null means the request failed; the screen stays open with the input kept, so the user
		// can post again.
		if (result != null) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		loadingDialog.dismiss();
	}
}
