// STAND-IN: a renamed library internal (kotlinx.serialization / Firebase heartbeat storage on DataStore / Compose)
// reached only by a dead branch of the merged-lambda class app/descriptor/DispatchingFunction; just the members
// that branch calls (see stubs/README.md).
package player.compose

class ConnectionHolder(@JvmField val source: ConnectionSource)
