/*
 * Shows the recommended expert list with a rotating hot strip as its header, and holds back the
 * first page of experts until the hot list arrives. setFirstPage stores the page in
 * pendingCallback and asks RecommendFinaListPresenter for hots. onHotsLoaded fills the strip, adds
 * or removes the header, and then runs and clears the stored callback. The strip's auto-scroll
 * follows the fragment's visibility, and the strip's data decides whether the empty view may show.
 */
package app.fina;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ActivityLauncher;
import app.home2.HotIndicator;
import app.home2.HotListCallback;
import app.home2.HotPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import vip.apptech.hangjia.R;

/**
 * 推荐专家列表
 */
public class RecommendFinaListFragment extends FinaListFragment implements HotListCallback {

    /**
     * hotView stays null until onAdapterCreated binds the header layout, which is why the
     * visibility and empty-view checks test it for null.
     */
    public HeadViewObject headViewObject = new HeadViewObject();

    public RecommendFinaListPresenter hotListPresenter;

    /**
     * Holds one deferred first page at a time. If setFirstPage runs twice before the hots arrive,
     * only the second list is shown.
     */
    public Runnable pendingCallback;

    public class HeadViewObject {
        @BindView(R.id.hotView)
        public HotView hotView;

        public View rootView;
    }

    @Override
    public void onAdapterCreated(BaseQuickAdapter<Expert, BaseViewHolder> adapter) {
        super.onAdapterCreated(adapter);

        View view = getLayoutInflater().inflate(R.layout.fina_expert_list_item_hot, null, false);
        // rootView is kept so that onHotsLoaded can later add or remove this same view as the list
        // header.
        ButterKnife.bind(headViewObject, view);
        headViewObject.rootView = view;

        final HotPagerAdapter hotAdapter = new HotPagerAdapter();
        hotAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Hot hot = hotAdapter.getDataList().get(position);
                // A null module returns early, because a switch on a null String throws
                // NullPointerException.
                if (hot.getModules() == null) {
                    return;
                }
                // 只有用户相关的才去响应此事件，其它的一律不取响应
                switch (hot.getModules()) {
                    case "user":
                        ActivityLauncher.openExpertWithoutComment(RecommendFinaListFragment.this, hot.getInfoId());
                        break;
                }
            }
        });
        headViewObject.hotView.setAdapter(hotAdapter);
        headViewObject.hotView.setIndicator(new HotIndicator(view.getContext(), null));
    }

    @Override
    public void onHotsLoaded(@Nullable List<Hot> hots) {
        headViewObject.hotView.setDataList(hots);

        if (getAdapter() != null) {
            if (hots != null && hots.size() > 0) {
                // The header root goes to addHeaderView only when there is at least one hot item. A null or
                // empty list sends it to removeHeaderView.
                getAdapter().addHeaderView(headViewObject.rootView);
            } else {
                getAdapter().removeHeaderView(headViewObject.rootView);
            }
        }

        // This runs after the header change, so the deferred page is set with the header already
        // in place. Clearing it afterwards stops a later hot load from applying an old page again.
        if (pendingCallback != null) {
            pendingCallback.run();
            pendingCallback = null;
        }
    }

    @Override
    public void setFirstPage(@Nullable final List<Expert> experts) {
        // 先加载热门，加载完成后再追加列表数据
        pendingCallback = new Runnable() {
            @Override
            public void run() {
                RecommendFinaListFragment.super.setFirstPage(experts);
            }
        };
        // With no presenter yet, the page waits until some later onHotsLoaded runs the callback.
        if (hotListPresenter != null) {
            hotListPresenter.loadHotList();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();

        // Auto-scroll stops while the fragment is hidden and when its view is destroyed, and
        // restarts when it becomes visible. The null check covers calls made before the header is
        // bound.
        if (headViewObject.hotView != null) {
            headViewObject.hotView.stopLoop();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();

        if (headViewObject.hotView != null) {
            headViewObject.hotView.startLoop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (headViewObject.hotView != null) {
            headViewObject.hotView.stopLoop();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created once; a reused cached view keeps it. Without it the first page would wait for
        // the hot list forever.
        if (hotListPresenter == null) {
            hotListPresenter = new RecommendFinaListPresenter(this);
            getLifecycle().addObserver(hotListPresenter);
        }
    }

    @Override
    public boolean showEmptyViewWhenEmpty() {
        // The empty view is allowed only when the strip has no data. For example, zero experts
        // with three hots shows no empty view.
        return headViewObject.hotView == null ||
                headViewObject.hotView.getAdapter() == null ||
                headViewObject.hotView.getAdapter().getDataList() == null ||
                headViewObject.hotView.getAdapter().getDataList().size() <= 0;
    }

}
