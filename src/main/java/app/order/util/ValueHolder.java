package app.order.util;

/**
 * Event: a call record of the order with this id was posted; an open details page of that order
 * refreshes.
 */
public class ValueHolder {

    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
