package app.iptv

import android.app.Activity
import android.preference.PreferenceManager

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * Consent 表单关闭监听器
 * UMP consent 表单关闭时由 SDK 回调。
 *
 * 执行流程：
 * 1. 检查同意状态是否为 OBTAINED（已获得同意）
 * 2. 如果同意已获得，通知回调方并读取用户的隐私选择：
 *    - 从 SharedPreferences 读取 IABTCF_PurposeConsents 字符串（IAB TCF 标准）
 *    - 字符串第一个字符为 '1' 视为同意，否则视为未同意
 *    - 调用 ConsentManager.setGdprConsent() 同步到广告 SDK
 * 3. 清除 consentForm 实例
 */
class ConsentDismissListener(
    val activity: Activity,
    val callback: ConsentManager.ConsentFormCallback,
) : ConsentForm.OnConsentFormDismissedListener {

    /**
     * This runs on every dismissal, with or without an error. The form reference is always
     * cleared, so showConsentForm skips until a new form is loaded.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        // 仅在同意已获得时提取用户的隐私选择
        if (ConsentManager.consentInfo?.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
            ConsentManager.consentInfo?.run {
                // The callback fires before the TCF string is read and the ad SDKs are updated.
                callback.onConsentObtained()
                // 读取 IAB TCF (Transparency and Consent Framework) 标准存储的用途同意字符串
                // 格式：一系列 1/0 字符，第一个字符对应第一项用途
                var personalizedAdConsent = PreferenceManager.getDefaultSharedPreferences(activity).getString(ConsentManager.PURPOSE_CONSENTS_KEY, "")
                // Example: "1011" gives true, and "0111" gives false. Only the first purpose is
                // consulted.
                val gdprConsent = if (personalizedAdConsent.isNullOrEmpty()) {
                    // SharedPreferences 中无 TCF 数据，默认视为未同意
                    false
                } else {
                    // 取第一个字符：'1' = 同意，其他 = 未同意
                    personalizedAdConsent[0] == '1'
                }
                // 将同意状态同步到广告 SDK
                ConsentManager.setGdprConsent(activity, gdprConsent)
            }
        } else {
            // Declined or closed with an error: the waiting page goes on without consent.
            callback.onConsentSkipped()
        }
        // 清理 consentForm 引用
        ConsentManager.consentForm = null
        formError?.apply {
            errorCode
            message
        }
    }
}
