/*
 * Paged feedback list whose page source is given by getUrl, createRequest and getResultClass. This
 * class also supplies the adapter, the item spacing and the empty view. Reloads come from two
 * places: a ListChangeEvent posted on EventBus while the view exists, or a RESULT_OK from the add
 * screen. Thumbnail taps open an image preview at the tapped picture.
 */
package app.feedback.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.add.FeedbackAddActivity;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.core.ActivityLauncher;
import app.core.ApiUrls;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import app.feedback.Feedback;
import feature.feedback.list.ListChangeEvent;

import org.greenrobot.eventbus.ThreadMode;

import other.base.fragment.load.BaseItemLoadListViewFragment;

import app.util2.ImageLoader;

import vip.apptech.hangjia.R;

public class FeedbackListFragment extends BaseItemLoadListViewFragment<Feedback> {
	@Override
	public String getUrl() {
		return ApiUrls.feedbackListUrl;
	}

	@Override
	public BaseRequest createRequest(int page) {
		FeedbackListRequest request = new FeedbackListRequest();
		request.setPage(page);
		// Ten items per page; the page number comes from the caller.
		request.setPageSize(10);
		return request;
	}

	@Override
	public BaseQuickAdapter<Feedback, BaseViewHolder> createAdapter(SwipeRecyclerView listView) {
        listView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        FeedBackListAdapter adapter = new FeedBackListAdapter(new ArrayList<Feedback>());
        // Thumbnail ids map to picture indexes 0 to 3; taps on any other child view are ignored.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter clickedAdapter, View view, int position) {
				Feedback item = (Feedback) adapter.getItem(position);
				if (item == null)
					return;
				int index;
				switch (view.getId()) {
					case R.id.image0:
						index = 0;
						break;
					case R.id.image1:
						index = 1;
						break;
					case R.id.image2:
						index = 2;
						break;
					case R.id.image3:
						index = 3;
						break;
					default:
						return;
				}

				openPreview(item, index);
			}

			public final void openPreview(Feedback feedback, int index) {
				// Guards an index past the end of pics, for example a tap on slot 3 when the entry
				// has two pictures.
				if (feedback.getPics() == null || index >= feedback.getPics().size())
					return;

				ActivityLauncher.openImagePreview(FeedbackListFragment.this, index, feedback.getPics());
			}
        });
        listView.setAdapter(adapter);

        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
			// Spacing in dp is converted to pixels and truncated: at density 1.5, 7.5dp gives 11px
			// and 13dp gives 19px.
			public int spacingV = (int) (7.5 * getResources().getDisplayMetrics().density);
			public int spacingH = (int) (13 * getResources().getDisplayMetrics().density);

			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Each side is applied to every item, so two neighbouring rows are separated by
				// twice spacingV.
				outRect.top = outRect.bottom = spacingV;
				outRect.left = outRect.right = spacingH;
			}
		});
        return adapter;
	}

	@Override
	public Class<? extends BaseListResult<Feedback>> getResultClass() {
		return FeedbackListResult.class;
	}

	@Override
	public View createEmptyView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.feedback_empty_layout, null);
		ImageLoader.loadImageInto(R.drawable.feed_back_empty,
				(ImageView)view.findViewById(R.id.emptyImageView));
		view.findViewById(R.id.nextButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Started from the fragment with request code 1, the same code as the activity's
				// add button.
				startActivityForResult(new Intent(getActivity(), FeedbackAddActivity.class), 1);
			}
		});
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registration is tied to the view, so reload only runs while the list view exists;
		// onDestroyView removes it.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onListChangeEvent(ListChangeEvent event) {
		// Runs on the main thread because of ThreadMode.MAIN, so reload can touch views.
		reload();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Skips the reload if the view is already gone or the add screen was cancelled.
		if (getView() != null && resultCode == Activity.RESULT_OK)
			reload();
	}
}
