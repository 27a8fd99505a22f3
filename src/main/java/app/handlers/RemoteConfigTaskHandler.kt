package app.handlers

import android.content.Context
import android.content.pm.ApplicationInfo

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.ExecutorsRegistrar

import java.util.concurrent.ScheduledExecutorService

class RemoteConfigTaskHandler : SuccessContinuation<Any?, Void?>, Ya.f_2.a_2, sa.d_2 {

    /**
     * The container is cast but not used. The task always completes successfully with null.
     */
    override fun then(o: Any?): Task<Void?> {
        val container = o as com.google.firebase.remoteconfig.internal.b_2?
        return Tasks.forResult<Void?>(null)
    }

    override fun f(input: sa.t_2): Any {
        // Hands back the value held in ExecutorsRegistrar.b, cast to ScheduledExecutorService. The
        // input is ignored.
        return ExecutorsRegistrar.b.get() as ScheduledExecutorService
    }

    companion object {
        /** Debug log of a value with its prefix. */
        @JvmStatic
        fun logMessage(value: Any?, prefix: String, tag: String) {
            android.util.Log.d(tag, prefix + value)
        }
    }

    override fun c(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        // Returns an empty string when the context has no application info.
        return applicationInfo?.minSdkVersion?.toString() ?: ""
    }

}
