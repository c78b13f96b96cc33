/*
 * Home screen fragment whose view comes from the CacheViewFragment view cache. Status-bar work is
 * split in two: the title padding is applied only when the view is first built, and the light
 * status bar is updated each time the fragment becomes visible.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.StatusBarHelper;

import info.cc.view.fragment.CacheViewFragment;

import vip.apptech.hangjia.R;

public class HomeFragment extends CacheViewFragment {

	public StatusBarHelper statusBarHelper = new StatusBarHelper();

	@Override
	public void onInvisible() {
		super.onInvisible();
	}

	@Override
	public void onVisible() {
		super.onVisible();

		// This runs on every onVisible call, so the status bar styling is applied again whenever
		// this page comes back into view, unlike the one-time padding in onViewCreated.
		statusBarHelper.updateLightStatusBar(getView(), R.id.titleLayout);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		return obtainCachedView(R.layout.home).getRootView();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// 视图来自缓存时无需再次初始化
		if (getCachedView().isCached()) return;

		statusBarHelper.applyStatusBarPadding(view, R.id.titleLayout);
	}
}
