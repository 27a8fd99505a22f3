// Stand-in for Firebase Crashlytics' user-metadata store (Crashlytics is not on Maven Central): only the
// members an app kind class's Crashlytics branch touches. The app never starts Crashlytics, so nothing
// makes one.
package app.ui.action;

import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class MetadataRecorder {
    public Writer writer;
    public String sessionId;

    /**
     * Both methods write nothing here; Crashlytics' metadata store persists such values to files
     * for the session.
     */
    public static class Writer {
        public void writeList(String sessionId, java.util.List<?> values) {
        }

        public void writeMap(String sessionId, Map<?, ?> values, boolean isInternal) {
        }
    }

    public static class KeyMap {
        public final Map<Object, Object> data = new java.util.HashMap<>();
    }

    public static class PendingMap {
        public final AtomicReference<Runnable> pendingTask = new AtomicReference<>();
        public final AtomicMarkableReference<KeyMap> mapRef = new AtomicMarkableReference<>(new KeyMap(), false);
        public boolean isInternal;
        public MetadataRecorder this$0;
    }
}
