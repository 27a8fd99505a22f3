package app.network

import android.app.Application
import android.os.Looper
import android.util.Base64
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import purchase.BillingGatewayHolder
import remote.market.google.iap.BillingClientLifecycle
import remote.market.google.iap.IAPManagerGP
import viewmodel.PageViewModel
import java.security.KeyPairGenerator
import java.security.Signature

/**
 * The Pro check as the app joins it: IPTVApp's billing set-up (IAPManagerGP over the real Play
 * BillingClient, which finds no Play Store here, and BillingListener on it), read through
 * SubscriptionManager. Only the test's own call delivers a purchase; the test signs it with a key
 * pair whose public half it gives the gateway, as IPTVApp gives its Play key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProCheckTest {
    private val lifetime = "com.quanorel.player.iptv.lifetime.premium"
    private val monthly = "com.quanorel.player.iptv.sub.monthly"
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val publicKey = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)

    @Before
    fun startApp() = startApp(publicKey)

    // What IPTVApp.onCreate does for billing; a new process starts without the billing singleton,
    // while the sku_info table stays in the app's storage.
    private fun startApp(key: String) {
        BillingClientLifecycle::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        SubscriptionManager.primarySkus = arrayOf(lifetime)
        SubscriptionManager.secondarySkus = arrayOf(monthly)
        BillingGatewayHolder.gateway = IAPManagerGP(RuntimeEnvironment.getApplication(), arrayOf(lifetime), arrayOf(monthly), key)
        BillingGatewayHolder.gateway!!.listeners.add(BillingListener())
        BillingGatewayHolder.gateway!!.refreshPurchases()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun buy(sku: String) {
        val json = """{"orderId":"GPA.0000-0000","packageName":"com.quanorel.player.iptv","productId":"$sku","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-$sku","acknowledged":true}"""
        val signature = Signature.getInstance("SHA1withRSA").apply { initSign(keys.private); update(json.toByteArray()) }.sign()
        BillingClientLifecycle.getInstance(RuntimeEnvironment.getApplication(), arrayOf(), arrayOf(), "").onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            listOf(Purchase(json, Base64.encodeToString(signature, Base64.NO_WRAP)))
        )
        idle()
    }

    @Test
    fun unpaidByDefaultAndRestoreFindsNothing() {
        assertFalse(SubscriptionManager.isDebugMode())
        assertFalse(SubscriptionManager.isPurchased())
        BillingGatewayHolder.gateway!!.refreshPurchases()
        idle()
        assertFalse(SubscriptionManager.hasAnySku())
    }

    @Test
    fun purchaseMakesProForThePagesAndSurvivesRestart() {
        val seen = mutableListOf<Boolean>()
        PageViewModel().proState.observeForever { seen.add(it) }
        buy(monthly)
        assertTrue(SubscriptionManager.isDebugMode())
        assertTrue(SubscriptionManager.isPurchased(monthly))
        assertFalse(SubscriptionManager.isPurchased(lifetime))
        assertEquals(true, seen.last())

        startApp(publicKey)
        assertTrue(SubscriptionManager.isDebugMode())
    }

    @Test
    fun purchaseNotSignedForTheAppsKeyStaysUnpaid() {
        startApp("YOUR_BASE64_PUBLIC_KEY")
        buy(lifetime)
        assertFalse(SubscriptionManager.isDebugMode())
    }
}
