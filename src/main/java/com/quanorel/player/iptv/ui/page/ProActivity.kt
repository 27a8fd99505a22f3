/*
 * Shows the subscription page: it reads the plan order and layout variants from ProConfig, fills
 * three plan rows with titles and store prices from ProViewModel, and starts a purchase when a row
 * is tapped. onCreate builds the view lists and flags that refreshPriceLabels reads, so it must
 * run first. refreshPriceLabels runs once at startup and again on each productsLoaded emission,
 * and that emission also ends a pending restore. purchase records the chosen plan in
 * pendingSubscription, and the purchase observer checks results against it before closePage
 * finishes the activity and, for some entry sources, routes the user onward. Analytics events are
 * logged when the page opens, on purchase, on failure, on restore and on close.
 */
package com.quanorel.player.iptv.ui.page

import timer.CloseTimer
import timer.LoadingTimer

import viewmodel.ProViewModel

import app.iptv.FeatureGate as DeviceUtils
import app.player.ui.ReceiveActionHandler

import androidx.core.os.bundleOf

import analytics.Analytics as EventReporter

import remote.common.ui.BaseBindingActivity

import billing.ProConfig
import billing.SubscriptionType

import loading.startLoadingAnim
import loading.stopLoadingAnim
import app.timezone.MainHandler
import app.timezone.ToastUtil
import app.dispatch3.ActionClickListener

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.ActivityProBinding
import com.quanorel.player.iptv.db.urllist.UrlListDB

import java.util.ArrayList

/**
 * Paywall screen with three plan rows whose content is driven by ProConfig lists and whose prices
 * come from ProViewModel.
 */
class ProActivity : BaseBindingActivity<ActivityProBinding>() {

    val viewModel by lazy { ViewModelProvider(this).get(ProViewModel::class.java) }
    /**
     * Plan whose billing flow was launched last; a matching purchase result closes the page, and
     * onPurchaseFailed uses it to pick the failure event. It is not cleared on failure, so a later
     * success for the same plan still matches.
     */
    var pendingSubscription: SubscriptionType? = null
    /**
     * Label for the free-trial row, or null when the first button type is neither CONTINUE nor
     * FREETRIAL; null also means the first row uses proOnePriceLoading and tvProFirst is hidden.
     */
    private var freeButtonText: String? = null
    /**
     * True between a restore tap and the next refreshPriceLabels call, which treats that call as a
     * successful restore.
     */
    var restoring = false
    /**
     * Per-row flags for the split layout: true when that row of orderList is not LIFETIME, which
     * routes its full price to the discount view and shows a per-week figure in the main view.
     */
    private var firstNotLifetime = false
    private var secondNotLifetime = false
    private var thirdNotLifetime = false

    var closeTimer: CloseTimer? = null
    var loadingTimer: LoadingTimer? = null

    /**
     * First entries of the ProConfig button-type lists; null when the list is empty, and a null
     * secondButtonType gives the normal layout.
     */
    private var firstButtonType: String? = null
    private var secondButtonType: String? = null
    private var backgroundType: String? = null

    /**
     * Entry source from the intent extra; stays empty when the extra is missing, and closePage
     * routes on the values new_user and open_app.
     */
    private var vipSource: String = ""
    /**
     * Analytics labels derived in onCreate: pageType is normal or split, detailType is normal or
     * promotion.
     */
    private var pageType: String = ""
    private var detailType: String = ""

    /**
     * Plan codes such as YEAR, MONTH, WEEK1, WEEK2, YEAR2 or LIFETIME; only the first three
     * entries are shown, and row code paths skip work when fewer than three exist.
     */
    var orderList: ArrayList<String> = ArrayList()
    // The plan row last tapped (ItemActionHandler kind 0).
    var selectedIndex = -1
    /**
     * Parallel lists indexed by row 0..2; priceViews and loadingImages depend on flags set in
     * onCreate, so they are rebuilt there before refreshPriceLabels runs.
     */
    private var titleViews: ArrayList<TextView> = ArrayList()
    private var priceViews: ArrayList<TextView> = ArrayList()
    private var discountViews: ArrayList<TextView> = ArrayList()
    private var periodViews: ArrayList<TextView> = ArrayList()
    private var loadingImages: ArrayList<ImageView> = ArrayList()

