package i.m.a.list;

/**
 * Both outcomes arrive as untyped Object, so each receiver has to know the concrete types it gets.
 */
public interface ResultCallback {

    void onSuccess(Object response);

    void onFailure(Object error);
}
