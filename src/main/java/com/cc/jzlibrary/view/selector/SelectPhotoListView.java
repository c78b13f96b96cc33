/*
 * selectorList is the only state. refresh rebuilds every child from it: one 72 dp tile per photo,
 * each with a Glide thumbnail and a remove badge, then the same add tile. pickPhotos, the remove
 * badge and setMaxSelectorNumber all end in refresh, which also trims the list to the maximum.
 */
package com.cc.jzlibrary.view.selector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.request.ui.photo.SelectedPhoto;
import core.image.picker.ImagePicker;
import core.image.picker.model.ImageItem;
import core.image.picker.model.OnImagePickListener;

/**
 * A row of picked photos followed by an add tile. The add tile opens the gallery (ImagePicker) for
 * as many photos as are still allowed and hides once the maximum is reached; the × on a photo
 * takes it out again. getSelectorList() gives the photos in the order they were picked.
 */
public class SelectPhotoListView extends LinearLayout {

    /**
     * The list keeps photos in pick order.
     */
    private final List<SelectedPhoto> selectorList = new ArrayList<>();
    /**
     * The default maximum is 4 photos.
     */
    private int maxSelectorNumber = 4;
    /**
     * One ImageView is created once, then detached and re-added at the end on each refresh.
     */
    private final ImageView addView;

    public SelectPhotoListView(Context context) {
        this(context, null);
    }

    public SelectPhotoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addView = new ImageView(context);
        addView.setImageResource(android.R.drawable.ic_input_add);
        addView.setScaleType(ImageView.ScaleType.CENTER);
        addView.setBackgroundColor(0xFFF0F0F0);
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhotos();
            }
        });
        // At first the row holds only the add tile.
        addView(addView, tileParams());
    }

    /**
     * Lowering the maximum drops the newest photos when refresh runs.
     */
    public void setMaxSelectorNumber(int maxSelectorNumber) {
        this.maxSelectorNumber = maxSelectorNumber;
        refresh();
    }

    public List<SelectedPhoto> getSelectorList() {
        // The copy protects the list's order and size, but the SelectedPhoto objects themselves
        // are shared with the caller.
        return new ArrayList<>(selectorList);
    }

    public void pickPhotos() {
        Activity activity = findActivity(getContext());
        // For example, with a maximum of 4 and 3 photos picked, left is 1. At 4 or more, or with
        // no Activity, nothing opens.
        int left = maxSelectorNumber - selectorList.size();
        if (activity == null || left <= 0) {
            return;
        }
        ImagePicker.getInstance().pick(activity, 1, false, left, false, new OnImagePickListener() {
            @Override
            public void onPick(List<ImageItem> photos) {
                for (ImageItem item : photos) {
                    // The cap is checked again per item because the result is not otherwise
                    // bounded here. Items without a path are dropped because tiles load by path.
                    if (selectorList.size() < maxSelectorNumber && item.getPath() != null) {
                        selectorList.add(new SelectedPhoto(item.getPath(), item.getUri(), mimeType(item)));
                    }
                }
                refresh();
            }
        });
    }

    /**
     * Asks the ContentResolver for the uri's type first, ignoring any failure. If that gives
     * nothing, it maps the lowercased file extension, so "/a/IMG.PNG" gives image/png. If that
     * fails too, it returns image/jpeg.
     */
    private String mimeType(ImageItem item) {
        String type = null;
        if (item.getUri() != null) {
            try {
                type = getContext().getContentResolver().getType(item.getUri());
            } catch (Exception ignored) {
            }
        }
        if (type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(item.getPath())).toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext == null ? "" : ext.toLowerCase());
        }
        return type != null ? type : "image/jpeg";
    }

    private void refresh() {
        // Trimming from the end keeps the earliest picks.
        while (selectorList.size() > maxSelectorNumber) {
            selectorList.remove(selectorList.size() - 1);
        }
        // This removes the add tile too, which is why it is re-added after the photo tiles.
        removeAllViews();
        for (final SelectedPhoto photo : selectorList) {
            FrameLayout tile = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(new File(photo.getPath())).centerCrop().into(image);
            tile.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView remove = new TextView(getContext());
            remove.setText("×");
            remove.setTextColor(0xFFFFFFFF);
            remove.setBackgroundColor(0x88000000);
            remove.setGravity(Gravity.CENTER);
            remove.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // SelectedPhoto does not override equals, so this removes this exact instance.
                    selectorList.remove(photo);
                    refresh();
                }
            });
            int size = dp(20);
            tile.addView(remove, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            addView(tile, tileParams());
        }
        addView(addView, tileParams());
        // GONE also frees the tile's space once the maximum is reached.
        addView.setVisibility(selectorList.size() < maxSelectorNumber ? VISIBLE : GONE);
    }

    private LayoutParams tileParams() {
        LayoutParams params = new LayoutParams(dp(72), dp(72));
        params.setMargins(dp(4), dp(4), dp(4), dp(4));
        return params;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel. For example, 20 dp at density 2.75 is 55.0, and adding 0.5
        // truncates to 55.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * This is the same unwrapping as TitleBarHelper.findActivity. A null result makes pickPhotos
     * do nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
