/*
 * Structure kinds also count as serial kinds when building descriptors.
 */
package app.descriptor

public sealed class StructureKind : SerialKind() {
	public object LIST : StructureKind()
	public object MAP : StructureKind()
	public object CLASS : StructureKind()
	public object OBJECT : StructureKind()
}
