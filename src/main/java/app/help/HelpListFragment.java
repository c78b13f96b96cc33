/*
 * Paged, searchable list of help topics with a title and search box as its header. keyword feeds
 * createRequest, which asks for 10 entries per page. Tapping a row shows loadingDialog and asks
 * HelpPresenter for that entry's detail. onHelpLoaded closes the dialog and opens the returned
 * title and HTML content as a page. Pressing Enter searches, and emptying the box reloads the full
 * list.
 */
package app.help;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.ActivityLauncher;
import app.core.ApiUrls;
import app.dialog2.LoadingDialog;
import app.dialog2.Action;
import app.help2.HelpDetail;
import app.help2.HelpDetailCallback;
import app.help2.HelpItem;
import app.request.ui.TitleBarHelper;
import app.util2.ImageLoader;
import app.util2.KeyboardHelper;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseRequest;
import com.cc.jzlibrary.PageRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import info.cc.view.DefaultRecyclerViewDividerItemDecoration;

import java.util.ArrayList;

import other.base.fragment.load.BaseItemLoadListViewFragment;

import vip.apptech.hangjia.R;

/**
 * 帮助列表
 */
public class HelpListFragment extends BaseItemLoadListViewFragment<HelpItem> implements HelpDetailCallback {

    /**
     * Built in onCreateView and shown when a row is tapped. onHelpLoaded or onDestroyView
     * dismisses it. Cancelling it cancels the pending help request.
     */
    public LoadingDialog loadingDialog;

    public HelpPresenter helpPresenter;

    /**
     * 关键词
     */
    public String keyword;

    @Override
    public Class<? extends BaseListResult<HelpItem>> getResultClass() {
        return HelpItemResult.class;
    }

    @Override
    public String getUrl() {
        return ApiUrls.helpListUrl;
    }

    @Override
    public BaseQuickAdapter<HelpItem, BaseViewHolder> createAdapter(SwipeRecyclerView swipeRecyclerView) {
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        final HelpListAdapter adapter = new HelpListAdapter(new ArrayList<HelpItem>());

        View headView = getLayoutInflater().inflate(R.layout.help_list_head, adapter.getRecyclerView(), false);
        new TitleBarHelper().setTitle(headView, getString(R.string.help_center_title));
        ImageLoader.loadImageInto(R.drawable.search, (ImageView) headView.findViewById(R.id.searchImageView));
        final EditText searchEditText = (EditText) headView.findViewById(R.id.searchEditText);
        searchEditText.setHint(R.string.help_keyword);
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        // One Enter press sends ACTION_DOWN and then ACTION_UP. Only the down
                        // event searches and reloads. The up event is still consumed, so each
                        // press reloads once.
                        if (event.getAction() != KeyEvent.ACTION_DOWN) {
                            return true;
                        }
                        keyword = searchEditText.getText().toString();
                        new KeyboardHelper().hideKeyboard(searchEditText);
                        reload();
                        return true;
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing does not search; only clearing the box to zero characters drops the
                // keyword and reloads every topic.
                if (searchEditText.length() <= 0) {
                    keyword = null;
                    reload();
                }
            }
        });

        adapter.addHeaderView(headView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The dialog is shown before the request so the user can cancel while it runs.
                loadingDialog.show();
                HelpItem helpItem = adapter.getData().get(position);
                helpPresenter.requestHelpContent(helpItem.getHelpId());
            }
        });

        swipeRecyclerView.setAdapter(adapter);

        DefaultRecyclerViewDividerItemDecoration itemDecoration = new DefaultRecyclerViewDividerItemDecoration();
        itemDecoration.setOrientation(LinearLayoutManager.VERTICAL);
        itemDecoration.setDividerResource(R.drawable.my_line);
        itemDecoration.setDrawLast(true);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Converts a 13 dp inset to pixels. At density 3.0 this gives 39 px; at 2.75 it gives
        // 35.75, which the cast truncates to 35.
        itemDecoration.setInset((int) (13 * dm.density));
        itemDecoration.setDrawFirst(true);
        swipeRecyclerView.addItemDecoration(itemDecoration);

        return adapter;
    }

    @Override
    public void onHelpLoaded(@Nullable HelpDetail helpDetail) {
        // The dialog is closed before the null check, so it also closes when HelpPresenter reports
        // an error with null.
        loadingDialog.dismiss();
        if (helpDetail != null) {
            ActivityLauncher.openHtmlPage(this, helpDetail.getTitle(), helpDetail.getContent());
        }
    }

    @Override
    public BaseRequest createRequest(int page) {
        PageRequest request = new PageRequest();
        request.setPage(page);
        request.setPageSize(10);
        request.setKeyword(keyword);
        return request;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter and dialog are built before super.onCreateView, so both exist before any
        // row can be tapped.
        helpPresenter = new HelpPresenter(this);
        getLifecycle().addObserver(helpPresenter);

        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setOnCancelAction(new Action() {
            @Override
            public void perform() {
                helpPresenter.cancelRequest();
            }
        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog together with the view so it does not stay on screen after the list is
        // gone.
        loadingDialog.dismiss();
    }

}
