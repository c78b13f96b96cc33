/*
 * Shows one tab page of experts for a single industry and keyword in a two-column grid. Its
 * overrides give the base list fragment what it needs for paging: the request for each page, the
 * URL, the result class and the adapter. FinaFragment sets the industry and keyword before the
 * page loads, and tapping a cell opens that expert by user id.
 */
package app.fina;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.util2.ImageLoader;

import app.core.ActivityLauncher;
import app.core.ApiUrls;

import info.cc.view.GridSpacingItemDecoration;

import java.util.List;

import other.base.fragment.load.BaseItemLoadListViewFragment;

import vip.apptech.hangjia.R;

public class FinaListFragment extends BaseItemLoadListViewFragment<Expert> {



    /**
     * Search text sent with every page request; null until setKeyword is called.
     */
    public String keyword;

    public Industry industry;

    public FinaListFragment() {
        getClass().getSimpleName();
    }

    @Override
    public Class<? extends BaseListResult<Expert>> getResultClass() {
        return ExpertListResult.class;
    }

    @Override
    public String getUrl() {
        return ApiUrls.expertListUrl;
    }

    @Override
    public BaseQuickAdapter<Expert, BaseViewHolder> createAdapter(SwipeRecyclerView recyclerView) {
        final ExpertListAdapter a = new ExpertListAdapter();

        // Hook for subclasses, called before the grid and the click handling are set up; empty
        // here.
        onAdapterCreated(a);

        GridLayoutManager mgr = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(mgr);



        // 9 dp in pixels: at density 3.0 the gap is 27 px, and the cast drops fractions, so 9 ×
        // 1.5 = 13.5 becomes 13.
        int spacingInPixels = (int) (9 * getResources().getDisplayMetrics().density);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(mgr.getSpanCount(), spacingInPixels, true);
        decoration.setMapper(new GridSpacingItemDecoration.PositionMapper() {
            @Override
            public int mapPosition(int position) {
                // Header views do not take part in the grid spacing.
                int spanIndex = position - a.getHeaderLayoutCount();
                return spanIndex;
            }
        });
        recyclerView.addItemDecoration(decoration);

        a.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // BaseQuickAdapter returns null for a position outside its data, so such a tap is
                // ignored.
                Expert item = a.getItem(position);

                if (item != null) {

                    ActivityLauncher.openExpertWithoutComment(FinaListFragment.this, item.getUserId());
                }
            }
        });
        recyclerView.setAdapter(a);

        return a;
    }

    public void onAdapterCreated(BaseQuickAdapter<Expert, BaseViewHolder> adapter) {
    }

    public void setIndustry(Industry industry) {
        this.industry = industry;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public BaseRequest createRequest(int page) {
        ExpertListRequest r = new ExpertListRequest();
        r.setPage(page);
        r.setPageSize(10);

        // A page with no industry set sends industry_id as 0.
        int industryId = industry != null ? industry.getIndustryId() : 0;
        r.setIndustryId(industryId);
        r.setKeyword(keyword);

        return r;
    }

    @Override
    public void setFirstPage(@Nullable List<Expert> list) {
        super.setFirstPage(list);
    }

    @Override
    public boolean isHeaderEnabled() {
        return false;
    }

    @Nullable
    @Override
    public View createEmptyView() {
        // Inflated without a parent, so layout params on the root of fina_list_empty are not
        // applied.
        View v = getLayoutInflater().inflate(R.layout.fina_list_empty, null);
        ImageView iv = v.findViewById(R.id.emptyImageView);

        ImageLoader.loadImageInto(R.drawable.fina_not_content, iv);

        return v;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }
}
