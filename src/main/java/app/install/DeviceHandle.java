/*
 * Wraps a registry ServiceInfo as an install service whose identity is the device id: getId,
 * equals and hashCode all read device.id, and toString shows the name and id. Each handle owns its
 * own executor with one core thread, one maximum thread and an unbounded LinkedBlockingQueue, so
 * tasks submitted to it run one at a time in submission order. That executor builds its futures as
 * TrackedFutureTask and shuts itself down when finalized.
 */
package app.install;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import devices.DeviceIdentity;
import remoteinstall.InstallService;

import registry.client.ServiceInfo;

public final class DeviceHandle implements InstallService {
    public final ServiceInfo device;
    /**
     * Created in the constructor. A keepAliveTime of 0 does not retire the single core thread,
     * which stays alive until shutdown.
     */
    public final SingleThreadExecutor executor;

    /**
     * Non-static inner class, so each executor holds a reference to its enclosing DeviceHandle.
     */
    public final class SingleThreadExecutor extends ThreadPoolExecutor {
        public SingleThreadExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue blockingQueue) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue);
        }

        @Override
        public final void finalize() {
            // The garbage collector calls this at most once. Shutdown lets queued tasks finish but
            // rejects new ones.
            shutdown();
        }

        @Override
        public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
            // Both newTaskFor overrides make submit() return a TrackedFutureTask instead of a
            // plain FutureTask. This one serves submit(Runnable, value), and the next serves
            // submit(Callable).
            return new TrackedFutureTask<>(runnable, value);
        }

        @Override
        public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
            return new TrackedFutureTask<>(callable);
        }
    }

    public final class TrackedFutureTask<T> extends FutureTask<T> implements Future<T> {

        public TrackedFutureTask(Runnable runnable, T value) {
            super(runnable, value);
        }

        public TrackedFutureTask(Callable<T> callable) {
            super(callable);
        }

        @Override
        public final synchronized void done() {
        }
    }

    public DeviceHandle(ServiceInfo serviceInfo) {
        this.device = serviceInfo;
        this.executor = new SingleThreadExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    }

    @Override
    public final String getId() {
        return this.device.id;
    }

    public final boolean equals(Object obj) {
        // Matches any DeviceIdentity whose id equals this device's id. hashCode uses the same id,
        // which keeps equal objects hashing alike.
        return (obj instanceof DeviceIdentity) && this.device.id.equals(((DeviceIdentity) obj).getId());
    }

    public final int hashCode() {
        return this.device.id.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ServiceInfo serviceInfo = this.device;
        // For name "Kitchen" and id "a1b2" this gives "Kitchen (a1b2)".
        return sb.append(serviceInfo.name).append(" (").append(serviceInfo.id).append(")").toString();
    }
}
