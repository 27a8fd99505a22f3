/*
 * Holds logged events in memory; readers and writers must synchronize on lock.
 */
package eventlog

/**
 * The events logged since start, oldest first, for the tester events list. Guarded by lock.
 */
object EventLog {
    val lock = Any()

    val logList = ArrayList<ConnectionInfo>()
}
