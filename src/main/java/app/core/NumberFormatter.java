/*
 * Formats counts of 10000 and up as whole 万 units, so 25000 gives 2万.
 */
package app.core;

/**
 * 数字格式化
 */
public class NumberFormatter {

    static public String formatCount(int count) {
        int w = count / 10000;
        if (w > 0) {
            return w + "万";
        } else {
            return String.valueOf(count);
        }
    }
}
