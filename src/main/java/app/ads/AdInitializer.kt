/*
 * Starts the Google Mobile Ads SDK for the app on an IO-dispatcher coroutine and hands the SDK's
 * completion report to AdapterStatusLogger, which formats one line per adapter. It also holds a
 * fixed map from device labels to device ID strings. The call returns at once, before the SDK has
 * finished initializing.
 */
package app.ads

import android.annotation.SuppressLint
import com.quanorel.player.iptv.IPTVApp
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdInitializer {

    // 测试设备名称与对应的设备 ID
    private val hashedAndroidId = mapOf(
        Pair("pixel 4", "478424A02ABC4CCECC7E875A7FEEDDCA"),
        Pair("moto x pro", "02E16E371F140F5D0A8F132A51D74E4E"),
        Pair("pixel 6 pro", "4FFF89642C07C9A52A2E835E3278A05D"),
        Pair("moto g power", "2D1182146768379C827C197F61936396"),
        Pair("moto g pure", "1C82E37AA945E2E8CE6DC7F12BA61D16"),
        Pair("samsung sm-g930v", "1F97CEAD2D127205CDA0E9A85745D8EC"),
        Pair("xiaomi 9", "0F7660E20C7DBA1020EC7103B35CA7AF"),
        Pair("samsung sm-s908u s22 ultra", "3EEF41DD40B7C55E8D4969F199579C90"),
        Pair("huawei STK-L22 y9p", "11711055EFF9D52D3E4631883ADAAC33"),
        Pair("nexus 5", "3FB9D123F3DDD63F5FF3CE4B113CABA9"),
        Pair("samsung sm-g532g", "62A14D67B27BDFBEBE047D5E308F073A"),
        Pair("nexus 5x", "1085B31E44AB689D56B5473980520293"),
        Pair("huawei mate 20 pro", "2B152151D23E482364EC3F1C4FCEAEC6"),
        Pair("samsung a3", "D4FCB0EC2B2F0552F380C8D89A5CF305"),
        Pair("samsung a51", "766C940F089E6CEF2ABDCD1AA3BF52A1"),
        Pair("huawei y9", "9031906967BC4AF403D6C4692B90C126"),
        Pair("pixel 3 xl", "0E7FD26B8399EF9AD96AE8CA7DBCAD28"),
        Pair("pixel 4 xl", "3EA5A32D2C78082512DBBA0A97400903"),
        Pair("red mi 9 pro", "6EE9214992C2D170B25C4CE55F013A6D"),
        Pair("pixel 7", "A0D185155AF5A8CEB068CC9CB97A71DF"),
        Pair("huawei LYA-L29", "6B94D421B4B03D15C2606BAC7672F5F0"),
        Pair("samsung sm-a256E", "B1C7C5834B7C321A3F49345BBB5A48AC"),
        Pair("onePlus de2118", "B2D98CEC2CCD22788A195795624C94EA"),
        Pair("moto g 5g", "FBD469C44FB816DC3FDFAA643E7C5969"),
        Pair("pixel 4xl", "12566B83F771276CE29B7F7E1F7A5B2D"),
        Pair("pixel 9", "411793220FA03C0A519AB6CBC34084C7"),
        Pair("samsung sm-s928u1", "FABDD4AFAA1F0D63EF91A88F7DD4573B")
    )

    @SuppressLint("DefaultLocale")
    fun initAds(app: IPTVApp) {
        try {
            // The try/catch covers only creating and launching the coroutine. An exception thrown
            // by MobileAds.initialize runs on the IO thread inside the coroutine, so this catch
            // does not handle it.
            CoroutineScope(Dispatchers.IO).launch {
                // AdapterStatusLogger is called once the SDK reports that all adapters have
                // finished initializing.
                MobileAds.initialize(app, AdapterStatusLogger())
            }
        } catch (e: Exception) {
            // e.message may be null, and logDebug accepts a nullable message.
            AdUtils.logDebug("MobileAds initialization failed: ", e.message, "msg")
        }
    }
}
