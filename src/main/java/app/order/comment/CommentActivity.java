/*
 * Screen where the user picks a rating for an order, writes a comment and submits both. The rating
 * view reports a zero-based level, which is shown and sent as a one-based grade. The post button
 * shows a loading dialog and calls AppPresenter.submitComment with the order id from the launching
 * intent. Only a true result posts a MyOrderPlaceholder event, returns RESULT_OK and closes the
 * screen.
 */
package app.order.comment;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.expert.raing.RatingListAdapter;
import app.expert.raing.RatingView;

import app.order.appointment.MyOrderPlaceholder;
import app.order.mode.option.IndexCallback;

import app.request.ui.TitleBarHelper;

import app.util2.StatusBarHelper;
import app.util2.ValueCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dialog2.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class CommentActivity extends BaseActivity {
    @BindView(R.id.contentEditText)
    public EditText contentEditText;
    @BindView(R.id.ratingView)
    public RatingView ratingView;
    @BindView(R.id.gradeTextView)
    public TextView gradeTextView;

    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_comment);
        ButterKnife.bind(this);
        new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayoutParent);
        new TitleBarHelper().setTitle(this, R.string.order_service_comments);

        ratingView.setupRating(5, 4, new RatingListAdapter(R.layout.order_comment_evaluate_rating_item));
        ratingView.setOnRatingChangeListener(new IndexCallback() {
            @Override
            public void onSelected(int index) {
                // The listener index is zero-based, so selecting index 4 displays grade 5.
                gradeTextView.setText(getString(R.string.order_grade_format, index + 1));
            }
        });
        // The listener only fires on changes, so the label is filled once here from the initial
        // selection.
        gradeTextView.setText(getString(R.string.order_grade_format, ratingView.getSelectLevel() + 1));

        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog still showing does not outlive the destroyed screen.
        loadingDialog.dismiss();
    }

    @OnClick(R.id.postButton)
    public void onViewClicked() {
        loadingDialog.show();
        // A missing orderId extra falls back to 0, and the grade sent matches the label: selected
        // level plus one.
        AppPresenter.getInstance().submitComment(this,
                getIntent().getIntExtra("orderId", 0),
                ratingView.getSelectLevel() + 1,
                contentEditText.getText().toString(),
                new ValueCallback<Boolean>() {
                    @Override
                    public void get(@Nullable Boolean value) {
                        loadingDialog.dismiss();
                        // A null or false result only hides the dialog and leaves the screen open
                        // for another attempt.
                        if (value != null && value) {
                            EventBus.getDefault().post(new MyOrderPlaceholder());
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }
}
