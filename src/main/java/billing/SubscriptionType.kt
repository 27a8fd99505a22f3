/*
 * Maps remote plan keys to the Pro page's plan names. The name and key differ for the annual and
 * weekly plans, so lookups must go by skuKey.
 */
package billing

/**
 * The Pro page's plans. skuKey is the plan's key in SubscriptionManager.skuMap (YEAR is the
 * ".sub.annual" id, which skuMap keys YEAR_TRIAL; YEAR2 is ".sub.annual.2", keyed YEAR; WEEK1 and
 * WEEK2 are ".weekly.1" and ".weekly.2").
 */
enum class SubscriptionType(val planName: String, val skuKey: String) {
    SUB_ANNUAL("YEAR", "YEAR_TRIAL"),
    SUB_MONTH("MONTH", "MONTH"),
    SUB_WEEK_ONE("WEEK1", "WEEK_TRIAL"),
    SUB_WEEK_TWO("WEEK2", "WEEK"),
    SUB_ANNUAL_TWO("YEAR2", "YEAR"),
    SUB_LIFE_TIME("LIFETIME", "LIFETIME")
}
