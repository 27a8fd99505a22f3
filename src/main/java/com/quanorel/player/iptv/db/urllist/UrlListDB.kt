/*
 * Keeps saved server and playlist entries (UrlListItem) in the database and runs every access as a
 * task on one background HandlerThread. init has to be called first to start the thread, create
 * the Handler and fetch the DataBase. Tasks run in the order they were posted, and query callbacks
 * are invoked on that background thread. Removing an entry by URL also calls ChannelRepo for that
 * URL.
 */
package com.quanorel.player.iptv.db.urllist

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.DataBase
import com.quanorel.player.iptv.db.channel.ChannelRepo

object UrlListDB {

    private val handlerThread = HandlerThread("UrlListDB")
    private lateinit var handler: Handler
    private lateinit var db: DataBase

    fun init(context: Context) {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        // The !! fails right here if DataBase.instance returns null.
        db = DataBase.instance(context)!!
    }
    
    interface UrlListDao {
        //    Query
        fun getAll(): MutableList<UrlListItem>

        fun getItemByUrl(severUrl: String): UrlListItem?

        fun getItemXtream(severUrl: String, userName: String): UrlListItem?

        fun getLastUseUrlItem(): UrlListItem?

        //    Insert
        fun insert(urlListItem: UrlListItem)

        //    Update
        fun update(urlListItem: UrlListItem)

        fun updateUserName(
            severUrl: String,
            prefixUserName: String,
            newUserName: String
        )

        fun updatePassword(
            severUrl: String,
            userName: String,
            password: String
        )

        fun updateUrl(
            oldServerUrl: String,
            severUrl: String
        )

        fun updateUrlName(
            severUrl: String,
            playListName: String
        )

        //    Delete
        fun clearAll()

        fun deleteByUrl(severUrl: String)

        fun delete(item: UrlListItem)
    }

    //   async
    fun getLastUseUrlItem(urlListItem: (UrlListItem?) -> Unit) {
        // The lambda may receive null, for example when no entry has been saved yet.
        handler.post { urlListItem.invoke(db.urlListDao.getLastUseUrlItem()) }
    }

    fun getItemXtream(
        url: String,
        userName: String,
        urlListItem: (UrlListItem?) -> Unit
    ) {
        handler.post { urlListItem.invoke(db.urlListDao.getItemXtream(url, userName)) }
    }

    fun add(bean: UrlListItem) {
        handler.post { db.urlListDao.insert(bean) }
    }

    fun update(item: UrlListItem) {
        handler.post { db.urlListDao.update(item) }
    }

    fun deteleByUrl(url: String) {
        // Both steps run in this one task, so the next queued task starts only after
        // ChannelRepo.deleteByUrl has returned.
        handler.post {
            db.urlListDao.deleteByUrl(url)
            ChannelRepo.deleteByUrl(url)
        }
    }

    fun clearAll() {
        // Unlike deteleByUrl, this does not call ChannelRepo.
        handler.post { db.urlListDao.clearAll() }
    }

    fun deteleItem(item: UrlListItem) {
        // This removes only the entry itself; ChannelRepo is not called here.
        handler.post { db.urlListDao.delete(item) }
    }

    fun getItemByUrl(url: String, urlListItem: (UrlListItem?) -> Unit) {
        handler.post { urlListItem.invoke(db.urlListDao.getItemByUrl(url)) }
    }

    fun getAll(list: (MutableList<UrlListItem>) -> Unit) {
        // The list is passed to the lambda on the background thread, so UI code must switch
        // threads before using it.
        handler.post { list.invoke(db.urlListDao.getAll()) }
    }
    //    async

}
