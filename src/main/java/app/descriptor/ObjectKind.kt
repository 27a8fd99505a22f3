/*
 * Closed SerialKind subtype with two singleton object kinds.
 */
package app.descriptor

sealed class ObjectKind : SerialKind() {
    object ObjectKindFirst : ObjectKind()

    object ObjectKindSecond : ObjectKind()
}
