package app.ads

/**
 * Where a banner's events go: adCallback hears each click, bannerListener each impression.
 */
class BannerAdCallbacks(val adCallback: () -> Unit, val bannerListener: () -> Unit)
