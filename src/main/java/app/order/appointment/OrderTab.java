/*
 * Tab entry that pairs any Fragment, held by FragmentHolder, with its title.
 */
package app.order.appointment;

import androidx.fragment.app.Fragment;

import i.m.a.fragment.FragmentHolder;

public class OrderTab extends FragmentHolder {

    public String title;

    public OrderTab(Fragment fragment, String title) {
        super(fragment);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
