package app.transfer.send

class StartMarginConstraint(val offset: Float) :
    (H1.e_2) -> Unit {
    override fun invoke(constraintScope: H1.e_2) {
        val anchors = constraintScope.c
        H1.y_2.a_2.a(constraintScope.e, anchors.c, this.offset, 4)
        constraintScope.b(anchors.b, anchors.d, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F)
    }
}
