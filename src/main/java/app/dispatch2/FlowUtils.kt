/*
 * Standalone helpers with no shared state: packing a float and two flags into a Long, coroutine
 * Flow utilities, stream copying, a one-shot scroll and a primitive-to-wrapper class mapping. The
 * Flow helpers use kotlinx.coroutines internals such as FusibleFlow, AbortFlowException and the
 * NULL sentinel, which the file-level suppression allows. Each first-element helper stops upstream
 * by throwing an AbortFlowException owned by its own collector, and it catches only that one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.ReadonlyStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.OutputStream
import java.util.NoSuchElementException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.max

fun packFloatFlags(f: Float, flag1: Boolean, flag2: Boolean): Long {
    // Masking to 32 bits keeps a negative float's sign from spreading into the high word. Example:
    // 1.0f has bits 0x3F800000, so with flag1 true and flag2 false the result is
    // 0x3F80000000000001.
    val long = java.lang.Float.floatToRawIntBits(f).toLong() and 0xFFFFFFFFL
    val flags = ((if (flag1) 1 else 0) or (if (flag2) 2 else 0)).toLong()
    return flags or (long shl 32)
}

@OptIn(InternalCoroutinesApi::class)
fun <T> buffer(flow: Flow<T>, requestedCapacity: Int): Flow<T> {
    var capacity: Int
    var onBufferOverflow: BufferOverflow
    // Accepts any non-negative size, -2 and -1. Only -1 becomes capacity 0 with DROP_OLDEST. All
    // other accepted values keep SUSPEND, and anything else, such as -3, throws.
    if (requestedCapacity >= 0 || requestedCapacity == -2 || requestedCapacity == -1) {
        onBufferOverflow = BufferOverflow.SUSPEND
        capacity = if (requestedCapacity == -1) {
            onBufferOverflow = BufferOverflow.DROP_OLDEST
            0
        } else requestedCapacity
    } else {
        throw IllegalArgumentException("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $requestedCapacity".toString())
    }
    // A fusible flow merges these settings into its own channel instead of being wrapped in
    // another operator.
    return if (flow is FusibleFlow<T>) {
        flow.fuse(context = EmptyCoroutineContext, capacity, onBufferOverflow)
    } else {
        ChannelFlowOperatorImpl(
            flow = flow,
            context = EmptyCoroutineContext,
            capacity = capacity,
            onBufferOverflow = onBufferOverflow
        )
    }
}

@OptIn(InternalCoroutinesApi::class)
suspend fun <T> collectOrCancel(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
    // Records the collector's own exception so it can be told apart from a failure of the upstream
    // flow.
    var fromDownstream: Throwable? = null
    try {
        flow.collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        }
    } catch (th: Throwable) {
        val downstream = fromDownstream
        // A failure that is the collector's own exception, or the job's cancellation cause, is
        // rethrown. Any other upstream failure is returned when the collector did not fail. If
        // both sides failed differently, a CancellationException yields to the collector's
        // exception; otherwise the upstream one is thrown, with the other suppressed.
        if (downstream == null || downstream != th) {
            val job = coroutineContext[Job.Key]
            if (job == null || !job.isCancelled || job.getCancellationException() != th) {
                if (downstream == null) {
                    return th
                }
                if (th is CancellationException) {
                    downstream.addSuppressed(th)
                    throw downstream
                }
                th.addSuppressed(downstream)
                throw th
            }
        }
        throw th
    }
    return null
}

fun requirePositiveParallelism(parallelism: Int) {
    if (parallelism < 1) {
        throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism".toString())
    }
}

fun readBytes(fileInputStream: FileInputStream): ByteArray {
    // Reserves at least 8192 bytes; available() can only raise this. For example, 100 available
    // still gives 8192, while 20000 gives 20000.
    val available = max(8192, fileInputStream.available())
    val byteArrayOutputStream = ByteArrayOutputStream(available)
    copyStream(fileInputStream, byteArrayOutputStream)
    return byteArrayOutputStream.toByteArray()
}

/**
 * Copies in 8192-byte chunks until read returns -1 and returns the byte total. Neither stream is
 * closed.
 */
