/*
 * Extends a discoverable item with access to the service description it carries.
 */
package discovery;

import registry.client.ServiceDescription;

public interface DescribedDiscoverable extends Discoverable {
    ServiceDescription getDescription();
}
