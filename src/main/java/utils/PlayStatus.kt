/*
 * A single process-wide flag, false until something sets it.
 */
package utils

/** Whether the last M3U channel the player opened played (false after a play error). */
object PlayStatus {
    var isPlaySuccess = false
}
