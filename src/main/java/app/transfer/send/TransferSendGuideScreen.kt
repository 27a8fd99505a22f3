package app.transfer.send

import android.content.Context
import android.content.ContextWrapper
import app.ads.AdUtils
import app.callbacks.CallbackAction
import app.guide.GuideActionButton
import app.guide.GuideStep
import app.text.VodTextFormatter
import app.transfer.viewmodel.TransferSendViewModel
import app.util.LogBuilder

/**
 * Lays out the send guide: a full-width image box and five numbered steps. Only step 2 gets a
 * click action (onPlaylistClick), and step 3 holds a button whose click goes through ScanAction
 * with the camera permission request, onCameraClick and the permission state.
 */
public fun TransferSendGuide(
    modifier: G0.g_2,
    onCameraClick: () -> Unit,
    onPlaylistClick: () -> Unit,
    transferSendViewModel: TransferSendViewModel,
    composer: androidx.compose.runtime.a_2,
    changed: Int
) {
    val startRestartGroup = composer.h(-281436295)
    // Each parameter has its own bit slot in dirty, taking one of two values: 2 or 4 for modifier,
    // 16 or 32 for onCameraClick, 128 or 256 for onPlaylistClick, and 1024 or 2048 for
    // transferSendViewModel. The caller's bits in changed are ORed in, so a bit already set there
    // stays set.
    val dirty = changed or (if (startRestartGroup.J(modifier)) 4 else 2) or
        (if (startRestartGroup.y(onCameraClick)) 32 else 16) or
        (if (startRestartGroup.y(onPlaylistClick)) 256 else 128) or
        (if (startRestartGroup.y(transferSendViewModel)) 2048 else 1024)
    // 0x493 is 1171 and 1170 is 2+16+128+1024. The test passes only when bit 0 is clear and every
    // slot holds its lower value.
    if ((dirty and 0x493) == 1170 && startRestartGroup.i()) {
        startRestartGroup.B()
    } else {
        // Width-to-height ratio of the guide image, 16:9 when its size is unknown
        val size = l1.c_2.a(R.drawable.transfer_send_guide_ref, startRestartGroup, 0).d()
        // The size Long packs two floats: width in the high 32 bits, height in the low 32.
        val widthBits = (size shr 32).toInt()
        val ratio: Float
        // Both sides must be positive. Zero, negative or NaN dimensions fail the comparison, and
        // the fallback ratio is used instead of dividing.
        if (Float.fromBits(widthBits) > 0.0f && Float.fromBits((size and 0xffffffffL).toInt()) > 0.0f) {
            ratio = Float.fromBits(widthBits) / Float.fromBits((size and 0xffffffffL).toInt())
        } else {
            ratio = 1.7777778f
        }
        val localContext = androidx.compose.ui.platform.d_2.b_5
        val context = startRestartGroup.C(localContext) as Context
        startRestartGroup.K(-1867192971)
        var memoizedValue = startRestartGroup.w()
        val empty = androidx.compose.runtime.a_2.a_3.a
        if (memoizedValue == empty) {
            // 0 is PERMISSION_GRANTED. The check runs only while the slot is empty, so later
            // passes reuse the same state object instead of checking again.
            memoizedValue = androidx.compose.runtime.l_2.d(V1.a_2.checkSelfPermission(context, "android.permission.CAMERA") == 0)
            startRestartGroup.q(memoizedValue)
        }
        val hasCameraPermission = memoizedValue as u0.j0_2
        startRestartGroup.S(false)
        val launchCameraPermission = h.c_2()
        startRestartGroup.K(-1867183081)
        // 0x70 masks the onCameraClick slot, and 32 is its higher value. The callback is rebuilt
        // when that slot reports 32 or the view model changes.
        val permissionCallbackInvalid = ((dirty and 0x70) == 32) or startRestartGroup.y(transferSendViewModel)
        var memoizedValue2 = startRestartGroup.w()
        if (permissionCallbackInvalid || memoizedValue2 == empty) {
            memoizedValue2 = CameraPermissionCallback(transferSendViewModel, onCameraClick, hasCameraPermission)
            startRestartGroup.q(memoizedValue2)
        }
        val onHasPermissionChange = memoizedValue2 as Function1<*, *>
        startRestartGroup.S(false)
        val cameraPermissionLauncher = androidx.compose.runtime.l_2.e(launchCameraPermission, startRestartGroup)
        val localHasPermissionState = androidx.compose.runtime.l_2.e(onHasPermissionChange, startRestartGroup)
        val rememberedRequestCameraPermission = D0.b_2.c(arrayOfNulls<Any>(0), null, e.d_2.d, startRestartGroup, 3072, 6) as String
        // An owner provided through the local wins. The wrapper walk below only runs when none is
        // provided.
        var localActivityResultRegistryOwner = startRestartGroup.C(e.f_2.a_5) as g.i_2?
        if (localActivityResultRegistryOwner == null) {
            startRestartGroup.K(1006590171)
            // Look for the registry owner through the context wrappers
            var context2 = startRestartGroup.C(localContext) as Context?
            while (true) {
                // The walk unwraps ContextWrapper layers until it reaches an owner. A context that
                // is not a wrapper ends the search with null.
                if (context2 is ContextWrapper) {
                    if (context2 !is g.i_2) {
                        context2 = context2.baseContext
                        continue
                    }
                } else {
                    context2 = null
                }
                localActivityResultRegistryOwner = context2 as g.i_2?
                break
            }
        } else {
            startRestartGroup.K(1006589303)
        }
        startRestartGroup.S(false)
        // Without an owner from either source, composing this guide fails here.
        if (localActivityResultRegistryOwner == null) {
            throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
        }
        val activityResultRegistry = localActivityResultRegistryOwner.activityResultRegistry
        var memoizedValue3 = startRestartGroup.w()
        if (memoizedValue3 == empty) {
            memoizedValue3 = e.a_2<String>()
            startRestartGroup.q(memoizedValue3)
        }
        val activityResultLauncherHolder = memoizedValue3 as e.a_2<String>
        var memoizedValue4 = startRestartGroup.w()
        if (memoizedValue4 == empty) {
            memoizedValue4 = e.g_2<String, Boolean>(activityResultLauncherHolder, cameraPermissionLauncher)
            startRestartGroup.q(memoizedValue4)
        }
        val requestCameraPermission = memoizedValue4 as e.g_2<String, Boolean>
        // The launcher wrapper is rebuilt when any of these five inputs changes. Otherwise the
        // stored one is reused.
        val launcherInvalid = startRestartGroup.y(activityResultLauncherHolder) or
            startRestartGroup.y(activityResultRegistry) or
            startRestartGroup.J(rememberedRequestCameraPermission) or
            startRestartGroup.y(launchCameraPermission) or
            startRestartGroup.J(localHasPermissionState)
        var memoizedValue5 = startRestartGroup.w()
        if (launcherInvalid || memoizedValue5 == empty) {
            memoizedValue5 = e.c_2(activityResultLauncherHolder, activityResultRegistry, rememberedRequestCameraPermission, launchCameraPermission, localHasPermissionState)
            startRestartGroup.q(memoizedValue5)
        }
        val requestCameraPermissionFn = memoizedValue5 as Function1<*, *>
        // The effect is keyed on the registry, the request key and the launcher only.
        val effectInvalid = startRestartGroup.J(activityResultRegistry) or
            startRestartGroup.J(rememberedRequestCameraPermission) or
            startRestartGroup.J(launchCameraPermission)
        var memoizedValue6 = startRestartGroup.w()
        if (effectInvalid || memoizedValue6 == empty) {
            memoizedValue6 = compose.runtime.G_2(requestCameraPermissionFn)
            startRestartGroup.q(memoizedValue6)
        }

        // Column holding the guide image and the steps
        val columnModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
        val columnPolicy = j0.k_2.a(j0.c_2.b, G0.b_2.a_2.l, startRestartGroup, 0)
        val columnKeyHash = java.lang.Long.hashCode(startRestartGroup.S)
        val columnLocalMap = startRestartGroup.M()
        val columnMaterialized = G0.f_2.a(columnModifier, startRestartGroup)
        val nodeConstructor = g1.g_2.a_2.b_5
        startRestartGroup.A()
        if (startRestartGroup.R) {
            startRestartGroup.u(nodeConstructor)
        } else {
            startRestartGroup.o()
        }
        val setMeasurePolicy = g1.g_2.a_2.e
        Cd.c_2.h(startRestartGroup, setMeasurePolicy, columnPolicy)
        val setLocalMap = g1.g_2.a_2.d_4
        Cd.c_2.h(startRestartGroup, setLocalMap, columnLocalMap)
        val setKeyHash = g1.g_2.a_2.f
        // The key hash is written when the node is new or when the stored hash differs, which
        // avoids a redundant write on every pass.
        if (startRestartGroup.R || startRestartGroup.w() != columnKeyHash) {
            Bc.m0_2.b(columnKeyHash, startRestartGroup, columnKeyHash, setKeyHash)
        }
        val setModifier = g1.g_2.a_2.c_4
        Cd.c_2.h(startRestartGroup, setModifier, columnMaterialized)
        val companion = G0.g_2.a_2.a
        A.x_2.e(androidx.compose.foundation.layout.d_2.c(companion, B1.p_2.k(2131165518, startRestartGroup)), startRestartGroup)

        // Guide image box
        val imageModifier = androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.d_2.b(companion, 1.0f), ratio)
        val guidePainter = l1.c_2.a(R.drawable.transfer_send_guide_ref, startRestartGroup, 0)
        val contentScale = e1.e_2.a_2.b
        val imageAlignment = G0.b_2.a_2.e
        val paintedModifier = androidx.compose.ui.draw.b_2.a(imageModifier, guidePainter, imageAlignment, contentScale, 0.0f, null, 50)
        val verticalPadding = B1.p_2.k(2131165507, startRestartGroup)
        val boxModifier = androidx.compose.foundation.layout.c_2.b(paintedModifier, B1.p_2.k(2131165726, startRestartGroup), verticalPadding)
        val boxPolicy = j0.g_2.d(G0.b_2.a_2.a, false)
        val boxKeyHash = java.lang.Long.hashCode(startRestartGroup.S)
        val boxLocalMap = startRestartGroup.M()
        val boxMaterialized = G0.f_2.a(boxModifier, startRestartGroup)
        startRestartGroup.A()
        if (startRestartGroup.R) {
            startRestartGroup.u(nodeConstructor)
        } else {
            startRestartGroup.o()
        }
        Cd.c_2.h(startRestartGroup, setMeasurePolicy, boxPolicy)
        Cd.c_2.h(startRestartGroup, setLocalMap, boxLocalMap)
        if (startRestartGroup.R || startRestartGroup.w() != boxKeyHash) {
            Bc.m0_2.b(boxKeyHash, startRestartGroup, boxKeyHash, setKeyHash)
        }
        Cd.c_2.h(startRestartGroup, setModifier, boxMaterialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        f0.U_2.a(l1.c_2.a(2131231806, startRestartGroup, 0), "", boxScope.a(androidx.compose.foundation.layout.d_2.b(companion, 1.0f), imageAlignment),
            null, null, 0.0f, startRestartGroup, 48, 120)
        startRestartGroup.S(true)

        // Steps of the guide
        A.x_2.e(androidx.compose.foundation.layout.d_2.c(companion, B1.p_2.k(2131165485, startRestartGroup)), startRestartGroup)
        GuideStep("1", VodTextFormatter.getString(2131821247, startRestartGroup), VodTextFormatter.getString(2131821248, startRestartGroup), null, false, 0L, null, null, 0, 0, 0L,
            0.0f, 0L, 0.0f, null, null, null, startRestartGroup, 6, 0, 1048568)
        A.x_2.e(androidx.compose.foundation.layout.d_2.c(companion, B1.p_2.k(2131165485, startRestartGroup)), startRestartGroup)
        // The title is two strings joined by a newline. The second string is also used on its own
        // as the description below.
        val playlistTitle = LogBuilder.join(VodTextFormatter.getString(2131821250, startRestartGroup), "\n", VodTextFormatter.getString(2131821234, startRestartGroup))
        val playlistDescription = VodTextFormatter.getString(2131821234, startRestartGroup)
        startRestartGroup.K(209222271)
        // 0x380 masks the onPlaylistClick slot, and 256 is its higher value. The action is rebuilt
        // only then or when its slot is empty.
        val playlistClickChanged = (dirty and 0x380) == 256
        var memoizedValue7 = startRestartGroup.w()
        if (playlistClickChanged || memoizedValue7 == empty) {
            memoizedValue7 = CallbackAction(onPlaylistClick, 2)
            startRestartGroup.q(memoizedValue7)
        }
        val onPlaylistStepClick = memoizedValue7 as Function0<*>
        startRestartGroup.S(false)
        GuideStep("2", playlistTitle, playlistDescription, null, true, 0L, null, null, 0, 0, 0L, 0.0f, 0L, 0.0f, onPlaylistStepClick, null, 2131166204, startRestartGroup,
            24582, 0, 491496)
        A.x_2.e(androidx.compose.foundation.layout.d_2.c(companion, B1.p_2.k(2131165529, startRestartGroup)), startRestartGroup)
        GuideStep("3", VodTextFormatter.getString(2131821249, startRestartGroup), null, null, false, 0L, C0.e_2.c(239626064, { innerComposer: Any?, innerChanged: Any? ->
            val stepComposer = innerComposer as androidx.compose.runtime.a_2
            // The inner lambda uses the same test on its own two low bits: 2 means unchanged and a
            // value of 1 in bit 0 forces a full pass.
            if (((innerChanged as Number).toInt() and 3) == 2 && stepComposer.i()) {
                stepComposer.B()
            } else {
                val buttonModifier = androidx.compose.foundation.layout.d_2.b(G0.g_2.a_2.a, 1.0f)
                stepComposer.K(1299586217)
                var rememberedInteractionSource = stepComposer.w()
                val stepEmpty = androidx.compose.runtime.a_2.a_3.a
                if (rememberedInteractionSource == stepEmpty) {
                    rememberedInteractionSource = h0.j_2()
                    stepComposer.q(rememberedInteractionSource)
                }
                val interactionSource = rememberedInteractionSource as h0.i_2
                stepComposer.E()
                stepComposer.K(1299590044)
                // hasCameraPermission is left out of the key because it is the same stored state
                // instance on every pass.
                val scanActionInvalid = stepComposer.y(requestCameraPermission) or stepComposer.J(onCameraClick)
                var memoizedValue8 = stepComposer.w()
                if (scanActionInvalid || memoizedValue8 == stepEmpty) {
                    memoizedValue8 = ScanAction(requestCameraPermission, onCameraClick, hasCameraPermission)
                    stepComposer.q(memoizedValue8)
                }
                val onScanClick = memoizedValue8 as Function0<*>
                stepComposer.E()
                val clickableModifier = androidx.compose.foundation.b_2.a(buttonModifier, interactionSource, onScanClick)
                val buttonText = context.getString(2131821185)
                val accentColor = B0.d_2.d(4293965083L)
                val accentColorSecondary = B0.d_2.d(4293965083L)
                val contentColor = N0.J_2.f
                GuideActionButton(clickableModifier, R.drawable.ic_sending, buttonText, 2131166206, accentColor, accentColorSecondary, contentColor, 0, 0, 0, 0, 0, 0, false, 0, stepComposer,
                    1794048, 0, 65280)
            }
            Unit
        }, startRestartGroup), null, 0, 0, 0L, 0.0f, 0L, 0.0f, null, null, null, startRestartGroup, 12582918, 0, 1048444)
        A.x_2.e(androidx.compose.foundation.layout.d_2.c(companion, B1.p_2.k(2131165529, startRestartGroup)), startRestartGroup)
        GuideStep("4", VodTextFormatter.getString(2131821246, startRestartGroup), null, null, false, 0L, null, null, 0, 0, 0L, 0.0f, 0L, 0.0f, null,
            null, null, startRestartGroup, 6, 0, 1048572)
        A.x_2.e(androidx.compose.foundation.layout.d_2.c(companion, B1.p_2.k(2131165529, startRestartGroup)), startRestartGroup)
        GuideStep("5", VodTextFormatter.getString(2131821245, startRestartGroup), null, null, false, 0L, null, null, 0, 0, 0L, 0.0f, 0L, 0.0f, null,
            null, null, startRestartGroup, 6, 0, 1048572)
        startRestartGroup.S(true)
    }
    val endRestartGroup = startRestartGroup.U()
    if (endRestartGroup != null) {
        // The scope receives the caller's changed value, not dirty, along with the same arguments.
        endRestartGroup.d = TransferSendGuideUpdateScope(modifier, onCameraClick, onPlaylistClick, transferSendViewModel, changed)
    }
}

