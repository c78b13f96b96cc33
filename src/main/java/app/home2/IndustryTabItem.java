/*
 * Tab entry that pairs a fragment, held through FragmentHolder, with its tab label, its tab view
 * and the Industry it shows.
 */
package app.home2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.fina.Industry;

import com.google.android.material.tabs.TabLayout;

import i.m.a.fragment.FragmentHolder;

public class IndustryTabItem extends FragmentHolder {

    public String name;
    public View view;
    public Industry industry;

    public IndustryTabItem(Fragment fragment, String name, View view, Industry industry) {
        super(fragment);
        this.name = name;
        this.view = view;
        this.industry = industry;
    }

    public Industry getIndustry() {
        return industry;
    }

    public String getName() {
        return name;
    }

    public View getView() {
        return view;
    }

    /**
     * Selecting this tab has no effect inside this class.
     */
    public void onTabSelected(TabLayout.Tab tab) {

    }
}
