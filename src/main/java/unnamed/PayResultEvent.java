/*
 * Holds one integer payment result code, set once at construction.
 */
package unnamed;

public class PayResultEvent {
    public int code;

    public PayResultEvent(int code) {
        this.code = code;
    }
}
