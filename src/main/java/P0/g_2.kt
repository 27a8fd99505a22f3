/*
 * A singleton that satisfies the G_2 interface without doing any of its work: every override
 * ignores its arguments and fails at once. Because it is an object, one shared instance is used
 * wherever it is referenced, and it can only be handed to code that never calls into it.
 */
package P0

import M0.c_2
import N0.G_2
import N0.V_2
import N0.b0_2
import N0.w_2

/**
 * All methods in this class throw an UnsupportedOperationException.
 */
internal object g_2 : G_2 {
    /**
     * The exception carries no message, so the stack trace is the only way to tell which member
     * was reached. A caller gets an error rather than a silent no-op.
     */
    override fun a(dx: Float, dy: Float) {
        throw UnsupportedOperationException()
    }

    override fun b(path: b0_2) {
        throw UnsupportedOperationException()
    }

    override fun d(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        throw UnsupportedOperationException()
    }

    override fun e(sx: Float, sy: Float) {
        throw UnsupportedOperationException()
    }

    override fun f() {
        throw UnsupportedOperationException()
    }

    override fun g(path: b0_2, paint: w_2) {
        throw UnsupportedOperationException()
    }

    override fun h(bounds: c_2, paint: w_2) {
        throw UnsupportedOperationException()
    }

    override fun i(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: w_2
    ) {
        throw UnsupportedOperationException()
    }

    override fun j() {
        throw UnsupportedOperationException()
    }

    override fun k(left: Float, top: Float, right: Float, bottom: Float, paint: w_2) {
        throw UnsupportedOperationException()
    }

    override fun l(image: V_2, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: w_2) {
        throw UnsupportedOperationException()
    }

    override fun m() {
        throw UnsupportedOperationException()
    }

    override fun n() {
        throw UnsupportedOperationException()
    }

    override fun o(matrix: FloatArray) {
        throw UnsupportedOperationException()
    }
}