fun copyStream(fileInputStream: FileInputStream, outputStream: OutputStream): Long {
    var total = 0L
    val bytes = ByteArray(8192)
    while (true) {
        val read = fileInputStream.read(bytes)
        if (read < 0) {
            return total
        }
        outputStream.write(bytes, 0, read)
        total += read.toLong()
    }
}

/**
 * A StateFlow already drops equal consecutive values, so only other flows get
 * distinctUntilChanged.
 */
fun <T> Flow<T>.ensureShared(): Flow<T> = if (this is StateFlow<T>) {
    this
} else {
    distinctUntilChanged()
}

suspend fun <T> Flow<T>.first(): T {
    // NULL rather than null means nothing was emitted, so a null first element is still returned.
    // An empty flow throws NoSuchElementException.
    var result: Any? = NULL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            throw AbortFlowException(this)
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // An abort owned by another collector, such as an enclosing first(), is rethrown so that
        // collection also stops.
        if (e.owner !== collector) throw e
    }
    if (result === NULL) throw NoSuchElementException("Expected at least one element")
    @Suppress("UNCHECKED_CAST")
    return result as T
}

suspend fun <T> Flow<T>.firstMatching(predicate: suspend (T) -> Boolean): T {
    var result: Any? = NULL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (predicate(value)) {
                result = value
                throw AbortFlowException(this)
            }
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) throw e
    }
    if (result === NULL) throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    @Suppress("UNCHECKED_CAST")
    return result as T
}

suspend fun <T> Flow<T>.firstOrNullValue(): T? {
    // A null result here covers both an empty flow and a null first element.
    var result: T? = null
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            throw AbortFlowException(this)
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) throw e
    }
    return result
}

fun Flow<Float?>.produceStateFlow(
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: Float?
): StateFlow<Float?> {
    val upstream = this
    val context = EmptyCoroutineContext
    val state = MutableStateFlow(initialValue)
    // Eagerly starts collecting at once. Other strategies start undispatched, running in the
    // caller's thread until their first suspension.
    val start = if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
    val job = scope.launch(context, start) {
        if (started == SharingStarted.Eagerly) {
            upstream.collect(state)
        } else {
            // collectLatest cancels the running upstream collection when a new command arrives. So
            // STOP halts it but keeps the last value, and STOP_AND_RESET_REPLAY_CACHE also
            // restores initialValue.
            started.command(state.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                when (command) {
                    SharingCommand.START -> upstream.collect(state)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        state.value = initialValue
                    }
                }
            }
        }
    }
    return ReadonlyStateFlow(state, job)
}

suspend fun withDefault(state: ScrollableState, f: Float): Float {
    var consumed = 0.0F
    state.scroll(MutatePriority.Default) {
        // Returns how much of f scrollBy actually consumed, which can be less than f at a scroll
        // bound.
        consumed = scrollBy(f)
    }
    return consumed
}

fun unsupported() {
    throw UnsupportedOperationException()
}

/**
 * Maps each primitive Class, including void, to its wrapper and returns any other class unchanged.
 * For example, Integer.TYPE gives Integer, while String stays String.
 */
val Class<*>.boxed: Class<*>
    get() {
        if (this == java.lang.Integer.TYPE) {
            return java.lang.Integer::class.java
        }
        if (this == java.lang.Float.TYPE) {
            return java.lang.Float::class.java
        }
        if (this == java.lang.Byte.TYPE) {
            return java.lang.Byte::class.java
        }
        if (this == java.lang.Double.TYPE) {
            return java.lang.Double::class.java
        }
        if (this == java.lang.Long.TYPE) {
            return java.lang.Long::class.java
        }
        if (this == java.lang.Character.TYPE) {
            return java.lang.Character::class.java
        }
        if (this == java.lang.Boolean.TYPE) {
            return java.lang.Boolean::class.java
        }
        if (this == java.lang.Short.TYPE) {
            return java.lang.Short::class.java
        }
        if (this == java.lang.Void.TYPE) {
            return java.lang.Void::class.java
        }
        return this
    }
