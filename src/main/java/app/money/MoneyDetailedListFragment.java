/*
 * Shows the wallet's income and spending records as a paged list under a header with the balance
 * and a withdraw button. The base list fragment takes the page request, URL, result class and
 * adapter from the overrides here. createAdapter also binds the header, so the balance can only be
 * shown after it has run. A pull to refresh reloads the list and also fetches the account, which
 * updates the stored account and the shown balance. A MoneyEvent, or an OK result for request code
 * 9, reloads the list.
 */
package app.money;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.ActivityLauncher;
import app.core.ApiUrls;
import app.module.common.request.AccountManager;
import app.util2.ValueCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseRequest;
import com.cc.jzlibrary.PageRequest;
import com.cc.jzlibrary.login.Account;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import feature.money.MoneyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import other.AppPresenter;
import other.base.fragment.load.BaseItemLoadListViewFragment;

import vip.apptech.hangjia.R;

/**
 * 钱包明细：头部显示余额和提现按钮，列表为收支记录，点击记录显示明细。
 */
public class MoneyDetailedListFragment extends BaseItemLoadListViewFragment<MoneyDetailed> {

    /**
     * Header views bound by ButterKnife in createAdapter; its fields stay null until then.
     */
    public HeadViewObject headViewObject = new HeadViewObject();

    public class HeadViewObject {

        @BindView(R.id.moneyImageView)
        public ImageView moneyImageView;

        @BindView(R.id.balanceTextView)
        public TextView balanceTextView;

        @OnClick(R.id.withdrawButton)
        public void onViewClicked() {
            ActivityLauncher.openWithdrawalForResult(MoneyDetailedListFragment.this);
        }
    }

    @Override
    public BaseRequest createRequest(int pageIndex) {
        PageRequest request = new PageRequest();
        request.setPage(pageIndex);
        // Each page asks for ten records.
        request.setPageSize(10);
        return request;
    }

    @Override
    public String getUrl() {
        return ApiUrls.walletListUrl;
    }

    @Override
    public Class<? extends BaseListResult<MoneyDetailed>> getResultClass() {
        return MoneyDetailedListResult.class;
    }

    @Override
    public BaseQuickAdapter<MoneyDetailed, BaseViewHolder> createAdapter(SwipeRecyclerView recyclerView) {
        MoneyDetailedListAdapter listAdapter = new MoneyDetailedListAdapter(null);
        // Inflated without a parent and added as the adapter's header, so it scrolls with the list
        // above the first record.
        View headView = getLayoutInflater().inflate(R.layout.money_detailed_list_head, null);
        ButterKnife.bind(headViewObject, headView);
        listAdapter.addHeaderView(headView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem gives null for a position with no record, and such a click is ignored.
                MoneyDetailed item = listAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // A modules value of "withdraw" opens the withdrawal dialog; any other value, null
                // included, opens the general detail dialog.
                if (TextUtils.equals(item.getModules(), "withdraw")) {
                    WithdrawalDetailedDialog dialog = new WithdrawalDetailedDialog(view.getContext());
                    dialog.bindDetailed(item);
                    dialog.show();
                } else {
                    DetailedDialog dialog = new DetailedDialog(view.getContext());
                    dialog.showDetailed(item);
                    dialog.show();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(listAdapter);
        // Shows the stored balance at once, before any refresh fetches a newer account.
        showBalance(AccountManager.getInstance().getAccount());
        return listAdapter;
    }

    public final void showBalance(@Nullable Account account) {
        // Two decimals: a wallet total of 12.5 shows as 12.50 inside price_format, and no account
        // shows 0.00. Needs createAdapter to have bound the header first.
        headViewObject.balanceTextView.setText(getString(R.string.price_format, String.format("%.2f", account != null ? account.getWalletTotal() : 0.0f)));
    }

    /**
     * 刷新列表时同时取最新账户（余额）
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        AppPresenter.getInstance().fetchUpToken(this, new ValueCallback<Account>() {
            @Override
            public void get(@Nullable Account account) {
                if (account != null) {
                    // AccountManager keeps the old token if this account has none, persists it and
                    // posts an AccountChangedEvent; a null account changes neither the store nor
                    // the header.
                    AccountManager.getInstance().updateAccount(account, null);
                    showBalance(account);
                }
            }
        }, false);
    }

    /**
     * 头部始终可见，空列表不盖住它
     */
    @Override
    public boolean showEmptyViewWhenEmpty() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on request code 9 with RESULT_OK; any other result leaves the list as it
        // is.
        if (requestCode == 9 && resultCode == android.app.Activity.RESULT_OK) {
            reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyEvent(MoneyEvent event) {
        reload();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered with the view and unregistered in onDestroyView, so each view holds one
        // registration and no MoneyEvent arrives while there is no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
