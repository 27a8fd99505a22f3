/*
 * Selects and measures EPG programs against the current clock, using TextDateUtils.parseDateInfo
 * for every start and stop time. A program whose stop time is already past or cannot be parsed is
 * dropped, and so is one repeating an earlier kept start time. findFirstValidProgram returns the
 * first program that passes, while filterValidPrograms keeps all of them in input order.
 */
package app.iptv

import com.quanorel.player.iptv.bean.epg.EPGProgram

import java.util.ArrayList

class EpgProgramUtils {

    // 查找第一个有效节目（未过期、有时间、去重）
    fun findFirstValidProgram(programs: List<EPGProgram>?): EPGProgram? {
        if (programs.isNullOrEmpty()) return null
        val timeSet = mutableSetOf<String>()
        val currentTime = System.currentTimeMillis()

        for (program in programs) {
            // An unparsable stop time becomes -1, which is always below the current time, so such
            // a program is skipped.
            val stopTime = TextDateUtils.parseDateInfo(program.stopTime.toString())?.timeStamp ?: -1L
            if (currentTime > stopTime) continue

            val startTimeStamp = TextDateUtils.parseDateInfo(program.startTime.toString())?.timeStamp ?: -1L
            val showDate = TextDateUtils.parseDateInfo(program.startTime.toString())?.showDate ?: ""
            if (showDate == "INVALID") continue
            val timeKey = startTimeStamp.toString()
            if (timeKey !in timeSet) {
                timeSet.add(timeKey)
                return program // 找到第一个有效节目
            }
        }
        return null
    }

    // 从 EPG 节目列表中筛选出有效节目：未过期、有效时间、去重
    fun filterValidPrograms(programs: List<EPGProgram>?): ArrayList<EPGProgram>? {
        // Null or empty input gives null, while input whose programs all fail the checks gives an
        // empty list.
        if (programs.isNullOrEmpty()) return null
        val timeSet = mutableSetOf<String>()
        val result = arrayListOf<EPGProgram>()
        val currentTime = System.currentTimeMillis()

        for (program in programs) {
            val stopTime = TextDateUtils.parseDateInfo(program.stopTime.toString())?.timeStamp ?: -1L
            if (currentTime > stopTime) continue

            val startTimeStamp = TextDateUtils.parseDateInfo(program.startTime.toString())?.timeStamp ?: -1L
            val showDate = TextDateUtils.parseDateInfo(program.startTime.toString())?.showDate ?: ""
            if (showDate == "INVALID") continue
            // Programs starting at the same millisecond share one key, so only the first of them
            // is kept.
            val timeKey = startTimeStamp.toString()
            if (timeKey !in timeSet) {
                timeSet.add(timeKey)
                result.add(program)
            }
        }
        return result
    }

    // 计算节目进度百分比
    fun getProgramProgress(program: EPGProgram): Int {
        val start = TextDateUtils.parseDateInfo(program.startTime.toString())?.timeStamp ?: -1L
        val end = TextDateUtils.parseDateInfo(program.stopTime.toString())?.timeStamp ?: -1L
        val current = System.currentTimeMillis()
        // Example: start 10:00, stop 11:00 and now 10:15 give 15/60*100 = 25. The value is not
        // clamped, so it is negative before the start and above 100 after the stop.
        val progress = ((current - start).toDouble() / (end - start)) * 100
        return progress.toInt()
    }

}
