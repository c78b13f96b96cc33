/*
 * Shows the signed-in user's services as a paged list, with a footer button for adding more. The
 * base loader asks createRequest for each page, fetches it from the item list endpoint, parses it
 * as ServiceListResult and passes the first page to setFirstPage, which decides whether the add
 * button shows. Tapping a row opens the edit screen for that service's id. When a RESULT_OK comes
 * back for request code 2 or 3, the result is passed up to the host activity and the list reloads.
 */
package app.service.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.module.common.request.AccountManager;
import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseRequest;
import com.cc.jzlibrary.login.Account;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.core.ActivityLauncher;
import app.core.ApiUrls;

import info.cc.view.DefaultRecyclerViewDividerItemDecoration;

import java.util.List;

import other.base.fragment.load.BaseItemLoadListViewFragment;

import vip.apptech.hangjia.R;

public class ServiceListFragment extends BaseItemLoadListViewFragment<Service> {
    public Button addButton;

    @Override
    public Class<? extends BaseListResult<Service>> getResultClass() {
        // Tells the base loader which type to parse each page into.
        return ServiceListResult.class;
    }

    @Override
    public String getUrl() {
        return ApiUrls.itemListUrl;
    }

    @Override
    public BaseQuickAdapter<Service, BaseViewHolder> createAdapter(SwipeRecyclerView recyclerView) {
        ServiceListAdapter adapter = new ServiceListAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // getItem returns null for a position outside the data, so the null check keeps a
                // bad position from opening the edit screen.
                Service item = adapter.getItem(position);
                if (item != null) {
                    ActivityLauncher.openEditService(ServiceListFragment.this, item.getItemId());
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        DefaultRecyclerViewDividerItemDecoration itemDecoration = new DefaultRecyclerViewDividerItemDecoration();
        itemDecoration.setOrientation(LinearLayoutManager.VERTICAL);
        itemDecoration.setDividerResId(R.drawable.my_line);
        itemDecoration.setLeftInsetEnabled(true);
        // 13 dp converted to pixels, so a density of 3 gives 39 px.
        itemDecoration.setLeftInset((int)(13 * getResources().getDisplayMetrics().density));
        itemDecoration.setRightInsetEnabled(true);
        itemDecoration.setRightInset((int)(13 * getResources().getDisplayMetrics().density));
        // The last row gets a divider as well.
        itemDecoration.setShowLastDivider(true);
        itemDecoration.setVisibilityFilter(new DefaultRecyclerViewDividerItemDecoration.DividerFilter() {
            @Override
            public boolean shouldDrawDivider(int position) {
                // Only positions below adapter.getData().size() get a divider; with 3 entries that is
                // positions 0 to 2.
                return position < adapter.getData().size();
            }
        });
        recyclerView.addItemDecoration(itemDecoration);

        // The list is passed as parent only for layout params, with attachToRoot false, because
        // addFooterView attaches the view.
        View addItemView = this.getLayoutInflater().inflate(R.layout.service_list_item_add, adapter.getRecyclerView(), false);
        adapter.addFooterView(addItemView);
        addButton = addItemView.findViewById(R.id.addButton);
        // Stays hidden until a page arrives and setFirstPage decides whether another service fits.
        addButton.setVisibility(View.GONE);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.openAddService(ServiceListFragment.this);
            }
        });

        return adapter;
    }

    @Override
    public BaseRequest createRequest(int page) {
        ServiceListRequest request = new ServiceListRequest();
        // Ten services per page.
        request.setPageSize(10);
        request.setPage(page);

        Account account = AccountManager.getInstance().getAccount();
        // Without a signed-in account the request sends user id 0.
        request.setUserId(account != null ? account.getUserId() : 0);

        return request;
    }

    @Override
    public void setFirstPage(@Nullable List<Service> newItems) {
        // The base class stores the page first, then the footer button is updated from the same
        // list.
        super.setFirstPage(newItems);

        // Up to five services; the button shows how many can still be added
        int itemCount = newItems != null ? newItems.size() : 0;
        if (addButton != null) {
            addButton.setVisibility(itemCount < 5 ? View.VISIBLE : View.GONE);
            // The count comes from the first page only; with 3 items the text is given 2, and at 5
            // or more the button is hidden.
            addButton.setText(addButton.getResources().getString(R.string.service_list_item_add_button, 5-itemCount));
        }
    }

    @Nullable
    @Override
    public View createEmptyView() {
        // Returns no custom empty view.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ((requestCode == 2 || requestCode == 3) && resultCode == Activity.RESULT_OK) {
            if (this.getActivity() != null) {
                // The host activity also gets RESULT_OK, so whatever opened it can see that
                // something changed.
                this.getActivity().setResult(Activity.RESULT_OK);
            }
            // Hidden before reloading so setFirstPage works out the count again from the fresh
            // page.
            this.addButton.setVisibility(View.GONE);
            this.reload();
        }
    }
}