    object Launcher {
        // Does nothing for a null context; the source string travels as PRO_INTENT_SOURCE and
        // becomes vipSource in onCreate.
        fun start(context: Context?, source: String?) {
            context ?: return
            val intent = Intent(context, ProActivity::class.java)
            intent.putExtra("PRO_INTENT_SOURCE", source)
            context.startActivity(intent)
        }
    }

    /**
     * The empty body does not call super, so the back key never closes this page; the user leaves
     * only through the close button or a completed purchase.
     */
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Transition animations are set before super.onCreate runs.
        setAnimations(R.anim.anim_enter_from_right, R.anim.anim_exit_to_left, R.anim.anim_exit_to_left, R.anim.anim_exit_to_right)
        super.onCreate(savedInstanceState)
        // Lays content out behind the now transparent status bar for an edge-to-edge header.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.parseColor("#121217")

        intent.getStringExtra("PRO_INTENT_SOURCE")?.apply { vipSource = this }
        orderList = ProConfig.proOrderList
        // getOrNull(0) yields null for an empty config list, and the checks below treat null like
        // NORMAL. backgroundType is also null whenever the background type is disabled.
        firstButtonType = ProConfig.proBtnTypeList.getOrNull(0)
        secondButtonType = ProConfig.proBtnTypeTwoThreeList.getOrNull(0)
        backgroundType = if (ProConfig.isBgTypeEnabled()) { ProConfig.proBgTypeList.getOrNull(0) } else { null }
        titleViews = arrayListOf<TextView>(
            findViewById(R.id.tv_pro_first_title),
            findViewById(R.id.tv_pro_second_title),
            findViewById(R.id.tv_pro_third_title)
        )

        // Split layout only when the second button type is present and not NORMAL, compared
        // case-insensitively. With fewer than three plans all flags stay false, so no row gets the
        // per-week breakdown.
        val buttonType = secondButtonType?.uppercase()
        if (buttonType != null && buttonType != "NORMAL") {
            if (orderList.size >= 3) {
                firstNotLifetime = orderList[0].uppercase() != "LIFETIME"
                secondNotLifetime = orderList[1].uppercase() != "LIFETIME"
                thirdNotLifetime = orderList[2].uppercase() != "LIFETIME"
            }
        } else {
            firstNotLifetime = false
            secondNotLifetime = false
            thirdNotLifetime = false
            // The background check below sets these same five views again in both of its branches,
            // so their final state follows backgroundType and the TV check; this branch matters
            // only for the flags.
            binding().groupProDrainageBg?.visibility = View.GONE
            binding().proSubtitleStyleOne?.visibility = View.VISIBLE
            binding().proSubtitleStyleTwo?.visibility = View.VISIBLE
            binding().proSubtitleStyleThree?.visibility = View.VISIBLE
            binding().proSubtitleStyleDrainage?.visibility = View.GONE
        }
        val bgType = backgroundType?.uppercase()
        // The promotional background is shown only on TV and only for a non-null, non-NORMAL
        // background type; phones always get the three standard subtitles.
        if (bgType != null && bgType != "NORMAL" && DeviceUtils.isTv()) {
            binding().groupProDrainageBg?.visibility = View.VISIBLE
            binding().proSubtitleStyleOne?.visibility = View.GONE
            binding().proSubtitleStyleTwo?.visibility = View.GONE
            binding().proSubtitleStyleThree?.visibility = View.GONE
            binding().proSubtitleStyleDrainage?.visibility = View.VISIBLE
        } else {
            binding().groupProDrainageBg?.visibility = View.GONE
            binding().proSubtitleStyleOne?.visibility = View.VISIBLE
            binding().proSubtitleStyleTwo?.visibility = View.VISIBLE
            binding().proSubtitleStyleThree?.visibility = View.VISIBLE
            binding().proSubtitleStyleDrainage?.visibility = View.GONE
        }

