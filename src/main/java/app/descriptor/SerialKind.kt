/*
 * Kind objects print as their simple class name and hash by that name.
 */
package app.descriptor

public sealed class SerialKind {

	public object ENUM : SerialKind()
	public object CONTEXTUAL : SerialKind()

	final override fun hashCode(): Int = toString().hashCode()

	final override fun toString(): String = this::class.simpleName!!
}
