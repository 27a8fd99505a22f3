/*
 * One key-value parameter of a logged event; its value may be null.
 */
package eventlog

class ParamItem(val key: String, val value: String?)
