package app.ads

import Ya.f_2
import android.content.Context
import android.net.Uri
import com.google.firebase.FirebaseCommonRegistrar
import com.mbridge.msdk.foundation.controller.c_2
import com.mbridge.msdk.setting.g_2
import com.mbridge.msdk.setting.h_2

object AdUtils : f_2.a_2 {
    /**
     * Values 1–4 pass through unchanged. Any other value throws NullPointerException.
     */
    fun normalizeFormat(type: Int): Int {
        return when (type) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }
    }

    fun getMbridgeSettings(selector: h_2): g_2 = selector.d(c_2.m().b())

    /**
     * Concatenates base with the URI's string form.
     */
    fun appendUri(uri: Uri, base: String) = base + uri

    fun logDebug(prefix: String, message: String?, label: String) {
        "$prefix$message"
    }

    fun appendAll(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    /**
     * Returns an empty string when no installer package is recorded for this app.
     */
    override fun c(context: Context): String {
        context.packageManager.getInstallerPackageName(context.packageName)?.let { installer ->
            return FirebaseCommonRegistrar.a(installer)
        }
        return ""
    }
}
