/*
 * Contract for a discoverable item, giving it a label, an identifier and a refresh action.
 */
package discovery;

public interface Discoverable {
    String getLabel();

    String getId();

    void refresh();
}
