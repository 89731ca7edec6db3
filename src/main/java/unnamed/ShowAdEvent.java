/*
 * Holds one boolean flag telling whether to show, set at construction.
 */
package unnamed;

public class ShowAdEvent {
    public boolean show;

    public ShowAdEvent(boolean show) {
        this.show = show;
    }
}
