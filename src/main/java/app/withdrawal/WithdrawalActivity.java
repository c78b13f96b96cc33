/*
 * Screen for choosing a withdrawal method and showing that method's fragment. On create it shows a
 * loading dialog and asks AppPresenter for the account. When the account arrives, it builds three
 * mode pages titled from string resources, each with a fragment that is given the account. It then
 * selects the first page and builds a picker dialog that the mode row opens. The fields modes,
 * selectedMode and modePicker are shared by that callback, updateView and the click handler, and
 * the click handler does nothing until the account has loaded.
 */
package app.withdrawal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.page.FragmentPage;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.request.ui.TitleBarHelper;
import com.cc.jzlibrary.login.Account;

import app.util2.StatusBarHelper;
import app.util2.ValueCallback;
import app.dialog2.LoadingDialog;
import app.picker.PickerView;
import app.dialog2.Action;
import app.dialog2.PickerDialog;

import java.util.ArrayList;
import java.util.List;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class WithdrawalActivity extends BaseActivity {

    private List<FragmentPage> modes;
    private FragmentPage selectedMode;
    private PickerDialog<FragmentPage> modePicker;
    private LoadingDialog loadingDialog;

    @BindView(R.id.withdrawalModeTextView)
    TextView withdrawalModeTextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.withdrawal);
        ButterKnife.bind(this);

        new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayoutParent);
        new TitleBarHelper().setTitle(this, R.string.withdrawal_title);

        loadingDialog = new LoadingDialog(this);
        // Whenever the loading dialog performs its action, the activity finishes.
        loadingDialog.setAction(new Action() {
            @Override
            public void perform() {
                finish();
            }
        });
        loadingDialog.show();

        AppPresenter.getInstance().fetchUpToken(this, new ValueCallback<Account>() {
            @Override
            public void get(@Nullable Account account) {
                loadingDialog.dismiss();
                // A null account builds nothing, which leaves modePicker null so the mode row
                // stays inert.
                if (account != null) {
                    modes = new ArrayList<>();
                    modes.add(new FragmentPage(getString(R.string.bank_card), new BankCardFragment(account)));
                    modes.add(new FragmentPage(getString(R.string.ali), new AliFragment(account)));
                    modes.add(new FragmentPage(getString(R.string.wei_xin), new WeiXinFragment(account)));

                    // The bank card page is the default, and each fragment instance is created
                    // once and reused on every switch.
                    selectedMode = modes.get(0);
                    updateView();

                    PickerView<FragmentPage> picker = new PickerView<FragmentPage>(WithdrawalActivity.this, null) {
                        @Override
                        public String getItemText(int position) {
                            // Labels each row with its page title, or with an empty string before
                            // any data is set.
                            return getDataList() != null ? getDataList().get(position).getTitle() : "";
                        }
                    };
                    picker.setIsLoop(false);
                    picker.setData(modes);
                    picker.setSelected(0);

                    modePicker = new PickerDialog<>(WithdrawalActivity.this);
                    modePicker.setPicker(picker);
                    modePicker.setListener(new ValueCallback<FragmentPage>() {
                        @Override
                        public void get(@Nullable FragmentPage mode) {
                            modePicker.dismiss();
                            // A null pick only closes the dialog and keeps the current mode.
                            if (mode != null) {
                                selectedMode = mode;
                                updateView();
                            }
                        }
                    });
                }
            }
        }, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismissed here so the dialog is not left showing for a destroyed activity, including
        // when the account request has not yet returned.
        loadingDialog.dismiss();
    }

    private void updateView() {
        withdrawalModeTextView.setText(selectedMode.getTitle());
        // Replacing the fragment in fragmentLayout swaps in the form for the chosen mode.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, selectedMode.getFragment()).commit();
    }

    @OnClick(R.id.selectWithdrawalModeLayout)
    public void onViewClicked() {
        if (modePicker != null) {
            // Opens the picker positioned on the current mode.
            modePicker.selectItem(selectedMode);
            modePicker.show();
        }
    }
}
