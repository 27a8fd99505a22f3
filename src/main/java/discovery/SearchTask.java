/*
 * Runnable that starts the searches for one endpoint. When the explorer list is non-empty, it
 * first turns on timed active searches through the discoverer's search controller, passing the
 * endpoint's same-account flag. It then issues specific searches for the endpoint against the
 * explorer list and notifies the discoverer that searches have started. A TException from these
 * calls is caught and logged, so the started notification is skipped.
 */
package discovery;

import java.util.ArrayList;

import org.apache.thrift.TException;

import endpoint.EndpointInfo;
import registry.client.ExplorerList;
import util.AppLogger;

public final class SearchTask implements Runnable {
    public final EndpointDiscoverer discoverer;

    public final ArrayList explorers;

    public final EndpointInfo endpointInfo;

    public final ExplorerList explorerList;

    public SearchTask(
            EndpointInfo endpointInfo,
            EndpointDiscoverer discoverer,
            ArrayList explorers,
            ExplorerList explorerList) {
        this.discoverer = discoverer;
        this.explorers = explorers;
        this.endpointInfo = endpointInfo;
        this.explorerList = explorerList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            boolean isEmpty = this.explorers.isEmpty();
            Boolean sameAccount = this.endpointInfo.sameAccount;
            if (!isEmpty) {
                // Null-checks sameAccount before it is formatted and passed on. A null flag throws
                // NullPointerException, which the TException catch does not handle.
                sameAccount.getClass();
                AppLogger.debug(
                        "EndpointDiscoveryService",
                        String.format(
                                "turn on timed active"
                                        + " transport searches, same account: %b,"
                                        + " explorers: %s",
                                sameAccount, this.explorers),
                        null);
                EndpointDiscoverer endpointDiscoverer = this.discoverer;
                endpointDiscoverer.searchController.startTimedSearches(
                        null, this.explorers, sameAccount);
            }
            EndpointInfo endpointInfo = this.endpointInfo;
            EndpointDiscoverer service = this.discoverer;
            ArrayList explorers = this.explorers;
            ExplorerList explorerList = this.explorerList;
            // Specific searches run even when the explorer list was empty and no timed searches
            // were started.
            EndpointDiscoverer.makeSpecificSearches(
                    endpointInfo, service, explorers, explorerList);
            EndpointDiscoverer.onSearchesStarted(service);
        } catch (TException e) {
            AppLogger.error(
                    "EndpointDiscoveryService",
                    "Exception in making specific searches",
                    e);
        }
    }
}
