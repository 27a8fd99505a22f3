/*
 * Hosts the channel screen for one playlist URL: it either shows that playlist's channels in a
 * fragment or an empty state driven by the saved URL table. onCreate builds the drawer and
 * buttons, registers a broadcast receiver and calls showChannelsForUrl, which picks between the
 * two views. A new intent only stores the item and sets pendingReload; onResume then reruns
 * showChannelsForUrl. The receiver is registered in onCreate and unregistered in onDestroy, and
 * the orientation listener is recreated in each onResume and disabled in onPause.
 */
package com.quanorel.player.iptv.ui.page

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import k1.AppDatabaseHolder
import o1.ActivityClickListener
import o1.BaseActivity
import o1.LeftMenuFragment
import o1.OrientationListener
import o1.UpdateReceiver
import p1.ChannelPresenter
import r1.ChannelViewModel
import s1.UrlItemHolder
import v0.ChannelListObserver

class ChannelActivity : BaseActivity() {
    val viewModel by lazy {
        ViewModelProvider(this@ChannelActivity).get(
            ChannelViewModel::class.java
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Only refreshed on a new intent here, so it stays null unless something else assigns it.
     */
    var channelPresenter: ChannelPresenter? = null
    /**
     * The playlist being shown, taken from the "url_item" extra; a null item or an empty url leads
     * to the empty state.
     */
    var currentUrlItem: UrlListItem? = null
    /**
     * Created once by the first showChannelsForUrl with a URL; later calls reuse it through the
     * view model.
     */
    var channelFragment: ChannelFragment? = null
    /**
     * Set by onNewIntent so the reload runs in onResume, which follows onNewIntent when the
     * activity comes back to the front.
     */
    var pendingReload = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Starts with the content views visible; showChannelsForUrl below switches to the empty
        // state when there is no URL.
        showContentViews()
        supportFragmentManager.beginTransaction()
            .replace(R.id.left_menu_fragment, LeftMenuFragment())
            .commit()
        findViewById<TextView>(R.id.iv_add).text =
            resources.getString(R.string.channel_empty)
        val layoutParams: ViewGroup.LayoutParams =
            findViewById<FrameLayout>(R.id.left_menu_fragment).layoutParams
        // Three quarters of the screen width, dividing first: 1080 px gives 1080 / 4 = 270, then
        // 270 * 3 = 810 px.
        layoutParams.width = (resources.displayMetrics.widthPixels / 4) * 3

        findViewById<FrameLayout>(R.id.left_menu_fragment).layoutParams = layoutParams
        findViewById<ImageView>(R.id.iv_left_icon).setOnClickListener(
            ActivityClickListener(
                this@ChannelActivity,
                INITIAL_STATE
            )
        )
        findViewById<ImageView>(R.id.iv_right_icon).setOnClickListener(
            ActivityClickListener(
                this@ChannelActivity,
                1
            )
        )
        findViewById<View>(R.id.view_add).setOnClickListener(
            ActivityClickListener(
                this,
                2
            )
        )
        currentUrlItem = intent.getParcelableExtra("url_item")
        val intentFilter = IntentFilter()
        intentFilter.addAction("update_channel_list_forcibly")
        intentFilter.addAction("update_channel_list_existing_data")
        // Listens for both channel-list update actions; this must stay paired with the
        // unregisterReceiver call in onDestroy.
        registerReceiver(updateReceiver, intentFilter)

        showChannelsForUrl()

    }

    val updateReceiver by lazy {
        UpdateReceiver(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_channel
    }

    /**
     * Shows the empty container instead of the channel fragment, then reads every saved URL from
     * the database to choose the message.
     */
    fun updateEmptyState() {
        findViewById<ConstraintLayout>(R.id.cl_url_manager_empty_state).visibility =
            View.VISIBLE
        findViewById<FrameLayout>(R.id.home_fragment).visibility = View.GONE
        // No saved URLs: hide the right icon, show the add-URL layout and colour the empty-mate
        // segment inside the text.
        if (AppDatabaseHolder.db.urlDao().getAll()
                .isNullOrEmpty()
        ) {
            findViewById<ImageView>(R.id.iv_right_icon).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_add_url).visibility = View.VISIBLE
            val spannableStringBuilder = SpannableStringBuilder()
            val string = resources.getString(R.string.playlist_empty)
            val str = resources.getString(R.string.empty_mate_segment)
            // The segment text must occur inside the playlist-empty text, since indexOf gives -1
            // when it does not.
            val indexOf: Int = string.indexOf(str)
            spannableStringBuilder.append(string)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        R.color.yellow
                    )
                ),
                indexOf,
                str.length + indexOf,
                17
            )
            findViewById<TextView>(R.id.iv_add).text = spannableStringBuilder
        } else {
            findViewById<ImageView>(R.id.iv_right_icon).visibility = View.VISIBLE
            findViewById<TextView>(R.id.iv_add).text =
                resources.getString(R.string.playlist_channel_empty)
            findViewById<ConstraintLayout>(R.id.layout_add_url).visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(updateReceiver)

    }

    override fun onBackPressed() {
        // While the view model reports expanded, back only posts 1 to the navigator; otherwise an
        // open start drawer is closed before the activity finishes.
        if (viewModel.isExpanded) {
            viewModel.navigator.value = 1
        } else {
            findViewById<DrawerLayout>(R.id.id_drawer_layout).apply {
                val drawer = findDrawerWithGravity(Gravity.START)
                if (drawer != null && isDrawerOpen(drawer)) {
                    closeDrawer(Gravity.LEFT)
                } else {
                    finish()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        currentUrlItem = intent?.getParcelableExtra("url_item")
        channelPresenter?.refresh()
        pendingReload = true
    }
    override fun onPause() {
        super.onPause()
            if (orientationListener != null){
                orientationListener!!.disable()
            }
    }

    override fun onResume() {
        super.onResume()
        // Clears any held orientation and attaches a fresh listener on every resume, matching the
        // disable in onPause.
        lockedOrientation = null
        orientationListener = OrientationListener(this@ChannelActivity)
        orientationListener!!.enable()


        if (pendingReload) {
            showChannelsForUrl()
            pendingReload = false
        }
    }


    fun showChannelsForUrl() {
        // Runs on every call, so each reload observes the channel list again with a new observer.
        viewModel.channelList.observe(this@ChannelActivity, ChannelListObserver(this@ChannelActivity))
        val item = currentUrlItem
        val hasUrl = !item?.url.isNullOrEmpty()

        if (!hasUrl) {
            updateEmptyState()
            return
        }
        val selectedItem = item!!
        currentUrlItem = selectedItem
        UrlItemHolder.urlItem = selectedItem

        // Stores a copy of the item with lastUseTime set to now, keeping its other saved fields.
        AppDatabaseHolder.db.urlDao().insert(
            UrlListItem().apply {
                this.url = selectedItem.url
                urlName = selectedItem.urlName
                channerCount = selectedItem.channerCount
                addUrlTime = selectedItem.addUrlTime
                lastUseTime = System.currentTimeMillis()
                updateTime = selectedItem.updateTime
            }
        )

        showContentViews()

        // The first call adds the fragment with the item as an argument; later calls push the item
        // to the view model for the existing fragment.
        if (channelFragment == null) {
            channelFragment = ChannelFragment().apply {
                arguments = Bundle().apply { putParcelable("url_item", selectedItem) }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.home_fragment, channelFragment!!)
                .commit()
        } else {
            viewModel.selectedUrlItem.value = selectedItem
        }
    }

    /**
     * Reverses updateEmptyState: hides both empty layouts and shows the fragment container and
     * right icon.
     */
    fun showContentViews() {
        findViewById<ConstraintLayout>(R.id.cl_url_manager_empty_state).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.layout_add_url).visibility = View.GONE
        findViewById<FrameLayout>(R.id.home_fragment).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_right_icon).visibility = View.VISIBLE
    }
}
