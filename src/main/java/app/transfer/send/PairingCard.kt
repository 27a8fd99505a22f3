package app.transfer.send

import androidx.compose.runtime.Composer
import app.R

class PairingCard(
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
            val borderObj = m0.f_2.a(B1.p_2.k(R.dimen.stroke_xs, composer))
            val borderColor = B0.d_2.d(4280690742L)
            val cornerRadius = B1.p_2.k(R.dimen.radius_lg, composer)
            val contentLambda = PairingCardContent(this.startMargin, this.iconStartMargin, this.iconTopMargin, this.iconBottomMargin, this.onDismissRequest, this.onOpenSettings)
            r0.d_2.a(borderObj, borderColor, cornerRadius, C0.e_2.c(-1971911963, contentLambda, composer), composer, 105)
        }
    }
}
