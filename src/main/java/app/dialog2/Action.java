/*
 * A callback with no arguments and no result, run through perform().
 */
package app.dialog2;

public interface Action {
    void perform();
}
