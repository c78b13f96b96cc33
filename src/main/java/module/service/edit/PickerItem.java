package module.service.edit;

/**
 * One picker option: the label shown and the value sent to the server.
 */
public class PickerItem {

    public String title;
    public int value;

    public PickerItem(String title, int value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    /** Same label as getTitle. */
    public String getName() {
        return title;
    }

    public int getValue() {
        return value;
    }
}
