/*
 * Shows the page for a certification under review. Its view comes from the cached-view base class,
 * and ButterKnife binds the image and two text views. A fixed in-review drawable goes into the
 * image, and the account's name and ID text fill the two text views. CertificationActivity selects
 * this fragment for verification state 2.
 */
package app.archives2.certification;

import app.util2.ImageLoader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cc.jzlibrary.login.Account;

import app.module.common.request.AccountManager;

import info.cc.view.fragment.CacheViewFragment;

import vip.apptech.hangjia.R;

public class InReviewFragment extends CacheViewFragment {
    @BindView(R.id.idImageView)
    public ImageView idImageView;
    @BindView(R.id.nameTextView)
    public TextView nameTextView;
    @BindView(R.id.idTextView)
    public TextView idTextView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built by getChildView with the in-review layout; inflater and container are not used.
        View childView = getChildView(R.layout.certification_in_review).view;
        return childView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the flag is on, the view stays unbound and nothing is filled in.
        if (FeatureFlags.disabled) {
            return;
        }

        ButterKnife.bind(this, view);

        ImageLoader.load(R.drawable.certification_in_review, idImageView, true, false);

        Account account = AccountManager.getInstance().account;
        // A missing account gives null for both texts, shown as empty.
        nameTextView.setText(account != null ? account.getRealname() : null);
        idTextView.setText(account != null ? account.getIdCard() : null);
    }
}
