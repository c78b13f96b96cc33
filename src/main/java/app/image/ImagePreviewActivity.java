/*
 * Full-screen image viewer that takes a list of image strings and a start index from the launching
 * Intent. It shows one page per string in a ViewPager2 through ListAdapter.
 */
package app.image;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import app.util2.StatusBarHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class ImagePreviewActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;

    @Override
    public void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.image_preview);
        ButterKnife.bind(this);

        StatusBarHelper statusBarHelper = new StatusBarHelper();
        statusBarHelper.setTranslucentStatus(this);


        // The caller supplies the extra "imageList" as a serializable List of strings, and the
        // extra "selectIndex", which falls back to 0.
        List<String> imageList = (List<String>) getIntent().getSerializableExtra("imageList");
        int selectIndex = getIntent().getIntExtra("selectIndex", 0);

        viewPager.setAdapter(new ListAdapter(imageList));
        // Passing false jumps straight to the chosen page with no smooth scroll, so a selectIndex
        // of 3 opens on the fourth image.
        viewPager.setCurrentItem(selectIndex, false);
    }
}
