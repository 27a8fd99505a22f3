/*
 * Holds a single text label that identifies an ad task.
 */
package app.ads.manager

class AdTask(val label: String)
