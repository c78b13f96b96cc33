package app.page;

import androidx.fragment.app.Fragment;

import i.m.a.fragment.FragmentHolder;

/**
 * A fragment with the title it is listed under.
 */
public class FragmentPage extends FragmentHolder<Fragment> {

    public String title;

    public FragmentPage(String title, Fragment fragment) {
        super(fragment);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
