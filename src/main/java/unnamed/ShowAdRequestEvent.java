/*
 * Marker type with no fields; its class is the only information it carries.
 */
package unnamed;

public class ShowAdRequestEvent {
}
