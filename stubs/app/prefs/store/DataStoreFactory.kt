// STAND-IN: a renamed library internal (kotlinx.serialization / Firebase heartbeat storage on DataStore / Compose)
// reached only by a dead branch of the merged-lambda class app/descriptor/DispatchingFunction; just the members
// that branch calls (see stubs/README.md).
package app.prefs.store

import android.content.Context
import app.prefs.migration.MigrationFallback
import app.prefs.migration.MigrationRule

class DataStoreFactory(
    val context: Context,
    val name: String,
    val keys: Set<String>,
    val rule: MigrationRule,
    val fallback: MigrationFallback
)
