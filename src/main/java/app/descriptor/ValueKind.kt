/*
 * Closed SerialKind subtype with nine singleton kinds. A when over ValueKind can be exhaustive
 * without an else branch.
 */
package app.descriptor

sealed class ValueKind : SerialKind() {
    object ValueKindFirst : ValueKind()

    object ValueKindSecond : ValueKind()

    object ValueKindThird : ValueKind()

    object ValueKindFourth : ValueKind()

    object ValueKindFifth : ValueKind()

    object ValueKindSixth : ValueKind()

    object ValueKindSeventh : ValueKind()

    object ValueKindEighth : ValueKind()

    object ValueKindNinth : ValueKind()
}
