/*
 * Advertises the local device over multicast DNS under one fixed service type and listens for the
 * same type. ServiceRecordManager holds the DNS instance, the discovery listener, the snapshot
 * tracker and the last advertised snapshot and device, and compares against them to decide when
 * the advertised version changes. resetService drops every registration and builds an instance
 * name and a TXT map from the local device and the given description. It registers that service
 * and then saves the current snapshot entries. The cache-clearing methods lock the listener before
 * its service manager, and the listener methods keep listenedServiceType in step with what is
 * registered.
 */
package app.store;

import android.content.Context;
import android.net.wifi.WifiManager;

import bootstrap.DeviceInfo;
import config.ConfigProvider;
import dns.ServiceNames;
import feature.FeatureComponent;
import format.Concat;
import ids.IdGenerator;
import locator.ServiceLocator;
import multicast.AdvertisedService;
import multicast.CacheEntry;
import multicast.MulticastDns;
import multicast.RecordCache;
import multicast.ResourceRecord;
import network.NetworkMonitor;
import network.SnapshotTracker;
import registry.Device;
import registry.client.RegistryService;
import registry.Route;
import registry.client.ServiceDescription;
import util.AppLogger;
import util.DeviceUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MdnsManager {
    public ServiceRecordManager service;
    public boolean started;

    public static final class ServiceRecordManager {
        public DiscoveryListener jmdnsHolder;
        public MulticastDns jmdns;
        public NetworkMonitor networkMonitor;
        public SnapshotTracker networkSnapshot;
        public RegistryService registryService;
        public WifiManager.MulticastLock multicastLock;
        /**
         * lastSnapshot and lastDescription hold what the last successful registration advertised;
         * resetService compares against them before deciding whether to change serviceVersion.
         */
        public String lastSnapshot;
        public Device lastDescription;
        /**
         * Service type currently listened for, or null when no listener is registered; it is
         * volatile and is written only by addServiceListener and removeServiceListener.
         */
        public volatile String listenedServiceType;
        /**
         * Version appended to the instance name; the constructor and the wrap in resetService keep
         * it within 0 to 999999.
         */
        public int serviceVersion;
        public final Context context;
        public final MdnsCallback callbacks;
        public final MdnsManager owner;

        /**
         * Only the version is set here; the DNS instance, listener and snapshot tracker must be
         * assigned before any other method runs, because each of them dereferences these fields.
         */
        public ServiceRecordManager(MdnsManager owner, Context context, MdnsCallback callbacks) {
            // the service version starts at a random value
            int nextInt;
            // nextInt(999999) gives 0 to 999998; the IdGenerator class lock is the same one
            // resetService takes around its increment.
            synchronized (IdGenerator.class) {
                nextInt = IdGenerator.random.nextInt(999999);
            }
            this.serviceVersion = nextInt;
            this.context = context;
            this.callbacks = callbacks;
            this.owner = owner;
        }

        /**
         * Clears only the service manager's discovery cache, taking the listener lock and then the
         * manager lock, the same order clearAllCache uses.
         */
        public final void clearCache() {
            DiscoveryListener listener = this.jmdnsHolder;
            synchronized (listener) {
                JmdnsServiceManager serviceManager = listener.serviceManager;
                synchronized (serviceManager) {
                    AppLogger.debug("JmdnsServiceManager", "clearCacheForDiscoveryManager2()", null);
                    serviceManager.discoveryCache.clear();
                }
            }
        }

        /**
         * Empties the service manager's record map and the listener's entries, then removes every
         * record from the multicast DNS cache, first reporting each removal to the DNS instance.
         */
        public final void clearAllCache() {
            DiscoveryListener listener = this.jmdnsHolder;
            synchronized (listener) {
                JmdnsServiceManager serviceManager = listener.serviceManager;
                synchronized (serviceManager) {
                    ServiceRecords records = serviceManager.records;
                    synchronized (records) {
                        ((HashMap) records.map).clear();
                    }
                }
                // The entries list has its own lock, taken while the listener monitor is still
                // held.
                synchronized (listener.lock) {
                    listener.entries.clear();
                }
            }
            MulticastDns jmdns = this.jmdns;
            // One timestamp is shared by every removal in this pass.
            long currentTimeMillis = System.currentTimeMillis();
            RecordCache cache = jmdns.cache;
            // A failure on one record is logged together with the instance state, and the loop
            // goes on to the next record.
            for (CacheEntry entry : (ArrayList<CacheEntry>) cache.allValues()) {
                try {
                    ResourceRecord record = (ResourceRecord) entry;
                    jmdns.updateRecord(currentTimeMillis, record, MulticastDns.Operation.Remove);
                    cache.removeEntry(record);
                } catch (Exception exception) {
                    String message = jmdns.name + ".Error while reaping records from clean all cache: " + entry;
                    Logger logger = MulticastDns.logger;
                    logger.log(Level.SEVERE, message, exception);
                    logger.severe(jmdns.toString());
                }
            }
        }

        /**
         * Only the default description is accepted. Existing registrations are dropped, and the
         * version advances when the device or the network snapshot changed. A new service is
         * registered only if the device has an inet route. Snapshot entries are saved whenever
         * unregistering succeeded, even when registration is skipped or fails.
         */
        public final void resetService(ServiceDescription description) {
            AppLogger.debug("JmdnsManager", "Creating or resetting service for Description: " + description, null);
            String serviceId = description.serviceId;
            if (!DeviceUtil.getDefaultDescription().serviceId.equals(serviceId)) {
                AppLogger.warning("JmdnsManager",
                        "Description not supported. Unable to create or reset service for Description: " + description, null);
                return;
            }
            // If unregistering fails, the method returns before anything is registered or saved.
            try {
                this.jmdns.unregisterAllServices();
            } catch (Exception exception) {
                AppLogger.error("JmdnsManager", "Failed unregistering service", exception);
                return;
            }
            SnapshotTracker tracker = this.networkSnapshot;
            String snapshot;
            synchronized (tracker) {
                snapshot = SnapshotTracker.computeSnapshot(tracker.getEntries());
            }
            Device deviceContext = DeviceUtil.getLocalDevice();
            int nextVersion = 0;
            boolean changed;
            // The last values are updated only after a successful register, so a failed
            // registration leaves the next call comparing against the older values.
            if (deviceContext.sameAs(this.lastDescription) && DeviceInfo.areEqual(this.lastSnapshot, snapshot)) {
                changed = false;
            } else {
                changed = true;
            }
            AppLogger.info("JmdnsManager",
                    Concat.builder("Last updated snapshot: ", this.lastSnapshot, " Current snapshot: ", snapshot, " Changed: ").append(changed).toString(),
                    null);
            if (changed) {
                int currentVersion = this.serviceVersion;
                // the version wraps around to 0 once it reaches 1000000
                synchronized (IdGenerator.class) {
                    // Example: version 41 becomes 42; version 999999 gives 1000000, which fails
                    // the test, so nextVersion keeps its initial 0.
                    int incremented = currentVersion + 1;
                    if (incremented < 1000000) {
                        nextVersion = incremented;
                    }
                }
                this.serviceVersion = nextVersion;
            }
            // Without an inet route there is no port to advertise, so registration is skipped, but
            // the snapshot is still saved below.
            if (!deviceContext.routes.containsKey("inet")) {
                AppLogger.warning("JmdnsManager", "skipping registerService as local device does not contain inet route", null);
            } else {
                int port = ((Route) deviceContext.routes.get("inet")).port;
                String descriptionId = description.serviceId;
                String uuid = deviceContext.uuid;
                int version = this.serviceVersion;
                String serviceName;
                // The instance name is descriptionId:uuid:snapshot:version, so with version 42 it
                // ends in :42. If any part is empty or the version is outside 0 to 999999, null is
                // used as the instance name instead.
                if (!DeviceInfo.isEmpty(descriptionId) && !DeviceInfo.isEmpty(snapshot) && !DeviceInfo.isEmpty(uuid)
                        && version < 1000000 && version >= 0) {
                    serviceName = new StringBuffer().append(descriptionId).append(":").append(uuid).append(":").append(snapshot)
                            .append(":").append(version).toString();
                } else {
                    AppLogger.info("AndroidMdnsRecord",
                            Concat.builder("Fail to compile avahi service name using:", descriptionId, ",", uuid, ",").append(snapshot)
                                    .append(",").append(version).toString(), null);
                    serviceName = null;
                }
                Route inetRoute = (Route) deviceContext.routes.get("inet");
                // The TXT map starts with tr=tcp and dpv=1 and adds device and description fields
                // under short keys; ad is added only when additional data exists.
                HashMap descriptionMap = MapUtils.mapOf("tr", "tcp");
                descriptionMap.put("dpv", String.valueOf(1));
                descriptionMap.put("n", deviceContext.name);
                descriptionMap.put("u", deviceContext.uuid);
                descriptionMap.put("t", String.valueOf(deviceContext.deviceType));
                descriptionMap.put("at", deviceContext.accountHash);
                descriptionMap.put("c", deviceContext.capabilities);
                descriptionMap.put("fy", deviceContext.family);
                descriptionMap.put("pv", Integer.toString(deviceContext.protocolVersion));
                String additionalData = DeviceUtil.getAdditionalData(deviceContext);
                if (additionalData != null) {
                    descriptionMap.put("ad", additionalData);
                }
                descriptionMap.put("mv", String.valueOf(description.minVersion));
                descriptionMap.put("a", String.valueOf(description.accessLevel));
                descriptionMap.put("v", String.valueOf(description.version));
                descriptionMap.put("s", String.valueOf(description.security));
                descriptionMap.put("f", String.valueOf(description.flags));
                descriptionMap.put("sn", description.serviceName);
                if (inetRoute != null) {
                    descriptionMap.put("sp", String.valueOf(inetRoute.securePort));
                    AppLogger.debug("AndroidMdnsUtil", "Secure port compiled from device :" + inetRoute.securePort, null);
                }
                // drop entries without a value
                Iterator iterator = descriptionMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    if (DeviceInfo.isEmpty((String) ((Map.Entry) iterator.next()).getValue())) {
                        iterator.remove();
                    }
                }
                ServiceLocator locator = ServiceLocator.getInstance();
                if (locator.has(FeatureComponent.class)) {
                    ((ConfigProvider.Entry) locator.get(FeatureComponent.class).getHolder().value).this$0.getClass();
                }
                // The type is split into name fields, the instance is set to the built name and
                // the subtype is cleared, then the fields are normalized into the qualified name
                // used for registration.
                HashMap nameParts = AdvertisedService.parseType("_amzn-wplay._tcp.local.");
                nameParts.put(ServiceNames.Field.Instance, serviceName);
                nameParts.put(ServiceNames.Field.Subtype, null);
                HashMap qualifiedName = AdvertisedService.normalize(nameParts);
                // Encoding runs after empty values were removed, so no empty field reaches the
                // advertised text.
                byte[] text = AdvertisedService.encodeText(descriptionMap);
                AdvertisedService serviceInfo = new AdvertisedService(qualifiedName, port, 0, 0, false, text);
                // On IOException the last values are left untouched, so the next call compares
                // against the same old snapshot and device.
                try {
                    this.jmdns.registerService(serviceInfo);
                    this.lastSnapshot = snapshot;
                    this.lastDescription = deviceContext;
                    AppLogger.info("JmdnsManager", "Successfully registered. Service Name: " + serviceInfo.getName(), null);
                } catch (IOException iOException) {
                    AppLogger.error("JmdnsManager", "Failed to register service", iOException);
                }
            }
            // Entries are saved under the local device's uuid, which is fetched again here, on
            // every path that gets past unregistering.
            SnapshotTracker snapshotTracker = this.networkSnapshot;
            Device localDevice = DeviceUtil.getLocalDevice();
            ArrayList entries = snapshotTracker.getEntries();
            SnapshotTracker.save(localDevice.uuid, entries);
        }

        /**
         * Removes any listener on the remembered type before adding, so a repeated call replaces
         * the listener instead of adding a second one.
         */
        public final void addServiceListener() {
            try {
                removeServiceListener();
                this.jmdns.addServiceListener("_amzn-wplay._tcp.local.", this.jmdnsHolder, false);
                // The type is recorded only after the add returns, so a failed add does not record
                // the new type.
                this.listenedServiceType = "_amzn-wplay._tcp.local.";
            } catch (Exception exception) {
                AppLogger.error("JmdnsManager", "failed adding service listener", exception);
            }
        }

        /**
         * Releases the Wi-Fi multicast lock only while it is held and then drops the reference; a
         * lock that is present but not held is kept.
         */
        public final void releaseMulticastLock() {
            if (this.multicastLock != null && this.multicastLock.isHeld()) {
                this.multicastLock.release();
                this.multicastLock = null;
                AppLogger.info("JmdnsManager", "Multicast Lock released", null);
            }
        }

        /**
         * Does nothing when no type is remembered; if removal throws, the type stays set so that a
         * later call retries.
         */
        public final void removeServiceListener() {
            try {
                if (this.listenedServiceType != null) {
                    this.jmdns.removeServiceListener(this.listenedServiceType, this.jmdnsHolder);
                    this.listenedServiceType = null;
                }
            } catch (Exception exception) {
                AppLogger.error("JmdnsManager", "failed removing service listener", exception);
            }
        }
    }
}
