/*
 * Reuses the to-be-reviewed page for a rejected certification. After the parent's setup, it
 * recolors the status text, shows the review opinion from the account and relabels the post button
 * as a resubmit.
 */
package app.archives2.certification;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cc.jzlibrary.login.Account;

import app.module.common.request.AccountManager;

import vip.apptech.hangjia.R;

public class FailFragment extends ToBeReviewedFragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (FeatureFlags.disabled) {
            return;
        }

        Account account = AccountManager.getInstance().account;

        // These run after super.onViewCreated, so they override whatever the inherited setup put
        // in the same views.
        reviewedStatusTextView.setText(R.string.certification_review_fail);
        reviewedStatusTextView.setTextColor(Color.parseColor("#FE5B54"));

        opinionLinearLayout.setVisibility(View.VISIBLE);
        // Falls back to the empty-opinion string when there is no account or the verify result is
        // null or empty.
        opinionTextView.setText(account != null && !TextUtils.isEmpty(account.getVerifyResult()) ? account.getVerifyResult() : getString(R.string.certification_empty));

        postButton.setText(R.string.certification_re_post);
    }

    @Override
    public boolean isConfirmDialogAllowed() {
        // The confirm dialog is allowed only while no upload is running.
        return !uploadInProgress;
    }
}
