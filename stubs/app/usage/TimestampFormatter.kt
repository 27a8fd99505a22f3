// STAND-IN: a renamed library internal (kotlinx.serialization / Firebase heartbeat storage on DataStore / Compose)
// reached only by a dead branch of the merged-lambda class app/descriptor/DispatchingFunction; just the members
// that branch calls (see stubs/README.md).
package app.usage

class TimestampFormatter {
    fun format(time: Long): String = time.toString()

    companion object {
        @JvmField
        val MigrateKey: Any = "fire-count"
    }
}
