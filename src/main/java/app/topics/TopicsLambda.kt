package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import app.pick.file.CameraConfig
import contextutil.ContextUtils
import topics.TopicsHolder
import kotlin.jvm.internal.Lambda

/**
 * One-argument function whose body is chosen by [kind]:
 * - 0: stores the given camera config and the application context in the shared provider
 * - others: wraps the topics manager of [context]
 */
class TopicsLambda(
    val context: Context,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? =
        when (kind) {
            // Mutates the shared CameraProvider instance, so its holders see the last config and
            // context set; the argument must be a CameraConfig.
            0 -> {
                val cameraConfig = o as CameraConfig
                val provider = CameraProvider.instance
                provider.cameraConfig = cameraConfig
                provider.context = ContextUtils.getApplicationContext(this.context)
                provider
            }
            else -> {
                // The argument is ignored in this branch.
                val manager = TopicsManager.get(this.context)
                TopicsHolder(manager)
            }
        }
}
