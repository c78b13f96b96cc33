/*
 * Holds one fragment of a given subtype and hands it back typed.
 */
package i.m.a.fragment;

import androidx.fragment.app.Fragment;

public class FragmentHolder<T extends Fragment> {

    public T fragment;

    public FragmentHolder(T t) {
        this.fragment = t;
    }

    public T getFragment() {
        return fragment;
    }
}
