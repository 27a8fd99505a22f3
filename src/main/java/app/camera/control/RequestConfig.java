/*
 * Wraps a config store as a request configuration, and k returns that same store. The builder
 * collects options in a mutable config, fromConfig hands the source store a callback that holds
 * both the new builder and the store, and build turns the builder's current config into a new
 * RequestConfig.
 */
package app.camera.control;

import app.callbacks.InterstitialRevenueCallback;

import builders.ConfigBuilder;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.k_2;
import androidx.camera.core.impl.r_2;
import androidx.camera.core.impl.s_2;
import androidx.camera.core.impl.t_2;
import androidx.camera.core.impl.v_2;

public class RequestConfig implements v_2 {

    public final k_2 config;

    public RequestConfig(@NonNull k_2 configStore) {
        this.config = configStore;
    }

    @Override
    @NonNull
    public final k_2 k() {
        return this.config;
    }

    public static final class Builder implements ConfigBuilder<RequestConfig> {
        public final s_2 configBuilder = s_2.O();

        @NonNull
        public static Builder fromConfig(@NonNull k_2 configStore) {
            Builder builder = new Builder();
            configStore.f(new InterstitialRevenueCallback(builder, configStore));
            return builder;
        }

        @Override
        @NonNull
        public final r_2 getResult() {
            throw null;
        }

        @NonNull
        public final RequestConfig build() {
            return new RequestConfig(t_2.N(this.configBuilder));
        }
    }
}
