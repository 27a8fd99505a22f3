package app.detail

import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

/** The detail page a live/movie info panel belongs to (its "play more" panel is the page's). */
class DetailHolder(val activity: DetailActivity)
