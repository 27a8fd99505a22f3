/*
 * Implements three unrelated callbacks over one untyped target: an activity result for
 * ProxyBillingActivityV2, a vectorized animation spec, and an OkHttp callback. Each method casts
 * target to the type its role needs. An instance therefore works only for the role that matches
 * what it was built with, and calling any other role's method throws ClassCastException. The
 * secondary constructor sets up the animation role by wrapping spring specs in a
 * VectorizedFloatAnimationSpec, and the four animation methods forward to that spec. The HTTP role
 * passes each outcome to a two-argument function held in target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import app.animations.SpringAnimations
import app.springs.SingleSpringAnimation
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zze
import android.os.ResultReceiver
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Shared callback: finishes the alternative billing only dialog, drives a spring animation
 * through [target], or forwards an HTTP result to [target].
 */
@Suppress("UNCHECKED_CAST")
class BillingResultHandler(val target: Any?) :
    ActivityResultCallback<ActivityResult>,
    VectorizedFiniteAnimationSpec<AnimationVector>,
    Callback {

    /**
     * Builds the animation target from spring parameters; whether a threshold vector is given
     * decides between one spring per component and a single spring.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) : this(
        VectorizedFloatAnimationSpec<AnimationVector>(
            if (visibilityThreshold != null) {
                // One spring per vector component, each with its own visibility threshold
                val animations = SpringAnimations()
                val size = visibilityThreshold.size
                // For a two-component threshold (0.5, 2.0) this yields two FloatSpringSpec entries
                // with thresholds 0.5 and 2.0, both using the same damping ratio and stiffness.
                animations.springs = Array(size) { i ->
                    FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold[i])
                }
                animations
            } else {
                val animation = SingleSpringAnimation()
                // Without a threshold vector, one spec with threshold 0.01f serves every
                // component.
                animation.spring = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
                animation
            }
        )
    )

    /**
     * Always false, as required by the finite-spec interface this class implements.
     */
    override val isInfinite: Boolean
        get() = false

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as ProxyBillingActivityV2
        val data = result.data
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").responseCode
        // Reads the activity's zzd field by reflection. When it holds no ResultReceiver, nothing
        // is sent, but the activity still finishes below.
        val receiver = ProxyBillingActivityV2::class.java.getDeclaredField("zzd").apply { isAccessible = true }.get(activity) as ResultReceiver?
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = result.resultCode
        // The message goes to zze.zzl only when the result code is not RESULT_OK (-1) or the
        // response code is not 0; a result with both codes as expected produces no message.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        // Finishes the activity on every path, after any receiver has been sent the response code
        // and extras.
        activity.finish()
    }

    /**
     * This method and the next three cast target to the spec built by the secondary constructor
     * and forward their arguments unchanged.
     */
    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long =
        (target as VectorizedFloatAnimationSpec<AnimationVector>)
            .getDurationNanos(initialValue, targetValue, initialVelocity)

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector =
        (target as VectorizedFloatAnimationSpec<AnimationVector>)
            .getEndVelocity(initialValue, targetValue, initialVelocity)

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector =
        (target as VectorizedFloatAnimationSpec<AnimationVector>)
            .getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector =
        (target as VectorizedFloatAnimationSpec<AnimationVector>)
            .getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    /**
     * Exactly one argument is non-null: the exception here, or the response in onResponse. This
     * lets the function tell failure from success.
     */
    override fun onFailure(call: Call, e: IOException) {
        (target as (Response?, IOException?) -> Any?).invoke(null, e)
    }

    override fun onResponse(call: Call, response: Response) {
        (target as (Response?, IOException?) -> Any?).invoke(response, null)
    }
}
