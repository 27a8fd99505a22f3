package app.transfer.send

class AnchorOffsetConstraint(val refs: H1.h_2, val offset: Float) :
    (H1.e_2) -> Unit {
    override fun invoke(constraintScope: H1.e_2) {
        H1.y_2.a_2.a(constraintScope.e, refs.e, this.offset, 4)
        val anchors = constraintScope.c
        constraintScope.b(anchors.b, anchors.d, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F)
    }
}
