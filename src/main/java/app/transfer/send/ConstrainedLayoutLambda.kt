package app.transfer.send

/**
 * Container constraints: all four edges linked to the parent with zero margin, then two dimension
 * tasks from H1.v_2.d.
 */
object ConstrainedLayoutLambda : (H1.e_2) -> Unit {

    override fun invoke(constrainScope: H1.e_2) {
        // Links all four edges to the parent reference.
        val reference = constrainScope.c
        val parentStart = reference.b
        H1.D_2.a_2.a(constrainScope.d, parentStart, 0.0f, 6)
        val parentEnd = reference.d
        H1.D_2.a_2.a(constrainScope.f, parentEnd, 0.0f, 6)
        val parentTop = reference.c
        H1.y_2.a_2.a(constrainScope.e, parentTop, 0.0f, 6)
        val parentBottom = reference.e
        H1.y_2.a_2.a(constrainScope.g, parentBottom, 0.0f, 6)
        val dimension = H1.v_2.d
        val firstDimension = H1.x_2(dimension)
        val tasks = constrainScope.b
        // Added to constrainScope.b after the four links, so they run in that order.
        tasks.add(H1.g_2(constrainScope, firstDimension))
        val secondDimension = H1.x_2(dimension)
        tasks.add(H1.d_2(constrainScope, secondDimension))
    }
}
