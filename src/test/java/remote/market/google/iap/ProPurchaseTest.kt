package remote.market.google.iap

import android.app.Application
import android.os.Looper
import android.util.Base64
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature

/**
 * The Play purchase path as the app runs it: IAPManagerGP over BillingClientLifecycle with the
 * real BillingClient, which finds no Play Store here. Only the test's own call delivers a purchase,
 * signed by the test with a key pair whose public half the gateway is built with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProPurchaseTest {
    private val lifetime = "com.quanorel.player.iptv.lifetime.premium"
    private val monthly = "com.quanorel.player.iptv.sub.monthly"
    private val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val publicKey = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)

    @Before
    fun freshProcess() {
        // A new process starts without the singleton; the sku_info table survives in app storage.
        BillingClientLifecycle::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun gateway(key: String = publicKey) =
        IAPManagerGP(RuntimeEnvironment.getApplication(), arrayOf(lifetime), arrayOf(monthly), key)

    private fun deliver(json: String, signature: String) {
        val lifecycle = BillingClientLifecycle.getInstance(RuntimeEnvironment.getApplication(), arrayOf(), arrayOf(), "")
        lifecycle.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            listOf(Purchase(json, signature))
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun purchaseJson(sku: String) =
        """{"orderId":"GPA.0000-0000","packageName":"com.quanorel.player.iptv","productId":"$sku","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-$sku","acknowledged":true}"""

    private fun sign(json: String): String = Base64.encodeToString(
        Signature.getInstance("SHA1withRSA").apply { initSign(keys.private); update(json.toByteArray()) }.sign(),
        Base64.NO_WRAP
    )

    @Test
    fun unpaidByDefaultAndRestoreFindsNothing() {
        val gateway = gateway()
        shadowOf(Looper.getMainLooper()).idle()
        gateway.refreshPurchases()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(gateway.isPurchased(lifetime))
        assertFalse(gateway.isPurchased(monthly))
    }

    @Test
    fun signedPurchaseMakesProAndSurvivesRestart() {
        val gateway = gateway()
        val json = purchaseJson(monthly)
        deliver(json, sign(json))
        assertTrue(gateway.isPurchased(monthly))
        assertFalse(gateway.isPurchased(lifetime))

        freshProcess()
        val restarted = gateway()
        assertTrue(restarted.isPurchased(monthly))
    }

    @Test
    fun purchaseNotSignedForTheAppsKeyIsRefused() {
        val gateway = gateway("YOUR_BASE64_PUBLIC_KEY")
        val json = purchaseJson(lifetime)
        deliver(json, sign(json))
        assertFalse(gateway.isPurchased(lifetime))
    }
}