        // For a split, non-lifetime row the full price goes to the _discount view, leaving
        // tv_pro_x free for the per-week figure that refreshPriceLabels writes through
        // discountViews.
        priceViews = arrayListOf(
            when (firstNotLifetime) {
                true -> findViewById<TextView>(R.id.tv_pro_first_discount)
                else -> findViewById<TextView>(R.id.tv_pro_first)
            },
            when (secondNotLifetime) {
                true -> findViewById<TextView>(R.id.tv_pro_second_discount)
                else -> findViewById<TextView>(R.id.tv_pro_second)
            },
            when (thirdNotLifetime) {
                true -> findViewById<TextView>(R.id.tv_pro_third_discount)
                else -> findViewById<TextView>(R.id.tv_pro_third)
            }
        )
        discountViews = arrayListOf(
            findViewById<TextView>(R.id.tv_pro_first),
            findViewById<TextView>(R.id.tv_pro_second),
            findViewById<TextView>(R.id.tv_pro_third)
        )
        periodViews = arrayListOf(
            findViewById<TextView>(R.id.tv_pro_first_period),
            findViewById<TextView>(R.id.tv_pro_second_period),
            findViewById<TextView>(R.id.tv_pro_third_period)
        )

        // For example FREETRIAL gives the free-trial label, while a null or unknown type gives
        // null and the plain first row.
        freeButtonText = when (firstButtonType?.uppercase()) {
            "CONTINUE" -> getString(R.string.vip_continue)
            "FREETRIAL" -> getString(R.string.vip_free_trial)
            else -> null
        }
        // Slot 0 must be the spinner that showPriceLoading starts for the same case, so that
        // refreshPriceLabels stops the one actually running.
        loadingImages = arrayListOf(
            if (freeButtonText == null) binding().proOnePriceLoading else binding().tvProFirstLoading,
            binding().proTwoPriceLoading,
            binding().proThreePriceLoading
        )

        // In free-trial mode tvProFirst receives the label but stays hidden until
        // refreshPriceLabels finds a price for row 0 and makes it visible.
        if (freeButtonText != null) {
            showPriceLoading(true)
            binding().rlFreeTrial.isVisible = true
            binding().tvProFirst.isVisible = false
            binding().tvProFirst.text = freeButtonText
        } else {
            binding().rlFreeTrial.isVisible = false
            showPriceLoading(false)
        }

        // WEEK1 and WEEK2 share the weekly title and YEAR and YEAR2 share the yearly one; an
        // unknown code gives an empty title.
        if (orderList.isNotEmpty() && orderList.size >= 3 && titleViews.isNotEmpty() && titleViews.size >= 3) {
            for (index in 0..2) {
                titleViews[index].apply {
                    text = when (orderList[index].uppercase()) {
                        "YEAR" -> getString(R.string.title_yearly)
                        "MONTH" -> getString(R.string.title_monthly)
                        "WEEK1" -> getString(R.string.title_weekly)
                        "WEEK2" -> getString(R.string.title_weekly)
                        "YEAR2" -> getString(R.string.title_yearly)
                        "LIFETIME" -> getString(R.string.title_lifetime)
                        else -> ""
                    }
                    // Non-lifetime rows in the split layout get a partly transparent white title,
                    // while the others get opaque white.
                    if ((index == 0 && firstNotLifetime) ||
                        (index == 1 && secondNotLifetime) ||
                        (index == 2 && thirdNotLifetime)) {
                        setTextColor(Color.parseColor("#B3FFFFFF"))
                    } else {
                        setTextColor(Color.parseColor("#FFFFFFFF"))
                    }
                    isVisible = true
                }
            }
        }

        // Fills in whatever prices the view model already holds. Rows without a price stay hidden
        // and keep their spinner until productsLoaded fires.
        refreshPriceLabels()

