package app.iptv

import com.quanorel.player.iptv.ui.page.SplashActivity
import app.ui.callback2.SplashStartHandler

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * 表单加载监听器
 * 当 ConsentForm（Google UMP 同意表单）加载完成后，由 SDK 回调此监听器。
 *
 * 执行流程：
 * 1. 检查 consentInfo 是否存在且同意状态为 REQUIRED
 * 2. 如果条件满足，将加载的 ConsentForm 保存到 ConsentManager 中
 * 3. 触发 splashPresenter.startIfReady()，通知启动页表单已就绪
 */
class ConsentLoadListener(
    val splashPresenter: SplashStartHandler,
    activity: SplashActivity,
) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    /**
     * The form is stored and startIfReady is called only when the status is REQUIRED. Otherwise
     * the stored form is left unchanged.
     */
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        val info = ConsentManager.consentInfo
        // 只有在用户同意状态为 REQUIRED 时才保存表单引用
        if (info != null && info.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            // showConsentForm reads this later, and ConsentDismissListener clears it.
            ConsentManager.consentForm = consentForm
            // 通知启动页：同意表单已加载完成
            splashPresenter.startIfReady()
        }
    }
}
