/*
 * A plain value of server counters with p95TxnMs and p99TxnMs timings; unlike the envelopes, it is
 * not serializable.
 */
package app.transfer.bean

data class ServerMetricsSnapshot(
    val opened: Int,
    val closed: Int,
    val rejected: Int,
    val inbound: Int,
    val outbound: Int,
    val errors: Int,
    val p95TxnMs: Long,
    val p99TxnMs: Long
)