        // Both timers get this activity; loadingTimer is started by a restore tap, and onDestroy
        // cancels both.
        loadingTimer = LoadingTimer(this)
        closeTimer = CloseTimer(this)

        // Only one of the two hint views is visible, but refreshPriceLabels writes the same text
        // into both.
        if (ProConfig.freeIsOnTop) {
            binding().tvProFreeHintPlaceTop.isVisible = true
            binding().tvProFreeHintPlaceCenter.isVisible = false
        } else {
            binding().tvProFreeHintPlaceTop.isVisible = false
            binding().tvProFreeHintPlaceCenter.isVisible = true
        }

        // The close button appears 3000 ms after creation.
        binding().btnProClosePage.apply {
            isVisible = false
            MainHandler.handler.postDelayed({
                this.isVisible = true
            }, 3000L)
        }

        // Disabling the button and setting restoring first means the next productsLoaded refresh
        // re-enables it, hides the spinner and reports success.
        binding().tvRestore?.setOnClickListener {
            it.isClickable = false
            restoring = true
            showRestoreLoading(true)
            viewModel.restore()
            loadingTimer?.start()
        }
        binding().tvTerms?.setOnClickListener {
            ActionClickListener(this@ProActivity, 6).onClick(it)
        }
        binding().tvPrivacy?.setOnClickListener {
            // runCatching swallows the exception thrown when no app can handle the VIEW intent.
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/privacy"))) }
        }

