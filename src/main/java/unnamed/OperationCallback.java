/*
 * Callback for one operation that succeeds, or fails with a message.
 */
package unnamed;

public interface OperationCallback {
    void onSuccess();

    void onFailure(String msg);
}
