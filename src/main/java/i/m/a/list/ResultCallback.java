package i.m.a.list;

/**
 * Both requests take untyped Object params, so each receiver has to know the concrete types it gets.
 */
public interface ResultCallback {

    void loadNextPage(Object params);

    void loadFirstPage(Object params);
}
