/*
 * Lets the test thread wait for work done elsewhere. await blocks on a latch until a single
 * callback arrives. waitFor and idleUntil poll a condition while advancing Robolectric's main
 * looper, and settle runs a fixed number of sleep-and-idle rounds. All three looper helpers
 * advance the main looper from the caller, so they are called on the test thread.
 */
package com.quanorel.player.iptv

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The value a database call hands its callback (on the database thread), waited for up to [seconds]. */
fun <T> await(seconds: Long = 10, call: ((T) -> Unit) -> Unit): T {
    // The callback may run on another thread; countDown and await also make the write to result
    // visible to the waiting thread.
    val latch = CountDownLatch(1)
    var result: T? = null
    call { result = it; latch.countDown() }
    // Throws IllegalStateException("no callback") after the given seconds, so a callback that
    // never fires fails the test instead of hanging it.
    check(latch.await(seconds, TimeUnit.SECONDS)) { "no callback" }
    // The cast is unchecked: when T is nullable, a callback that passed null returns null, which
    // is how the getItemByUrl reads assert a missing row.
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/**
 * Runs the main looper, moving Robolectric's clock [clockMillis] a step, until [value] gives non-null, for up to
 * [seconds]; the app's other threads (databases, sockets, servers) run in real time meanwhile.
 */
fun <T> waitFor(seconds: Long = 20, clockMillis: Long = 50, value: () -> T?): T {
    // A wall-clock deadline, independent of Robolectric's clock: the default 20 gives 20,000 ms
    // from now.
    val until = System.currentTimeMillis() + seconds * 1000
    while (true) {
        // Checked before the first idle, so a value that is already present returns at once.
        value()?.let { return it }
        check(System.currentTimeMillis() < until) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockMillis))
        // Real time for the other threads to post their results before the next check.
        Thread.sleep(20)
    }
}

/** As [waitFor], until [condition] holds. */
fun idleUntil(seconds: Long = 20, clockMillis: Long = 50, condition: () -> Boolean) {
    // takeIf maps false to null, which keeps waitFor polling, and true to a non-null value, which
    // ends it.
    waitFor(seconds, clockMillis) { condition().takeIf { it } }
}

/** [rounds] of 100 ms for the app's other threads, each followed by the main looper with the clock moved [clockMillis]. */
fun settle(rounds: Int = 5, clockMillis: Long = 0) = repeat(rounds) {
    Thread.sleep(100)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockMillis))
}
