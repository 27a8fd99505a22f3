package app.transfer.send

class AnchorBoxConstraint(
    val refs: H1.h_2,
    val startOffset: Float,
    val topOffset: Float,
    val endOffset: Float
) : (H1.e_2) -> Unit {
    override fun invoke(constraintScope: H1.e_2) {
        H1.y_2.a_2.a(constraintScope.e, refs.e, this.startOffset, 4)
        val anchors = constraintScope.c
        H1.y_2.a_2.a(constraintScope.g, anchors.e, this.topOffset, 4)
        H1.D_2.a_2.a(constraintScope.f, anchors.d, this.endOffset, 4)
    }
}
