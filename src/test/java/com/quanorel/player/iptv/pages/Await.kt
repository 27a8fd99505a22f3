package com.quanorel.player.iptv

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The value a database call hands its callback (on the database thread), waited for up to [seconds]. */
fun <T> await(seconds: Long = 10, call: ((T) -> Unit) -> Unit): T {
    val latch = CountDownLatch(1)
    var result: T? = null
    call { result = it; latch.countDown() }
    check(latch.await(seconds, TimeUnit.SECONDS)) { "no callback" }
    @Suppress("UNCHECKED_CAST")
    return result as T
}
