/*
 * Holds one SKU's offer with its tags and lowest price, and gives it value equality: equals,
 * hashCode and toString all cover the same six fields.
 */
package app.billing3

class SkuTagOfferInfo(
    val sku: String,
    val offerId: String,
    val skuTags: List<String>,
    val lowestPriceAmountMicros: Long,
    val lowestPriceCurrencyCode: String,
    val lowestPriceBillingPeriod: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SkuTagOfferInfo) return false

        // Lists compare element by element in order, so the same tags in another order make two
        // offers unequal.
        return (sku == other.sku) &&
                (offerId == other.offerId) &&
                (skuTags == other.skuTags) &&
                (lowestPriceAmountMicros == other.lowestPriceAmountMicros) &&
                (lowestPriceCurrencyCode == other.lowestPriceCurrencyCode) &&
                (lowestPriceBillingPeriod == other.lowestPriceBillingPeriod)
    }

    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + offerId.hashCode()
        result = 31 * result + skuTags.hashCode()
        // Long.hashCode folds the high and low 32 bits together with XOR.
        result = 31 * result + lowestPriceAmountMicros.hashCode()
        result = 31 * result + lowestPriceCurrencyCode.hashCode()
        result = 31 * result + lowestPriceBillingPeriod.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints e.g. "gold: offerId= o1, skuTags= [a, b], ..." with a space after each equals
        // sign.
        return "$sku: offerId= $offerId, skuTags= $skuTags, lowestPriceAmountMicros= $lowestPriceAmountMicros, lowestPriceCurrencyCode= $lowestPriceCurrencyCode, lowestPriceBillingPeriod= $lowestPriceBillingPeriod"
    }
}
