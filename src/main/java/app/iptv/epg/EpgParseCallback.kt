/*
 * Merges EPG parser callbacks into the loader's M3U list. Channels whose display name is in the
 * loader's filter list record their numeric channel id in tempChannelIdMap. Programs are grouped
 * by channel id in tempProgramInfoMap, but only for ids already recorded, so channel events must
 * arrive before program events. Progress is passed up as scaled values. On finish each working
 * item gets its channel id and programs, is added to resultItems, and the loader's parseCallback
 * receives the results.
 */
package app.iptv.epg

import android.text.TextUtils
import app.iptv.TextDateUtils
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.epg.EPGChannel
import com.quanorel.player.iptv.bean.epg.EPGParser
import com.quanorel.player.iptv.bean.epg.EPGProgram
import com.quanorel.player.iptv.bean.epg.ProgramInfo
import util.ListUtils

class EpgParseCallback(@JvmField val epgUrls: List<String>, @JvmField val loader: StreamParser, @JvmField val urlItem: UrlListItem): EPGParser.EPGParserCallback {

    override fun onReadChannel(epgChannel: EPGChannel) {
        if (ListUtils.contains(this.loader.filterNames, epgChannel.displayName)) {
            val based_channel_id = loader.tempChannelIdMap[epgChannel.displayName ?: ""]
            val channelId = epgChannel.channelId
            // Only all-digit ids are stored, so a non-numeric id leaves any earlier entry for that
            // name in place.
            if (TextUtils.isDigitsOnly(channelId)) {
                loader.tempChannelIdMap.put(epgChannel.displayName ?: "", channelId)
            }
        }
    }

    override fun onReadProgram(epgProgram: EPGProgram) {
        val displayName = epgProgram.channelId
        // containsValue scans every map value, and programs for channels that were never recorded
        // are dropped.
        if (loader.tempChannelIdMap.containsValue(displayName)) {
            var programInfoItemList = loader.tempProgramInfoMap[displayName]
            if (programInfoItemList == null) {
                programInfoItemList = mutableListOf()
                // the first program of a channel is only kept if it has not ended yet and has a valid start date
                if (System.currentTimeMillis() < TextDateUtils.parseDateInfo(epgProgram.stopTime.toString())?.timeStamp ?: -1L && (TextDateUtils.parseDateInfo(epgProgram.startTime.toString())?.showDate ?: "") != "INVALID") {
                    programInfoItemList.add(epgProgram)
                }
            } else {
                // Programs after the first are appended with no time check.
                programInfoItemList.add(epgProgram)
            }
            // Writes the list back because it may have just been created.
            loader.tempProgramInfoMap[displayName] = programInfoItemList
        }
    }

    override fun onParseProgress(progress: Int) {
        // For example, progress 50 becomes 15, which is added to progressBase.
        val programInfoBaseProgress: Int = (progress * 0.3).toInt()
        // EPG progress is scaled to 30% before being added to the base progress
        val callback = loader.parseCallback
        callback?.onProgress(loader.progressBase + programInfoBaseProgress, true)
    }

    override fun onParseFinish(urlItem: UrlListItem) {
        for (i in loader!!.workingM3uList.indices) {
            val item = loader!!.workingM3uList[i] as M3UItem
            // Looks up tvgName first, then channelName, and uses an empty string if neither is
            // found.
            val channelId = loader.tempChannelIdMap[item.tvgName] ?: loader.tempChannelIdMap[item.channelName] ?: ""
            item.channelId = channelId
            val tempProgramInfoItemList: List<EPGProgram>? = loader.tempProgramInfoMap[channelId]
            // hasEpg only ever turns on here, once any item has a program list.
            if (!loader.hasEpg && tempProgramInfoItemList != null) {
                loader.hasEpg = true
            }
            item.programInfo = if (tempProgramInfoItemList != null) ProgramInfo(tempProgramInfoItemList) else null
            loader.resultItems.add(item)
        }
        // The urlItem given to the constructor is updated and passed on, not the onParseFinish
        // argument.
        this.urlItem.epg = loader.hasEpg
        loader.parseCallback?.onFinish(this.loader.sourceIndex, this.urlItem, loader.resultItems)
    }
}
