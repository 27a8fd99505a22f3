/*
 * Declares a configuration source that exposes boolean flags, a priority and a retry count, plus a
 * listener interface for events raised about a source.
 */
package app.config;

public interface ConfigSource {

    /**
     * Every callback receives the source as its first argument, so one listener can serve several
     * sources and tell them apart.
     */
    public interface ConfigSourceListener {
        void onReady(ConfigSource source);

        void onStart(ConfigSource source);

        void onProgress(ConfigSource source, int value);

        void onError(ConfigSource source, int code, int extra);

        void onSizeChanged(ConfigSource source, int width, int height, int rotation);

        void onPositionChanged(ConfigSource source, long position);

        void onTimeUpdate(ConfigSource source, long current, long total);

        void onDataReceived(ConfigSource source, com.bykv.vk.openvk.ZAy.ZAy.ZAy.JXf.b_2 data);

        void onStateChanged(ConfigSource source, boolean enabled);

        void onComplete(ConfigSource source);

        void onStatusChanged(ConfigSource source, int status);

        void onPause(ConfigSource source);

        void onRelease(ConfigSource source);
    }

    boolean isCacheEnabled();

    boolean isExpired();

    boolean isFetchEnabled();

    boolean isRemoteEnabled();

    boolean isTimeoutEnabled();

    boolean isValid();

    int getPriority();

    int getRetryCount();
}
