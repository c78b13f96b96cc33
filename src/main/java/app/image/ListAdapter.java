/*
 * Adapter for the image preview pager that turns each string item into one page holding a
 * PhotoView and a progress view. The progress view is hidden once ImageLoader reports that the
 * image is ready.
 */
package app.image;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.ImageLoader;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import vip.apptech.hangjia.R;

public class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ListAdapter(@Nullable List<String> data) {
        super(R.layout.image_preview_list_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

        final View progressView = helper.getView(R.id.progress);
        // The progress view is set visible on each bind because a recycled holder may still have
        // it hidden from its previous item.
        progressView.setVisibility(View.VISIBLE);

        final PhotoView photoView = (PhotoView) helper.getView(R.id.image);
        ImageLoader.loadImageWithReadyCallback(photoView, item, new ImageLoader.ReadyListener() {
            @Override
            public void onReady() {
                // The PhotoView is enabled only after the image is ready, in the same callback
                // that hides the progress view.
                photoView.enable();
                progressView.setVisibility(View.GONE);
            }
        });
    }
}
