package widget.form.input;

/**
 * One choice of an option wheel: the text shown and the value saved.
 */
public class OptionItem {
    public String text;
    public int value;

    public OptionItem(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
