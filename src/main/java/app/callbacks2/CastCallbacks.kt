/*
 * One object serves several callback interfaces: it reports an app's target SDK level as text,
 * hands out a shared scheduled executor, and logs cast setup failures.
 */
package app.callbacks2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.util.concurrent.ScheduledExecutorService

class CastCallbacks : OnFailureListener, Ya.f_2.a_2, Ra.a_2.a_3, sa.d_2 {
	override fun b(value: Ra.b_2) { }
	
	override fun c(context: Context) : String {
		val applicationInfo: ApplicationInfo? = context.applicationInfo
		if (applicationInfo != null) {
			return applicationInfo.targetSdkVersion.toString()
		}
		// With no application info the result is the empty string rather than a version.
		return ""
	}
	
	override fun f(container: sa.t_2): Any {
		return ExecutorsRegistrar.c.get() as ScheduledExecutorService
	}
	
	override fun onFailure(exception: Exception) {
		Log.e("ChromecastController", "CastContext.getSharedInstance failed with exception " + exception.message, null)
	}
	
	companion object {
		/**
		 * Example: joinParts(3, 4, "v", ".", "!") gives "v3.4!", with both numbers appended in
		 * decimal.
		 */
		@JvmStatic
		fun joinParts(i: Int, i2: Int, prefix: String, middle: String, suffix: String) : String {
			val sb = StringBuilder(prefix)
			sb.append(i)
			sb.append(middle)
			sb.append(i2)
			sb.append(suffix)
			return sb.toString()
		}
	}
}
