/*
 * Holds the playback queue in shared lists, each guarded by a lock on the list itself.
 * setPlayingGroup replaces playingList and maps the group name to it, and setCachedList replaces
 * the cached list. hasNext and hasPrevious test currentIndex against the size of playingList, and
 * clearAll resets everything.
 */
package app.iptv


import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * 播放队列管理器
 * 管理节目播放列表和索引定位
 */

object PlaybackQueue {

    /**
     * Read and written without a lock. setCurrentIndex clamps negative values to 0 but sets no
     * upper bound.
     */
    var currentIndex: Int = 0

    // 缓存的节目列表
    val cachedList: ArrayList<Any> = arrayListOf()

    // 当前播放组
    val playingList: ArrayList<Any> = arrayListOf()

    // 分组缓存映射
    val groupMap: LinkedHashMap<String, ArrayList<Any>> = linkedMapOf()

    fun clearAll() {
        synchronized(cachedList) { cachedList.clear() }
        synchronized(groupMap) { groupMap.clear() }
        synchronized(playingList) { playingList.clear() }
        currentIndex = 0
    }

    fun hasNext(): Boolean {
        synchronized(playingList) {
            if (playingList.isNotEmpty()) {
                val totalCount = playingList.size
                return if (currentIndex < 0) {
                    false
                } else if (currentIndex <= totalCount - 2) {
                    true
                } else {
                    false
                }
            } else {
                return false
            }
        }
    }

    fun hasPrevious(): Boolean {
        synchronized(playingList) {
            if (playingList.isNotEmpty()) {
                val totalCount = playingList.size
                return if (currentIndex < 1) {
                    false
                } else if (currentIndex <= totalCount - 1) {
                    true
                } else {
                    false
                }
            } else {
                return false
            }
        }
    }

    /**
     * Renamed on the JVM because the property's own setter already uses the name setCurrentIndex.
     */
    @JvmName("setCurrentIndexAtLeastZero")
    fun setCurrentIndex(index: Int) { if (index < 0) currentIndex = 0 else currentIndex = index }

    /**
     * 设置当前播放组
     * @param groupName 组名
     * @param playingList 节目列表
     */
    fun setPlayingGroup(groupName: String, playingList: MutableList<Any>) {
        synchronized(this.groupMap) {
            groupMap.clear()
        }

        synchronized(this.playingList) {
            this.playingList.clear()
            // Items are copied, so later changes to the caller's list do not reach the queue.
            this.playingList.addAll(playingList)

            // The map stores playingList itself rather than a copy, so it shows the current items.
            // groupMap is locked inside the playingList lock here.
            synchronized(this.groupMap) { val group = this.groupMap.put(groupName, this.playingList) }
        }
    }

    /**
     * 设置缓存列表
     */
    fun setCachedList(list: MutableList<Any>) {
        synchronized(cachedList) {
            cachedList.clear()
            cachedList.addAll(list)
        }
    }

}
