/*
 * Turns a target and a `kind` code into a no-argument action. Kinds 0 and 1 call the target as an
 * optional lambda, and kind 1 logs a guide click first. Any other kind walks the entries in the
 * target's `a` list and returns what is built from them.
 */
package app.transfer.send

import analytics.Analytics

class SwitchableAction(val target: Any?, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            (target as (() -> Any?)?)?.invoke()
            Unit
        }
        1 -> {
            Analytics.logEvent("p2t_main_click_guide", null)
            (target as (() -> Any?)?)?.invoke()
            Unit
        }
        else -> {
            val pending = target as u0.p0_2
            val keyMap = a0.H_2<Any, Any>(pending.a.size)
            val keyInfos = pending.a
            for (i in 0 until keyInfos.size) {
                val keyInfo = keyInfos[i] as compose.runtime.V_2
                // Entries with an object key are grouped under the joined key
                w0.b_2.a(keyMap, if (keyInfo.b != null) compose.runtime.U_2(keyInfo.a, keyInfo.b) else keyInfo.a, keyInfo)
            }
            w0.b_2<Any, Any>(keyMap)
        }
    }
}
