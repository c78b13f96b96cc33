/*
 * Tab entry that ties an AppointmentMyOrderListFragment, held by the FragmentHolder base, to the
 * title shown for it.
 */
package app.order.appointment;

import app.order.AppointmentMyOrderListFragment;

import i.m.a.fragment.FragmentHolder;

public class AppointmentOrderTab extends FragmentHolder<AppointmentMyOrderListFragment> {

    public String title;

    public AppointmentOrderTab(AppointmentMyOrderListFragment fragment, String title) {
        super(fragment);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
