/*
 * Tab entry that holds a fragment through FragmentHolder, together with a type code and the tab's
 * index.
 */
package app.tab;

import androidx.fragment.app.Fragment;

import i.m.a.fragment.FragmentHolder;

public class TabInfo extends FragmentHolder {
    public int index;
    public int type;

    public TabInfo(int type, Fragment fragment, int index) {
        super(fragment);
        this.type = type;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }
}
