/*
 * Holds the app's single Room database and hands out its DAOs. The first call to instance builds
 * the database from the application context and registers every migration. Later calls return the
 * same object. Each DAO property calls its abstract factory, implemented by Room's generated
 * subclass, on first read and keeps the result.
 */
package com.quanorel.player.iptv.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.quanorel.player.iptv.db.category.XtreamCategoryItemDB
import com.quanorel.player.iptv.db.channel.ChannelDB
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB
import com.quanorel.player.iptv.db.history.PlayHistoryDB
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB

abstract class DataBase : RoomDatabase() {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still create only one
     * DAO for each property.
     */
    val channelDao: ChannelDB.ChannelDao by lazy {
        createChannelDao()
    }
    val urlListDao: UrlListDB.UrlListDao by lazy {
        createUrlListDao()
    }
    val playHistoryDao: PlayHistoryDB.PlayHistoryDao by lazy {
        createPlayHistoryDao()
    }
    val playHistoryStreamDao: PlayHistoryStreamDB.PlayHistoryStreamDao by lazy {
        createPlayHistoryStreamDao()
    }
    val playHistorySeriesDao: PlayHistorySeriesDB.PlayHistorySeriesDao by lazy {
        createPlayHistorySeriesDao()
    }
    val favoriteDao: FavoriteDB.FavoriteDao by lazy {
        createFavoriteDao()
    }
    val favoriteStreamDao: FavoriteStreamDB.FavoriteStreamDao by lazy {
        createFavoriteLiveDao()
    }
    val favoriteSeriesDao: FavoriteSeriesDB.FavoriteSeriesDao by lazy {
        createFavoriteSeriesDao()
    }
    val xtreamStreamHomeDao: XtreamStreamHomeDB.XtreamStreamHomeDao by lazy {
        createStreamHomeDao()
    }
    val xtreamSeriesHomeDao: XtreamSeriesHomeDB.XtreamStreamBaseDao by lazy {
        createXtreamSeriesHomeDao()
    }
    val xtreamCategoryDao: XtreamCategoryItemDB.XtreamCategoryItemDao by lazy {
        createXtreamCategoryDao()
    }

    abstract fun createChannelDao(): ChannelDB.ChannelDao

    abstract fun createUrlListDao(): UrlListDB.UrlListDao

    abstract fun createPlayHistoryDao(): PlayHistoryDB.PlayHistoryDao

    abstract fun createPlayHistoryStreamDao(): PlayHistoryStreamDB.PlayHistoryStreamDao

    abstract fun createPlayHistorySeriesDao(): PlayHistorySeriesDB.PlayHistorySeriesDao

    abstract fun createFavoriteDao(): FavoriteDB.FavoriteDao

    abstract fun createFavoriteLiveDao(): FavoriteStreamDB.FavoriteStreamDao

    abstract fun createFavoriteSeriesDao(): FavoriteSeriesDB.FavoriteSeriesDao

    abstract fun createStreamHomeDao(): XtreamStreamHomeDB.XtreamStreamHomeDao

    abstract fun createXtreamSeriesHomeDao(): XtreamSeriesHomeDB.XtreamStreamBaseDao

    abstract fun createXtreamCategoryDao(): XtreamCategoryItemDB.XtreamCategoryItemDao

    companion object {

        /**
         * Volatile makes a database built on one thread visible to threads that read INSTANCE
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: DataBase? = null

        /**
         * Double-checked locking. Once the database is built, the outer check returns without
         * locking. The inner check stops two threads that both saw null from building two
         * databases.
         */
        fun instance(context: Context): DataBase = INSTANCE ?: synchronized(DataBase::class.java) {
            INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                DataBase::class.java, "AppDataBase"
            ).apply {
                // Without this, Room throws when a query runs on the main thread.
                allowMainThreadQueries()
                // Room picks migrations by their start and end versions. A version 4 database, for
                // example, runs MIGRATION_4_5 and then MIGRATION_5_6.
                addMigrations(DBMigration.MIGRATION_1_2)
                addMigrations(DBMigration.MIGRATION_2_3)
                addMigrations(DBMigration.MIGRATION_3_4)
                addMigrations(DBMigration.MIGRATION_4_5)
                addMigrations(DBMigration.MIGRATION_5_6)
                // When no chain of registered migrations links the stored version to the current
                // one, Room drops and recreates the tables and loses their data, instead of
                // throwing. Paths the registered migrations do cover still use them.
                fallbackToDestructiveMigration()
            }.build().also { INSTANCE = it }
        }
    }
}
