/*
 * Builds the Pro page's settings from SubscriptionManager on every read, and caches nothing, so
 * each access reflects the config as it is at that moment.
 */
package billing

import app.network.SubscriptionManager
import java.util.ArrayList
import java.util.Locale

/**
 * The Pro page's remote settings, read from what SubscriptionManager.loadConfig keeps: the plan
 * order (its skuMap keys given as the page's plan names), the pricing type (second and third
 * buttons: NORMAL or split per-week prices) and the subscription type (background: NORMAL or
 * promotion). No setting chooses a free-trial/continue first button, so none is shown.
 */
object ProConfig {
    val proOrderList: ArrayList<String>
        get() = ArrayList(SubscriptionManager.orderList.map { order ->
            val key = order.uppercase(Locale.ROOT)
            // Uppercasing with Locale.ROOT makes keys compare the same under any device locale.
            // For example, "year" becomes "YEAR", matches SUB_ANNUAL_TWO's skuKey and yields
            // "YEAR2", while an unknown "foo" stays "FOO".
            SubscriptionType.values().firstOrNull { it.skuKey == key }?.planName ?: key
        })

    val proBtnTypeList: List<String> = emptyList()

    val proBtnTypeTwoThreeList: List<String>
        get() = listOf(SubscriptionManager.priceType)

    val proBgTypeList: List<String>
        get() = listOf(SubscriptionManager.bgType)

    fun isBgTypeEnabled(): Boolean = SubscriptionManager.bgType.isNotEmpty()

    val freeIsOnTop = false
}
