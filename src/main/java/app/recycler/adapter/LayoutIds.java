package app.recycler.adapter;

/**
 * Holds the same value as app.resources.LayoutIds.brvah_quick_view_load_more; change both
 * together.
 */
public final class LayoutIds {

    /**
     * Integer constant to identify layout/brvah_quick_view_load_more for resource id.
     */
    public static final int brvah_quick_view_load_more = 2131492906;
}
