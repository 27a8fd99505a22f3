package app.transfer.send

/** Anchors to [refs] when installing on the TV, otherwise to the parent's start and top. */
class ConditionalConstraint(val installOnTV: Boolean, val refs: H1.h_2) : (H1.e_2) -> Unit {
    override fun invoke(constraintScope: H1.e_2) {
        val top = constraintScope.e
        val start = constraintScope.d
        // Only the TV branch links the g anchor, to refs.e. The parent branch leaves g unlinked
        // and uses zero margins.
        if (installOnTV) {
            H1.D_2.a_2.a(start, refs.d, 0.0f, 6)
            H1.y_2.a_2.a(top, refs.c, 0.0f, 6)
            H1.y_2.a_2.a(constraintScope.g, refs.e, 0.0f, 6)
        } else {
            val parent = constraintScope.c
            H1.D_2.a_2.a(start, parent.b, 0.0f, 6)
            H1.y_2.a_2.a(top, parent.c, 0.0f, 6)
        }
    }
}