/**
 * Full-screen send guide. It paints the background, applies horizontal page padding, and builds
 * top padding from a dimension plus the adjusted top inset. The bottom inset becomes the bottom
 * padding, and content is hosted in TransferSendContentLambda.
 */
public fun TransferSendGuideScreen(
    transferSendViewModel: TransferSendViewModel,
    onBackClick: () -> Unit,
    onPlaylistClick: () -> Unit,
    onSelectFile: () -> Unit,
    onScanToSendClick: () -> Unit,
    onRetry: () -> Unit,
    composer: androidx.compose.runtime.a_2,
    changed: Int
) {
    val startRestartGroup = composer.h(1397152666)
    // Six parameter slots, each taking its lower or higher value as in TransferSendGuide.
    val dirty = changed or (if (startRestartGroup.y(transferSendViewModel)) 4 else 2) or
        (if (startRestartGroup.y(onBackClick)) 32 else 16) or
        (if (startRestartGroup.y(onPlaylistClick)) 256 else 128) or
        (if (startRestartGroup.y(onSelectFile)) 2048 else 1024) or
        (if (startRestartGroup.y(onScanToSendClick)) 16384 else 8192) or
        (if (startRestartGroup.y(onRetry)) 131072 else 65536)
    // 0x12493 is 74899 and 74898 is 2+16+128+1024+8192+65536. The test passes only when bit 0 is
    // clear and all six slots hold their lower values.
    if ((dirty and 0x12493) == 74898 && startRestartGroup.i()) {
        startRestartGroup.B()
    } else {
        var systemBarTopPadding = B0.d_2.g(j0.L_2.a(startRestartGroup), startRestartGroup).b()
        val bottom = B0.d_2.g(j0.L_2.a(startRestartGroup), startRestartGroup).a()
        startRestartGroup.K(-2095327519)
        // The offset is removed only when the top inset exceeds the threshold dimension. For
        // example, with an inset of 48, a threshold of 24 and an offset of 16, the padding becomes
        // 32. An inset at or below the threshold is kept as is.
        if (java.lang.Float.compare(systemBarTopPadding, B1.p_2.k(R.dimen.h_reduced_top_padding, startRestartGroup)) > 0) {
            systemBarTopPadding -= B1.p_2.k(R.dimen.h_top_offset, startRestartGroup)
        }
        startRestartGroup.S(false)
        // This log runs on every pass that is not skipped.
        AdUtils.logDebug("TransferSendGuide systemBarTopPadding: ", B1.h_2.d(systemBarTopPadding), "msg")
        val backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.b,
            B0.d_2.d(4279572000L), N0.e0_2.a)
        // The base top padding is added after the inset adjustment, so it is never reduced by the
        // offset.
        val topPadding = B1.p_2.k(2131165461, startRestartGroup) + systemBarTopPadding
        val modifier = androidx.compose.foundation.layout.c_2.d(backgroundModifier, B1.p_2.k(R.dimen.f_page_horizontal_padding, startRestartGroup), topPadding,
            B1.p_2.k(R.dimen.f_page_horizontal_padding, startRestartGroup), bottom)
        startRestartGroup.v(-270267587)
        startRestartGroup.v(-3687241)
        var memoizedValue = startRestartGroup.w()
        val empty = androidx.compose.runtime.a_2.a_3.a
        if (memoizedValue == empty) {
            memoizedValue = H1.A_2()
            startRestartGroup.q(memoizedValue)
        }
        startRestartGroup.S(false)
        val measurer = memoizedValue as H1.A_2
        startRestartGroup.v(-3687241)
        var memoizedValue2 = startRestartGroup.w()
        if (memoizedValue2 == empty) {
            memoizedValue2 = H1.p_2()
            startRestartGroup.q(memoizedValue2)
        }
        startRestartGroup.S(false)
        val constraintLayoutScope = memoizedValue2 as H1.p_2
        startRestartGroup.v(-3687241)
        var memoizedValue3 = startRestartGroup.w()
        if (memoizedValue3 == empty) {
            memoizedValue3 = androidx.compose.runtime.l_2.d(false)
            startRestartGroup.q(memoizedValue3)
        }
        startRestartGroup.S(false)
        val pair = B0.e_2.m(constraintLayoutScope, memoizedValue3 as u0.j0_2, measurer, startRestartGroup)
        val content = pair.first as e1.s_2
        val function0 = pair.second as Function0<*>
        e1.n_2.a(n1.t_2.a(modifier, H1.f_2(measurer, 1)),
            C0.e_2.b(startRestartGroup, TransferSendContentLambda(constraintLayoutScope, function0, transferSendViewModel, onBackClick, onPlaylistClick, onSelectFile, onRetry, onScanToSendClick)),
            content, startRestartGroup, 48)
        startRestartGroup.S(false)
    }
    val endRestartGroup = startRestartGroup.U()
    if (endRestartGroup != null) {
        endRestartGroup.d = TransferSendGuideScreenUpdateScope(transferSendViewModel, onBackClick, onPlaylistClick, onSelectFile, onScanToSendClick, onRetry, changed)
    }
}
