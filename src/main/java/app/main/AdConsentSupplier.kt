/*
 * Supplies a CacheConfig built from the same four constant arguments on every get() call and, as a
 * consent-form load-failure listener, logs the failure's error code and message.
 */
package app.main

import app.cache.CacheConfig
import com.facebook.common.internal.Supplier
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener

class AdConsentSupplier : Supplier<CacheConfig>, OnConsentFormLoadFailureListener {
    override fun get(): CacheConfig {
        return CacheConfig(
            31457280,
            256,
            15728640,
            Int.MAX_VALUE
        )
    }

    override fun onConsentFormLoadFailure(formError: FormError) {
        Logcat.e { "loadForm failed ${formError.errorCode} ${formError.message}" }
    }
}
