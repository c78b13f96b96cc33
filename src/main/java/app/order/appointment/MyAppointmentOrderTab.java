/*
 * Tab entry that ties a MyAppointmentOrderListFragment, held by the FragmentHolder base, to the
 * title shown for it.
 */
package app.order.appointment;

import app.order.MyAppointmentOrderListFragment;

import i.m.a.fragment.FragmentHolder;

public class MyAppointmentOrderTab extends FragmentHolder<MyAppointmentOrderListFragment> {

    public String title;

    public MyAppointmentOrderTab(MyAppointmentOrderListFragment fragment, String title) {
        super(fragment);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
