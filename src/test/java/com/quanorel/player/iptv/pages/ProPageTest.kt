/*
 * Drives the Pro page under Robolectric. The activity is built first. Then a ProductDetails object
 * for the monthly SKU is built from JSON and handed to the BillingClientLifecycle listener as the
 * Play product query's answer, and the main looper is drained so the page can show the price. The
 * test then clicks the second plan slot. No purchase is ever reported back, so it checks that
 * debug mode stays off and the page does not close. Each idle is what delivers posted callbacks;
 * skipping one would let assertions read views that have not updated yet.
 */
package com.quanorel.player.iptv

import android.os.Looper
import android.widget.TextView
import app.network.SubscriptionManager
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.quanorel.player.iptv.ui.page.ProActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import remote.market.google.iap.BillingClientLifecycle

/** The Pro page over IPTVApp's billing: it shows the plan billing lists, and a buy that is never paid leaves the app unpaid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProPageTest {
    /**
     * Runs every task queued on the paused main looper, so callbacks posted by billing or click
     * handlers finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Billing lists the monthly plan, as the Play Store would answer the product query.
    private fun billingListsMonthly(sku: String) {
        // One subscription offer with one pricing phase of 4990000 micros (4.99 USD), shown as
        // "$4.99"; the ${'$'} keeps the dollar sign literal inside the raw string template.
        val json = """{"productId":"$sku","type":"subs","title":"Monthly","name":"Monthly","description":"","subscriptionOfferDetails":[{"offerIdToken":"t","basePlanId":"m","offerTags":[],"pricingPhases":[{"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"${'$'}4.99","billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":0}]}]}"""
        // ProductDetails has no public constructor, so reflection opens the String constructor
        // that parses the JSON above.
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)
        // The OK result and the one-item list go straight to onProductDetailsResponse, as the
        // billing client would deliver them.
        BillingClientLifecycle.getInstance(RuntimeEnvironment.getApplication(), arrayOf(), arrayOf(), "")
            .onProductDetailsResponse(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), mutableListOf(details))
        idle()
    }

    @Test
    fun showsTheListedPlanAndStaysUnpaidAfterABuyWithoutPayment() {
        val page = Robolectric.buildActivity(ProActivity::class.java).setup().get()
        // The !! makes the test fail at once if skuMap has no "MONTH" entry.
        billingListsMonthly(SubscriptionManager.skuMap["MONTH"]!!)
        // Default order year_trial, month, lifetime: the monthly plan is the second slot.
        assertEquals("$4.99", page.findViewById<TextView>(R.id.tv_pro_second).text.toString())

        // The click starts a buy, but no purchase update follows, so nothing marks the user as
        // paid.
        page.binding().rlProTwo.performClick()
        idle()
        assertFalse(SubscriptionManager.isDebugMode())
        assertFalse(page.isFinishing)
    }
}
