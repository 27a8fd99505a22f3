package app.transfer.send

/** Links the element to the parent's end and top. */
object TopEndAnchorConstraint : (H1.e_2) -> Unit {
    override fun invoke(constraintScope: H1.e_2) {
        val parent = constraintScope.c
        val parentEnd = parent.d
        // Start and bottom are not linked here, and both links use a zero margin.
        H1.D_2.a_2.a(constraintScope.f, parentEnd, 0.0f, 6)
        val parentTop = parent.c
        H1.y_2.a_2.a(constraintScope.e, parentTop, 0.0f, 6)
    }
}
