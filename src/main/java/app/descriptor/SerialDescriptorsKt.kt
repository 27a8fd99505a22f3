/*
 * Builds descriptors by running a builder action on a fresh ClassBuilder and counting the elements
 * it adds.
 */
package app.descriptor

internal fun buildClassDescriptor(serialName: String, vararg typeParameters: Descriptor, builderAction: (ClassBuilder.() -> Unit)): DescriptorImpl {
	// Blank means empty or whitespace only, so " " is rejected.
	if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
	val classBuilder = ClassBuilder(serialName)
	builderAction.invoke(classBuilder)
	return DescriptorImpl(serialName, StructureKind.CLASS, classBuilder.elements.size, typeParameters.toList(), classBuilder)
}

fun buildSerialDescriptor(serialName: String, kind: SerialKind, vararg typeParameters: Descriptor, builderAction: (ClassBuilder.() -> Unit)): DescriptorImpl {
	if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
	// CLASS goes through buildClassDescriptor instead, so each path fixes its own kind.
	if (kind == StructureKind.CLASS) throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
	val classBuilder = ClassBuilder(serialName)
	builderAction.invoke(classBuilder)
	return DescriptorImpl(serialName, kind, classBuilder.elements.size, typeParameters.toList(), classBuilder)
}

internal fun buildSimpleDescriptor(serialName: String, kind: SerialKind, vararg typeParameters: Descriptor): DescriptorImpl {
	return buildSerialDescriptor(serialName, kind, *typeParameters) {
		// ArgConverter(0) returns Unit without touching the builder, so the descriptor has zero
		// elements.
		ArgConverter(0).invoke(this)
	}
}
