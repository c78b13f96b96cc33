/*
 * Binds chat entries to two row layouts: text questions with photos and a reply, and call records.
 * For each row, convert reads the item's attached Order to work out who wrote it and who replies.
 * It reads the logged-in account from AccountManager to decide whether the reply button shows.
 * Clicks on images and the reply button are passed on as child clicks for the hosting screen to
 * handle.
 */
package app.order.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.order.Order;

import app.module.common.request.AccountManager;
import app.util2.ImageLoader;

import com.cc.jzlibrary.login.Account;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import vip.apptech.hangjia.R;

public class ChatListAdapter extends BaseMultiItemQuickAdapter<Chat, BaseViewHolder> {

  public ChatListAdapter(List<Chat> models) {
    super(models);
    // View type ids 1 and 2 must match the values Chat.getItemType returns, or a row would have no
    // layout.
    this.addItemType(1, R.layout.order_details_list_item_text);
    this.addItemType(2, R.layout.order_details_list_item_call);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, Chat item) {
    Order order = item.getOrder();
    switch (item.getItemType()) {
      case 1: {
        // Both stay null when the item has no order, so the avatar loads from null and the names
        // are cleared.
        Account author = null;
        Account replier = null;
        if (order != null) {
          // author wrote this entry and replier is the other party, who replies. If
          // getUserArr is null or a different user, the partner is taken as the author.
          if (order.getUserArr() != null && order.getUserArr().getUserId() == item.getUserId()) {
            author = order.getUserArr();
            replier = order.getPartnerArr();
          } else {
            author = order.getPartnerArr();
            replier = order.getUserArr();
          }
        }

        ImageLoader.loadImageIntoSized(author != null ? author.getAvatar() : null, helper.<ImageView>getView(R.id.headImageView), true);
        helper.setText(R.id.nameTextView, author != null ? author.getNickname() : null);
        // Header rows are subtracted so the first chat entry gets index 0; with one header,
        // adapter position 1 gives index 0.
        int index = helper.getAdapterPosition() - getHeaderLayoutCount();
        // The first entry always uses the first-entry label; later ones use the initiating-message
        // label when putQuestionsToIndex is negative (for example -1), otherwise the numbered
        // follow-up label, such as 2.
        helper.setText(R.id.addTimeTextView, index == 0
            ? mContext.getString(R.string.order_details_add_time_format_for_first, item.getAddTimeStr())
            : item.getPutQuestionsToIndex() < 0 ? mContext.getString(R.string.order_initiating_message_time_format, item.getAddTimeStr()) : mContext.getString(R.string.order_details_put_questions_to_add_time_format, item.getPutQuestionsToIndex(), item.getAddTimeStr()));
        helper.setText(R.id.contentTextView, item.getContent());

        // 图片布局
        helper.getView(R.id.imageLayout).setVisibility(item.getContentPics() != null ? View.VISIBLE : View.GONE);
        // The four slots fill in order; with two photos, slots 0 and 1 load them and slots 2 and 3
        // turn INVISIBLE so they keep their space. When contentPics is null the loop is skipped
        // and the whole layout is gone.
        final int[] imageViewIds = new int[]{R.id.image0, R.id.image1, R.id.image2, R.id.image3};
        if (item.getContentPics() != null) {
          for (int i = 0; i < imageViewIds.length; i++) {
            if (item.getContentPics().size() > i) {
              helper.getView(imageViewIds[i]).setVisibility(View.VISIBLE);
              String url = item.getContentPics().get(i);
              ImageLoader.loadImageIntoSized(url, helper.<ImageView>getView(imageViewIds[i]), true);
            } else {
              helper.getView(imageViewIds[i]).setVisibility(View.INVISIBLE);
            }
          }
        }
        // Listeners are registered for all four slots even when some are hidden or the list is
        // null.
        helper.addOnClickListener(imageViewIds);

        // 回复按钮
        Account account = AccountManager.getInstance().getAccount();
        View replyButtonView = helper.getView(R.id.replyButton);
        // The first check needs the logged-in account to be the order's partner and not the author
        // of this entry; the next two steps only narrow a visible button further.
        replyButtonView.setVisibility(account != null && order != null && order.getPartnerArr() != null && account.getUserId() == order.getPartnerArr().getUserId() && account.getUserId() != item.getUserId() ? View.VISIBLE : View.GONE);
        if (replyButtonView.getVisibility() == View.VISIBLE) {
          // An entry that already has a reply hides the button.
          replyButtonView.setVisibility(TextUtils.isEmpty(item.getContentReply()) ? View.VISIBLE : View.GONE);
        }
        if (replyButtonView.getVisibility() == View.VISIBLE) {
          // The button also needs order status 3; a partner viewing an unreplied question on an
          // order with status 2 sees no button.
          replyButtonView.setVisibility(item.getOrder() != null && item.getOrder().getStatus() == 3 ? View.VISIBLE : View.GONE);
        }
        helper.addOnClickListener(R.id.replyButton);

        // 回复布局
        helper.getView(R.id.commentReplyLayout).setVisibility(!TextUtils.isEmpty(item.getContentReply()) ? View.VISIBLE : View.GONE);
        helper.setText(R.id.commentReplyContentTextView, item.getContentReply());
        helper.setText(R.id.commentReplyNameTextView, replier != null ? replier.getNickname() : null);
        helper.setText(R.id.commentReplyTimeTextView, mContext.getString(R.string.order_comment_reply_time_format, item.getContentReplyTimeStr()));
        return;
      }
      case 2: {
        // Unlike the text case, this compares order.getUserId rather than the user account's id. A
        // mismatch, including any third user, shows the partner.
        Account account = order != null ? order.getUserId() == item.getUserId() ? order.getUserArr() : order.getPartnerArr() : null;
        ImageLoader.loadImageIntoSized(account != null ? account.getAvatar() : null, helper.<ImageView>getView(R.id.headImageView), true);
        helper.setText(R.id.nameTextView, account != null ? account.getNickname() : null);
        helper.setText(R.id.addTimeTextView, null);
        helper.setText(R.id.contentTextView, item.getContent());
        helper.setText(R.id.addTimeTextView, mContext.getString(R.string.order_details_call_add_time_format, item.getAddTimeStr()));
        return;
      }
    }
  }
}
