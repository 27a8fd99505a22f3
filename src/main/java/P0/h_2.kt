/*
 * A single shared instance of f_2 that adds and overrides nothing, so it keeps all of f_2's
 * behaviour.
 */
package P0

internal object h_2 : f_2()
