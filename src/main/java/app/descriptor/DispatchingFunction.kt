/*
 * Binds a target to an integer kind and gives a one-argument callable. invoke branches on kind and
 * casts both target and p1 to the types that branch needs. A mismatch throws ClassCastException.
 * Some branches return a value: a formatted element label, a one-item list of data-store
 * factories, or a ConnectionHolder. The others act on the target for their side effects and return
 * Unit or null. Any kind outside 0 to 7 is handled as a play-history seek.
 */
package app.descriptor

import android.Manifest
import app.usage.TimestampFormatter
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import analytics.Analytics
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import firebase.storage.PreferenceStore
import player.compose.ConnectionHolder
import player.compose.ConnectionSource
import app.prefs.migration.MigrationFallback
import app.prefs.migration.MigrationKeys
import app.prefs.migration.MigrationRule
import app.prefs.store.DataStoreDefaults
import app.prefs.store.DataStoreFactory
import app.prefs.core.MutablePrefs

class DispatchingFunction(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // An index outside names or descriptors throws. The result looks like "id:
                // app.Foo".
                val index = p1 as Int
                val h = target as DescriptorHolder
                "${h.names[index]}: ${h.descriptors[index].getSerialName()}"
            }
            1 -> {
                val context = p1 as Context
                val ps = target as PreferenceStore
                val migration = MigrationRule(MigrationKeys.keys, null)
                val fallback = MigrationFallback(3, null)
                // Returns a list with exactly one factory, built from the store's name, the
                // default keys, the migration rule and the fallback.
                listOf(DataStoreFactory(context, ps.storeName, DataStoreDefaults.keys, migration, fallback))
            }
            2 -> {
                val mutable = p1 as MutablePrefs
                val export = target as TimestampFormatter
                var migrated = 0L
                // keep only today's entry in each stored set and count the kept ones
                mutable.all.forEach { (key, value) ->
                    if (value is Set<*>) {
                        // Only sets are touched, and values of other types are kept. For example,
                        // three stored sets where two contain today's string give migrated = 2,
                        // and the third key is removed.
                        val timestamp = export.format(System.currentTimeMillis())
                        if (value.contains(timestamp)) {
                            mutable.put(key, setOf(timestamp))
                            migrated += 1L
                        } else {
                            mutable.remove(key)
                        }
                    }
                }
                val migrateKey = TimestampFormatter.MigrateKey
                // The count is stored under MigrateKey only when something was kept. With no
                // matches, any old count is removed.
                if (migrated == 0L) {
                    mutable.remove(migrateKey)
                } else {
                    mutable.put(migrateKey, migrated)
                }
                null
            }
            3 -> ConnectionHolder(target as ConnectionSource)
            4 -> {
                // A false argument hides the native ad view. A true argument leaves its visibility
                // unchanged.
                if (!(p1 as Boolean)) {
                    (target as AddNewUrlPage).binding.addPlaylistNativeAd.visibility = View.GONE
                }
                Unit
            }
            5 -> {
                // The notification permission request runs only on API 33 or later and only when
                // p1 is true. Otherwise the request is marked as done and the denial path runs.
                if (p1 as Boolean && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Analytics.logEvent("cast_active_permission_system", Analytics.commonParams())
                    (target as PlayerActivity).permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // If prefs is null, the flag is not saved, but the denial handler is still
                    // called.
                    IPTVApp.instance.prefs?.putBoolean("HAS_REQUEST_NOTIFICATION_PERMISSION", true)
                    (target as PlayerActivity).onNotificationPermissionDenied()
                }
                Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Boolean) -> Unit).invoke(p1 as Boolean)
                Unit
            }
            7 -> {
                // This behaves like kind 4 but on a plain FrameLayout target.
                if (!(p1 as Boolean)) {
                    (target as FrameLayout).visibility = View.GONE
                }
                Unit
            }
            else -> {
                // A null history item does nothing. Otherwise playback seeks to the item's start
                // time.
                val lastPlayed = p1 as PlayHistoryStreamItem?
                if (lastPlayed != null) {
                    (target as DetailActivity).seekTo(lastPlayed.playStartTime)
                }
                Unit
            }
        }
}
