/*
 * Packs three unrelated Firebase and Play services callbacks into one class. One is a task
 * continuation that ignores its input and finishes at once with a null result. One is a component
 * factory that hands out the container's ScheduledExecutorService. The last is a version extractor
 * that reports the app's minSdkVersion as a string.
 */
package app.handlers

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.platforminfo.LibraryVersionComponent

import java.util.concurrent.ScheduledExecutorService

class RemoteConfigTaskHandler : SuccessContinuation<Any?, Void?>, LibraryVersionComponent.VersionExtractor<Context>, ComponentFactory<Any> {

    override fun then(o: Any?): Task<Void?> {
        val container = o
        return Tasks.forResult<Void?>(null)
    }

    override fun create(input: ComponentContainer): Any {
        // Hands back the container's ScheduledExecutorService (ExecutorsRegistrar's own executor
        // fields are package-private in firebase-common).
        return input.get(ScheduledExecutorService::class.java) as ScheduledExecutorService
    }

    /**
     * applicationInfo is nullable here, so a missing one yields an empty string; otherwise the
     * integer minSdkVersion becomes text, e.g. 21 becomes "21".
     */
    override fun extract(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        return applicationInfo?.minSdkVersion?.toString() ?: ""
    }

    companion object {
        /** Debug log of a value with its label. */
        @JvmStatic
        fun logMessage(value: Any?, label: String, tag: String) {
            // The label is joined directly before the value with no separator, so the label
            // "count=" and the value 3 log as "count=3".
            Log.d(tag, label + value)
        }
    }

}
