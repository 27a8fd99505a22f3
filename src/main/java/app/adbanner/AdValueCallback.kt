// CombinedContext is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adbanner

import app.adbanner.BannerAdFragment
import com.google.android.gms.ads.AdValue
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.text.AdUnitKey
import app.text.MapUtil
import app.text.SideMenuUpdateListener
import app.parse.ParseContext
import app.ads.AdRevenueTracker

/**
 * One two-argument function whose branch is chosen by kind, fixed at construction; each branch
 * casts its arguments to the types it expects, so a mismatched argument fails with
 * ClassCastException.
 */
internal class AdValueCallback(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(any: Any?, any2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val adValue = any as AdValue
                // The label is a fixed prefix, a space and the current banner placement; when no
                // placement is set it ends with the space.
                val label = "\u6a2a\u5e45 ${BannerAdFragment.placement ?: ""}"
                AdRevenueTracker.trackAdImpressionRevenue(adValue, label)
                return Unit
            }
            // Folds element into the accumulated context acc. Each key is kept once, and a
            // ContinuationInterceptor is moved to the outermost right. Example: acc Job+Dispatcher
            // with element Name gives ((Job, Name), Dispatcher).
            1 -> {
                val acc = any as CoroutineContext
                val element = any2 as CoroutineContext.Element
                // Removing the element's key first lets the new element replace an older one that
                // has the same key.
                var context = acc.minusKey(element.key)
                if (context === EmptyCoroutineContext) {
                    return element
                }
                val interceptor = context[ContinuationInterceptor]
                if (interceptor == null) {
                    context = CombinedContext(context, element)
                } else {
                    // If the interceptor was the only entry left, the result is just the element
                    // followed by the interceptor.
                    val left = context.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        context = CombinedContext(element, interceptor)
                    } else {
                        context = CombinedContext(CombinedContext(left, element), interceptor)

                    }
                }
                return context
            }
            2 -> {
                val parseContext = any as ParseContext
                val key = any2 as AdUnitKey
                val values = arrayOfNulls<Any>(2)
                key.value.also { values[0] = it }
                var defaultKey = MapUtil.defaultKey
                // The result is a two-item list: key.value, then the lookup of key.extras under
                // MapUtil's default key in parseContext.
                MapUtil.lookup(key.extras, defaultKey, parseContext).also { values[1] = it }
                return arrayListOf(*values)
            }
            else -> {
                // Any other kind ignores the first argument.
                val listener = any2 as SideMenuUpdateListener
                return listener.value
            }
        }


    }
}
