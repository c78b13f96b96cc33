/*
 * Builds a fixed list of three options with codes 1, 2 and 9, and provides a reverse lookup from a
 * code to its label.
 */
package app.dialog.sex;

import java.util.ArrayList;
import java.util.List;

public class SexOptions {

    public List<SexItem> getOptions() {
        List<SexItem> list = new ArrayList<>();

        list.add(
                new SexItem(
                        1, "男"
                )
        );

        list.add(
                new SexItem(
                        2, "女"
                )
        );

        list.add(
                new SexItem(
                        9, "保密"
                )
        );

        return list;
    }

    public String getLabel(int value) {
        // Only codes 1 and 2 have their own labels. Code 9 and any other code, including unknown
        // ones, get the third label.
        switch (value) {
            case 1:
                return "男";
            case 2:
                return "女";
            default:
                return "保密";
        }
    }
}
