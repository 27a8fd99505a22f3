package app.transfer.send

import androidx.compose.runtime.Composer

class PairingCardContent(
    val startMargin: Float,
    val iconStartMargin: Float,
    val iconTopMargin: Float,
    val iconBottomMargin: Float,
    val onDismissRequest: (() -> Unit)?,
    val onOpenSettings: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rootModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.b(G0.g_2.a_2.a, 1.0F))
            composer.startReplaceableGroup(-270267587)
            composer.startReplaceableGroup(-3687241)
            var rememberedRefs = composer.rememberedValue()
            if (rememberedRefs == Composer.Empty) {
                rememberedRefs = H1.A_2()
                composer.updateRememberedValue(rememberedRefs)
            }
            composer.endReplaceableGroup()
            val refs = rememberedRefs as H1.A_2
            composer.startReplaceableGroup(-3687241)
            var rememberedComposeState = composer.rememberedValue()
            if (rememberedComposeState == Composer.Empty) {
                rememberedComposeState = H1.p_2()
                composer.updateRememberedValue(rememberedComposeState)
            }
            composer.endReplaceableGroup()
            val composeState = rememberedComposeState as H1.p_2
            composer.startReplaceableGroup(-3687241)
            var rememberedInvalidators = composer.rememberedValue()
            if (rememberedInvalidators == Composer.Empty) {
                rememberedInvalidators = androidx.compose.runtime.l_2.d(false)
                composer.updateRememberedValue(rememberedInvalidators)
            }
            composer.endReplaceableGroup()
            val invalidators = rememberedInvalidators as u0.j0_2
            val layoutData = B0.e_2.m(composeState, invalidators, refs, composer)
            val measurePolicy = layoutData.first as e1.s_2
            val content = layoutData.second as () -> Unit
            val layoutModifier = n1.t_2.a(rootModifier, J0.e_2(refs))
            e1.n_2.a(layoutModifier, C0.e_2.b(composer, PairingContentLambda(composeState, content, this.startMargin, this.iconStartMargin, this.iconTopMargin, this.iconBottomMargin, this.onDismissRequest, this.onOpenSettings)), measurePolicy, composer, 48)
            composer.endReplaceableGroup()
        }
    }
}
