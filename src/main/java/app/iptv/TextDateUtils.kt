/*
 * Formats text and EPG date strings for display. highlightText marks the first match of a keyword
 * with colour, underline and an optional click span. parseDateInfo turns a timestamp string into
 * display fields plus epoch milliseconds, which EpgProgramUtils uses to filter programs and
 * compute progress.
 */
package app.iptv

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

object TextDateUtils {

    // 用于将文本中某个关键词高亮显示
    // text      是完整的文本内容
    // keyword   是要高亮显示的关键词
    // highlightColor 是高亮颜色（十六进制颜色字符串）
    // clickAction 是点击高亮部分时触发的回调
    fun highlightText(text: String, keyword: String, highlightColor: String, clickAction: (() -> Unit)?): SpannableStringBuilder {
        // 查找关键词在文本中的起始位置
        val start = text.indexOf(keyword)
        // 如果找不到关键词，直接返回原文本
        if (start < 0) {
            return SpannableStringBuilder().append(text)
        }
        // 计算关键词的结束位置
        val end = start + keyword.length
        // 将颜色字符串转换为整型颜色值
        val color = Color.parseColor(highlightColor)
        // Only the first occurrence is marked, and an empty keyword is found at index 0, giving
        // zero-length spans. highlightColor is parsed only after a match, so a bad colour string
        // throws only when the keyword is present.
        val spannable = SpannableStringBuilder().append(text)
        // 设置前景色
        spannable.setSpan(ForegroundColorSpan(color), start, end, 17)
        // 设置字体样式
        spannable.setSpan(StyleSpan(Typeface.NORMAL), start, end, 17)
        // 设置下划线
        spannable.setSpan(UnderlineSpan(), start, end, 17)
        // 如果提供了点击事件处理，则添加点击事件
        clickAction?.let { spannable.setSpan(SpanClickSpan(clickAction, color), start, end, 17) }
        return spannable
    }

    // 解析日期字符串为 DateInfo 对象
    @SuppressLint("SimpleDateFormat")
    fun parseDateInfo(dateString: String): DateInfo? {
        try {
            if (dateString.isNotEmpty()) {
                // Input must be fourteen digits from year to second, a space, and a numeric zone
                // offset such as +0800. Empty input, a failed parse or any exception gives null.
                val sdf = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.CHINESE)
                val date = sdf.parse(dateString)
                if (date != null) {
                    // These fields use the device's default time zone and locale, so the offset in
                    // the input only fixes the instant, and week is a localized short day name.
                    var showDate = SimpleDateFormat("MM-dd").format(date)
                    val year = SimpleDateFormat("yyyy").format(date)
                    val month = SimpleDateFormat("MM").format(date)
                    val day = SimpleDateFormat("dd").format(date)
                    // Converting to Int drops a leading zero, so day becomes "5" where month stays
                    // "05".
                    val nowDay = day.toInt()
                    val week = SimpleDateFormat("E").format(date)
                    val time = SimpleDateFormat("HH:mm").format(date)

                    val currentDay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Both branches yield yyyy-MM-dd, so the result can be compared with the
                        // formatted start date.
                        LocalDate.now().toString()
                    } else {
                        SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
                    }
                    // The full date is compared (year, month and day). A start on an earlier day
                    // stays valid: a program that began yesterday may still be on air, and its
                    // stop time decides whether it has ended.
                    if (currentDay == SimpleDateFormat("yyyy-MM-dd").format(date)) {
                        showDate = "Today"
                    }
                    // Epoch milliseconds of the parsed instant, which EpgProgramUtils compares
                    // with System.currentTimeMillis.
                    val sdfTime = date.time

                    val result = DateInfo(
                        year = year,
                        month = month,
                        day = nowDay.toString(),
                        week = week,
                        time = time,
                        showDate = showDate,
                        timeStamp = sdfTime
                    )
                    return result
                }
            }
            return null
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Display fields of one parsed time; all of them are strings except timeStamp.
     */
    data class DateInfo(
        var year: String,
        var month: String,
        var day: String,
        var week: String,
        var time: String,
        var showDate: String, // "MM-dd" 格式日期；日期等于今天时为 "Today"
        var timeStamp: Long
    )

    data class IpPort(val ip: String?, val port: Int?)

}
