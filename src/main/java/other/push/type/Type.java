/*
 * Plain holder for two strings, action and type, each exposed through a getter.
 */
package other.push.type;

public class Type {
    public String action;
    public String type;

    public String getAction() {
        return action;
    }

    public String getType() {
        return type;
    }
}
