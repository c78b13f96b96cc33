/*
 * A plain holder that pairs a numeric code with its display label; the sex picker wheel shows
 * these items.
 */
package app.dialog.sex;

public class SexItem {
    public int value;

    public String label;

    public SexItem(int value, String label) {
        this.value = value;

        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
