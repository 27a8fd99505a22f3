/*
 * Marker annotation for classes and type uses, retained at runtime.
 */
package app.dispatch

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeTypeAnnotation
