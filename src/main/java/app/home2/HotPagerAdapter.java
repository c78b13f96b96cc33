/*
 * Pager adapter that shows each Hot item as a clickable image page.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import app.fina.Hot;

import app.pager.ListPagerAdapter;

import app.util2.ImageLoader;

import vip.apptech.hangjia.R;

public class HotPagerAdapter extends ListPagerAdapter<Hot> {

    @NonNull
    @Override
    public Object createItem(@NonNull ViewGroup container, final int position) {
        // The view is inflated without a parent, so the layout's root params are ignored. It is
        // attached to the container explicitly further down.
        final View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.fina_hot_list_item, null);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnItemClickListener() != null) {
                    // The click reports the position captured when the page was created, with a
                    // null parent view and an id of -1.
                    getOnItemClickListener().onItemClick(null, itemView, position, -1);
                }
            }
        });

        ImageView imageView = itemView.findViewById(R.id.imageView);
        // The picture URL is also used as the transition name, so a shared-element target must use
        // the same string.
        ViewCompat.setTransitionName(imageView, getItems().get(position).getPic());
        ImageLoader.loadImageIntoSized(getItems().get(position).getPic(), imageView, true);

        container.addView(itemView);
        return itemView;
    }
}
