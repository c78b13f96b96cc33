/*
 * Sets up the service details screen: it applies the translucent status bar against the title
 * layout, binds views, and puts a comment list fragment into the fragment container. The fragment
 * gets the item id from the launching intent.
 */
package app.expert.service.details;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import app.util2.StatusBarHelper;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class ServiceDetailsActivity extends BaseActivity {
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_details);
		new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayout);
		ButterKnife.bind(this);
		
		
		final ServiceDetailsCommentListFragment fragment = new ServiceDetailsCommentListFragment();
		
		// The id must be set before the transaction commits so the fragment has it when it loads.
		// A missing "itemId" extra gives 0.
		fragment.setItemId(getIntent().getIntExtra("itemId", 0));
		getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).commit();
	
	}
	
	
}