        binding().rlProOne.setOnClickListener {
            purchase(0)
        }
        // Enlarges the focused row by 10% so that D-pad focus on TV is visible; the other two rows
        // do the same.
        binding().rlProOne.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            v.scaleX = if (hasFocus) 1.1f else 1.0f
            v.scaleY = if (hasFocus) 1.1f else 1.0f
        }

        binding().rlProTwo.setOnClickListener {
            purchase(1)
        }
        binding().rlProTwo.setOnFocusChangeListener { v, hasFocus ->
            v.scaleX = if (hasFocus) 1.1f else 1.0f
            v.scaleY = if (hasFocus) 1.1f else 1.0f
        }

        binding().rlProThree.setOnClickListener {
            purchase(2)
        }
        binding().rlProThree.setOnFocusChangeListener { v, hasFocus ->
            v.scaleX = if (hasFocus) 1.1f else 1.0f
            v.scaleY = if (hasFocus) 1.1f else 1.0f
        }

        binding().btnProClosePage.apply {
            setOnClickListener {
                // Passing true logs the close event, which a purchase-driven close skips.
                closePage(true)
            }
        }

        // Each emission refreshes prices and, if a restore is pending, completes it.
        viewModel.productsLoaded.observe(this) {
            refreshPriceLabels()
        }
        viewModel.observePurchase(this) { b ->
            b?.apply {
                // Null results are ignored, and a result for a different plan than the one
                // launched last leaves the page open.
                if (pendingSubscription == this) {
                    pendingSubscription = null
                    closePage(false)
                }
            }
        }

        val type = secondButtonType?.uppercase()
        // Only an exact NORMAL maps to normal, so a null button type is logged as split.
        pageType = if (type == "NORMAL") { "normal" } else { "split" }

        val type2 = backgroundType?.uppercase()
        // A null background type, including the disabled case, is logged as promotion.
        detailType = if (type2 == "NORMAL") { "normal" } else { "promotion" }

        if (DeviceUtils.isTv()) {
            // The TV event carries detail_type, while the phone event carries only source and page
            // type.
            EventReporter.logEvent("tv_pro_page_open", bundleOf(Pair("vip_source", vipSource), Pair("page_type", pageType), Pair("detail_type", detailType)))
        } else {
            EventReporter.logEvent("iptv_vip", bundleOf(Pair("vip_source", vipSource), Pair("page_type", pageType)))
        }

        if (DeviceUtils.isTv()) {
            // Gives D-pad navigation a starting row on TV.
            binding().rlProOne.requestFocus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the restore spinner and both timers so that none of them fires against a destroyed
        // page.
        showRestoreLoading(false)
        closeTimer?.cancel()
        loadingTimer?.cancel()
    }

    /**
     * isTrial picks which first-row spinner runs, matching slot 0 of loadingImages; rows two and
     * three always spin. Each call passes 1500L to startLoadingAnim.
     */
    private fun showPriceLoading(isTrial: Boolean) {
        if (isTrial) {
            binding().tvProFirstLoading.startLoadingAnim(1500L)
        } else {
            binding().proOnePriceLoading.startLoadingAnim(1500L)
        }
        binding().proTwoPriceLoading.startLoadingAnim(1500L)
        binding().proThreePriceLoading.startLoadingAnim(1500L)
    }

    /**
     * Writes store prices into the first three rows. It runs after onCreate has built priceViews,
     * discountViews, periodViews and loadingImages, so it must not be called earlier. A row whose
     * plan has no price, or an empty one, is hidden. Only split, non-lifetime rows also get a
     * per-week amount and a weekly period label.
     */
    fun refreshPriceLabels() {
        // Any call while restoring counts as a successful restore; this file passes only true to
        // reportRestoreResult.
        if (restoring) {
            binding().tvRestore?.isClickable = true
            showRestoreLoading(false)
            if (restoring) {
                loadingTimer?.cancel()
                reportRestoreResult(true)
                restoring = false
            }
        }
        // Requires three plans and three price views; otherwise nothing is updated and the
        // spinners keep running.
        if (orderList.isNotEmpty() && orderList.size >= 3 && priceViews.isNotEmpty() && priceViews.size >= 3) {
            for (index in 0..2) {
                priceViews[index].apply {
                    val planType = orderList[index].uppercase()
                    val price = when (planType) {
                        "YEAR" -> viewModel.getPriceWithCurrency(SubscriptionType.SUB_ANNUAL)
                        "MONTH" -> viewModel.getPriceWithCurrency(SubscriptionType.SUB_MONTH)
                        "WEEK1" -> viewModel.getPriceWithCurrency(SubscriptionType.SUB_WEEK_ONE)
                        "WEEK2" -> viewModel.getPriceWithCurrency(SubscriptionType.SUB_WEEK_TWO)
                        "YEAR2" -> viewModel.getPriceWithCurrency(SubscriptionType.SUB_ANNUAL_TWO)
                        "LIFETIME" -> viewModel.getPriceWithCurrency(SubscriptionType.SUB_LIFE_TIME)
                        else -> null
                    }
                    if (null != price) {
                        if (0 < price.length) {
                            text = price
                            var currency = ""
                            // Row 0 also drives the free-button visibility and the hint text shown
                            // above or in the centre.
                            if (index == 0) {
                                // When priceViews[0] is tv_pro_first itself, the visibility set
                                // further down makes it visible again after this line hides it.
                                if (freeButtonText == null) {
                                    binding().tvProFirst.isVisible = false
                                } else {
                                    binding().tvProFirst.isVisible = true
                                }
                                // The hint joins the price, a slash and the period title; LIFETIME
                                // and unknown codes add an empty title, so the text ends with the
                                // slash.
                                val hint = this@ProActivity.resources.getString(R.string.pro_top_free_button_hint, price + "/" + when (planType) {
                                    "YEAR" -> getString(R.string.title_yearly)
                                    "MONTH" -> getString(R.string.title_monthly)
                                    "WEEK1" -> getString(R.string.title_weekly)
                                    "WEEK2" -> getString(R.string.title_weekly)
                                    "YEAR2" -> getString(R.string.title_yearly)
                                    else -> ""
                                })
                                binding().tvProFreeHintPlaceTop.text = hint
                                binding().tvProFreeHintPlaceCenter.text = hint
                            }
                            visibility = View.VISIBLE
                            // The per-week breakdown applies only to rows flagged in onCreate,
                            // which are never LIFETIME.
                            if ((index == 0 && firstNotLifetime) || (index == 1 && secondNotLifetime) || (index == 2 && thirdNotLifetime)) {
                                if (index < discountViews.size && index >= 0) {
                                    discountViews[index].apply {
                                        // amounts are in micros; plans are shown as a price per week
                                        var discountPrice = 0.0
                                        when (planType) {
                                            "YEAR" -> {
                                                // For example 59,990,000 micros becomes 59.99, and
                                                // 59.99 / 52 ≈ 1.1536, shown as 1.15.
                                                discountPrice = viewModel.getPriceAMountMicrosByIndex(SubscriptionType.SUB_ANNUAL) / 1E6 / 52
                                                currency = viewModel.getCurrencyByIndex(SubscriptionType.SUB_ANNUAL)
                                            }
                                            "MONTH" -> {
                                                // A month counts as 4 weeks: 9,990,000 micros gives
                                                // 9.99 / 4 = 2.4975, shown as 2.50.
                                                discountPrice = viewModel.getPriceAMountMicrosByIndex(SubscriptionType.SUB_MONTH) / 1E6 / 4
                                                currency = viewModel.getCurrencyByIndex(SubscriptionType.SUB_MONTH)
                                            }
                                            "WEEK1" -> {
                                                // Weekly plans are already per week, so they are not
                                                // divided.
                                                discountPrice = viewModel.getPriceAMountMicrosByIndex(SubscriptionType.SUB_WEEK_ONE) / 1E6
                                                currency = viewModel.getCurrencyByIndex(SubscriptionType.SUB_WEEK_ONE)
                                            }
                                            "WEEK2" -> {
                                                discountPrice = viewModel.getPriceAMountMicrosByIndex(SubscriptionType.SUB_WEEK_TWO) / 1E6
                                                currency = viewModel.getCurrencyByIndex(SubscriptionType.SUB_WEEK_TWO)
                                            }
                                            "YEAR2" -> {
                                                discountPrice = viewModel.getPriceAMountMicrosByIndex(SubscriptionType.SUB_ANNUAL_TWO) / 1E6 / 52
                                                currency = viewModel.getCurrencyByIndex(SubscriptionType.SUB_ANNUAL_TWO)
                                            }
                                            "LIFETIME" -> {
                                                discountPrice = viewModel.getPriceAMountMicrosByIndex(SubscriptionType.SUB_LIFE_TIME) / 1E6
                                                currency = viewModel.getCurrencyByIndex(SubscriptionType.SUB_LIFE_TIME)
                                            }
                                        }
                                        // The currency string is prepended with no separator.
                                        // String.format uses the default locale, so the decimal
                                        // mark follows the device setting.
                                        text = currency + String.format("%.2f", discountPrice)
                                        textSize = 15f
                                        visibility = View.VISIBLE
                                    }
                                }
                                if (index < periodViews.size && index >= 0) {
                                    periodViews[index].apply {
                                        text = "/" + getString(R.string.title_weekly)
                                        textSize = 15f
                                        visibility = View.VISIBLE
                                    }
                                }
                            }
                            // The row's spinner stops only once its price is shown.
                            if (loadingImages.isNotEmpty() && loadingImages.size > index) {
                                loadingImages[index].apply { isVisible = false; this.stopLoadingAnim() }
                            }
                        } else {
                            // An empty price hides the row's price view, but unlike the null case
                            // below it leaves tvProFirst as it is.
                            visibility = View.GONE
                        }
                    } else {
                        visibility = View.GONE
                        // Without a price for row 0, the free-trial label in tvProFirst is hidden
                        // as well.
                        if (0 == index) {
                            binding().tvProFirst.isVisible = false
                        }
                    }
                }
                // Runs for every row, hidden or not, after any text and visibility changes.
                priceViews[index].apply { textSize = 17f }
            }
        }
    }

    /**
     * index is a row position from 0 to 2; an index past orderList or an unknown plan code only
     * shows a toast. The TV analytics bundle also carries detail_type.
     */
    fun purchase(index: Int) {
        if (orderList.isNotEmpty() && orderList.size > index) {
            val bundle = if (DeviceUtils.isTv()) { bundleOf(Pair("vip_source", vipSource), Pair("page_type", pageType), Pair("detail_type", detailType)) } else { bundleOf(Pair("vip_source", vipSource), Pair("page_type", pageType)) }
            when (orderList[index].uppercase()) {
                "YEAR" -> {
                    SubscriptionType.SUB_ANNUAL.apply {
                        // The passed callbacks have empty bodies, so success is handled by
                        // observePurchase and failure by onPurchaseFailed. pendingSubscription is
                        // assigned after the launch call and the event log.
                        viewModel.launchPurchase(this@ProActivity, this, AnnualPurchaseCallback)
                        EventReporter.logEvent(if (DeviceUtils.isTv()) { "tv_pro_purchase_year_subscription" } else { "vip_purchase_annual_subscription" }, bundle)
                        pendingSubscription = this
                    }
                }
                "MONTH" -> {
                    SubscriptionType.SUB_MONTH.apply {
                        viewModel.launchPurchase(this@ProActivity, this, MonthPurchaseCallback)
                        EventReporter.logEvent(if (DeviceUtils.isTv()) { "tv_pro_purchase_month_subscription" } else { "vip_purchase_month_subscription" }, bundle)
                        pendingSubscription = this
                    }
                }
                "WEEK1" -> {
                    SubscriptionType.SUB_WEEK_ONE.apply {
                        viewModel.launchPurchase(this@ProActivity, this, Week1PurchaseCallback)
                        EventReporter.logEvent(if (DeviceUtils.isTv()) { "tv_pro_purchase_week_subscription_1" } else { "vip_purchase_week1_subscription" }, bundle)
                        pendingSubscription = this
                    }
                }
                "WEEK2" -> {
                    SubscriptionType.SUB_WEEK_TWO.apply {
                        viewModel.launchPurchase(this@ProActivity, this, Week2PurchaseCallback)
                        EventReporter.logEvent(if (DeviceUtils.isTv()) { "tv_pro_purchase_week_subscription_2" } else { "vip_purchase_week2_subscription" }, bundle)
                        pendingSubscription = this
                    }
                }
                "YEAR2" -> {
                    SubscriptionType.SUB_ANNUAL_TWO.apply {
                        viewModel.launchPurchase(this@ProActivity, this, Annual2PurchaseCallback)
                        EventReporter.logEvent(if (DeviceUtils.isTv()) { "tv_pro_purchase_year_subscription_2" } else { "vip_purchase_annual2_subscription" }, bundle)
                        pendingSubscription = this
                    }
                }
                "LIFETIME" -> {
                    SubscriptionType.SUB_LIFE_TIME.apply {
                        viewModel.launchPurchase(this@ProActivity, this, LifetimePurchaseCallback)
                        EventReporter.logEvent(if (DeviceUtils.isTv()) { "tv_pro_purchase_lifetime" } else { "vip_purchase_lifetime" }, bundle)
                        pendingSubscription = this
                    }
                }
                else -> {
                    ToastUtil.show("launch failed!")
                }
            }
        } else {
            ToastUtil.show("launch failed!")
        }
    }

    /**
     * ignoreClose true means a user close and logs the close event; a purchase close passes false.
     * Every path ends in finish().
     */
    fun closePage(ignoreClose: Boolean) {
        if (ignoreClose) {
            if (DeviceUtils.isTv()) {
                EventReporter.logEvent("tv_pro_page_close", bundleOf(Pair("vip_source", vipSource), Pair("page_type", pageType), Pair("detail_type", detailType)))
            } else {
                EventReporter.logEvent("iptv_close_vip", bundleOf(Pair("vip_source", vipSource), Pair("page_type", pageType)))
            }
        }
        if ("new_user" == vipSource) {
            // Fetches the last used URL item through a callback and hands it to
            // ReceiveActionHandler on the main thread.
            UrlListDB.getLastUseUrlItem { item -> MainHandler.post { ReceiveActionHandler(this, 3).invoke(item) } }
        } else if ("open_app" == vipSource) {
            // The apply block runs while the intent is built, so HomeActivity.currentUrlItem is
            // cleared before HomeActivity starts.
            startActivity(Intent(this@ProActivity, HomeActivity::class.java).apply { HomeActivity.currentUrlItem = null })
        }
        finish()
    }

    /**
     * The restore spinner runs with a 2000L animation setting; hiding it also stops the animation.
     */
    fun showRestoreLoading(show: Boolean) {
        if (show) {
            binding().llRestoreLoading.isVisible = true
            binding().proRestoreLoading.startLoadingAnim(2000L)
        } else {
            binding().llRestoreLoading.isVisible = false
            binding().proRestoreLoading.stopLoadingAnim()
        }
    }

    /**
     * Logs iptv_restore_result with success or failed and shows a matching toast.
     */
    fun reportRestoreResult(result: Boolean) {
        if (result) {
            EventReporter.logEvent("iptv_restore_result", bundleOf(Pair("restore_result", "success")))
            ToastUtil.show("Restore Success")
        } else {
            EventReporter.logEvent("iptv_restore_result", bundleOf(Pair("restore_result", "failed")))
            ToastUtil.show("Restore failed")
        }
    }

    /**
     * Does nothing when no purchase was launched from this page.
     */
    fun onPurchaseFailed(userCanceled: Boolean) {
        pendingSubscription?.let { reportPurchaseFailed(it, userCanceled) }
    }

    /**
     * Picks a cancel event per plan and platform, shows the same toast for a user cancel and for a
     * billing error, and sets subscribe_failed_reason to cancel or google. The bundle has no
     * detail_type even on TV.
     */
    private fun reportPurchaseFailed(sub: SubscriptionType, userCanceled: Boolean) {
        when (sub) {
            SubscriptionType.SUB_MONTH -> { if (DeviceUtils.isTv()) "tv_pro_cancel_month_subscription" else "vip_cancel_month_subscription" }
            SubscriptionType.SUB_ANNUAL -> { if (DeviceUtils.isTv()) "tv_pro_cancel_year_subscription" else "vip_cancel_annual_subscription" }
            SubscriptionType.SUB_WEEK_ONE -> { if (DeviceUtils.isTv()) "tv_pro_cancel_week_subscription_1" else "vip_cancel_week1_subscription" }
            SubscriptionType.SUB_WEEK_TWO -> { if (DeviceUtils.isTv()) "tv_pro_cancel_week_subscription_2" else "vip_cancel_week2_subscription" }
            SubscriptionType.SUB_ANNUAL_TWO -> { if (DeviceUtils.isTv()) "tv_pro_cancel_year_subscription_2" else "vip_cancel_annual2_subscription" }
            SubscriptionType.SUB_LIFE_TIME -> { if (DeviceUtils.isTv()) "tv_pro_cancel_lifetime" else "vip_cancel_lifetime_subscription" }
        }.apply {
            ToastUtil.show("Payment failed")
            EventReporter.logEvent(this, bundleOf(Pair("vip_source", vipSource), Pair("page_type", pageType), Pair("subscribe_failed_reason", if (userCanceled) "cancel" else "google")))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Callbacks with empty bodies, passed to launchPurchase for each plan; the purchase outcome
     * reaches this activity through the view model instead.
     */
    private object AnnualPurchaseCallback : (Boolean) -> Unit { override fun invoke(p1: Boolean) {} }
    private object MonthPurchaseCallback : (Boolean) -> Unit { override fun invoke(p1: Boolean) {} }
    private object Week1PurchaseCallback : (Boolean) -> Unit { override fun invoke(p1: Boolean) {} }
    private object Week2PurchaseCallback : (Boolean) -> Unit { override fun invoke(p1: Boolean) {} }
    private object Annual2PurchaseCallback : (Boolean) -> Unit { override fun invoke(p1: Boolean) {} }
    private object LifetimePurchaseCallback : (Boolean) -> Unit { override fun invoke(p1: Boolean) {} }
}
