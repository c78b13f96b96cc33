/*
 * Binds Comment objects into comment_list_item rows: avatar, nickname, time text, a read-only
 * five-step rating, the content and the item title. The nested user and item are null-checked, and
 * a missing one yields null text or a null image source.
 */
package app.expert;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.expert.raing.RatingListAdapter;
import app.expert.raing.RatingView;
import app.util2.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import vip.apptech.hangjia.R;

public class CommentListAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
    public CommentListAdapter() {
        // Starts with no data; rows appear once comments are added through BaseQuickAdapter.
        super(R.layout.comment_list_item, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Comment item) {
        ImageLoader.loadImageIntoSized(item.getUserArr() != null ? item.getUserArr().getAvatar() : null, ((ImageView) helper.getView(R.id.headImageView)), true);
        helper.setText(R.id.userNameTextView, item.getUserArr()!= null ? item.getUserArr().getNickname() : null);
        helper.setText(R.id.addTimeTextView, item.getCommentTimeStr());
        RatingView ratingView = helper.getView(R.id.ratingView);
        // The grade is shifted down by one, so a grade of 4 is passed as 3 and a grade of 0 as -1.
        // A fresh RatingListAdapter is built on each bind.
        ratingView.setupRating(5, item.getCommentGrade() - 1, new RatingListAdapter(R.layout.evaluate_rating_item));
        // Disabled so the row only displays the grade.
        ratingView.setEnabled(false);
        helper.setText(R.id.contentTextView, item.getCommentContent());
        // The title gets a "#" prefix, so "Tax" shows as "#Tax".
        helper.setText(R.id.serviceTextView, item.getItemArr() != null ? "#" + item.getItemArr().getTitle() : null);
    }
}
