/*
 * Defines the Room schema migrations from version 1 up to version 6. Each is a Migration object
 * whose migrate method runs raw SQL against the open database. Room chains them by version number,
 * so a database at version 2 runs 2→3, then 3→4, 4→5 and 5→6 in that order. The steps only create
 * tables, add columns or add unique indexes; no existing rows are copied or deleted. After
 * migrating, Room validates the resulting schema against what it expects, so column names, types
 * and NOT NULL flags written here have to agree with that schema.
 */
package com.quanorel.player.iptv.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DBMigration {
    companion object {
        /**
         * Version 1 to 2 adds the channel favorite and play history tables, both keyed by id.
         */
        val MIGRATION_1_2 = object : Migration(1,2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE favorite_data(id INTEGER NOT NULL ,favoriteTime INTEGER NOT NULL ,m3uUrl TEXT NOT NULL ,channelName TEXT NOT NULL ,duration INTEGER NOT NULL ,streamURL TEXT NOT NULL ,logoURL TEXT NOT NULL ,groupTitle TEXT NOT NULL ,type TEXT NOT NULL ,dLNAExtras TEXT NOT NULL ,plugin TEXT NOT NULL ,extend TEXT NOT NULL ,PRIMARY KEY(id))")
                database.execSQL("CREATE TABLE play_history_data(id INTEGER NOT NULL ,m3uUrl TEXT NOT NULL,channelName TEXT NOT NULL,duration INTEGER NOT NULL ,streamURL TEXT NOT NULL ,logoURL TEXT NOT NULL ,groupTitle TEXT NOT NULL ,type TEXT NOT NULL ,dLNAExtras TEXT NOT NULL ,plugin TEXT NOT NULL ,playTime INTEGER NOT NULL ,extend TEXT NOT NULL ,PRIMARY KEY(id))")
                // At most one history row may exist for each pair of m3uUrl and channelName. An
                // insert that repeats a pair conflicts, and what happens then depends on that
                // insert's conflict strategy.
                database.execSQL("CREATE UNIQUE INDEX index_play_history_data_m3uUrl_channelName ON play_history_data (m3uUrl,channelName)")
            }
        }

        val MIGRATION_2_3 = object : Migration(2,3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only accepts a NOT NULL added column when it has a non-null default. Here
                // the default is an empty string, so rows already in url_list_data get '' for
                // userName and passWord.
                database.execSQL("ALTER TABLE url_list_data ADD COLUMN userName TEXT DEFAULT '' not null")
                database.execSQL("ALTER TABLE url_list_data ADD COLUMN passWord TEXT DEFAULT '' not null")
                // No NOT NULL and no default here, so existing rows read xtreamServerInfo as NULL.
                database.execSQL("ALTER TABLE url_list_data ADD COLUMN xtreamServerInfo TEXT ")
                // Column names are used exactly as spelled, severUrl included. Changing one here
                // alone would leave the table out of step with the schema Room validates.
                database.execSQL("CREATE TABLE favorite_series_data(seriesId INTEGER NOT NULL ,backdropPath TEXT ,castText TEXT ,categoryId TEXT ,cover TEXT ,director TEXT ,episodeRunTime TEXT ,genre TEXT ,lastModified TEXT ,name TEXT ,num INTEGER NOT NULL ,plot TEXT ,rating TEXT ,rating5based REAL NOT NULL ,releaseDate TEXT ,youtubeTrailer TEXT ,severUrl TEXT NOT NULL ,userName TEXT NOT NULL ,streamURL TEXT NOT NULL,playListName TEXT NOT NULL ,favoriteTime INTEGER NOT NULL ,extend TEXT NOT NULL ,PRIMARY KEY(seriesId))")
                database.execSQL("CREATE TABLE favorite_stream_data(streamId INTEGER NOT NULL ,added TEXT ,categoryId TEXT ,customSid TEXT ,directSource TEXT ,epgChannelId TEXT ,name TEXT ,num INTEGER NOT NULL ,streamIcon TEXT ,streamType TEXT ,tvArchive INTEGER NOT NULL ,tvArchiveDuration INTEGER NOT NULL ,containerExtension TEXT ,rating TEXT ,rating5based REAL ,severUrl TEXT NOT NULL,userName TEXT NOT NULL,streamURL TEXT NOT NULL ,playListName TEXT NOT NULL ,favoriteTime INTEGER NOT NULL ,customStreamType TEXT NOT NULL ,extend TEXT NOT NULL ,PRIMARY KEY(streamId))")
                // Same layout as favorite_series_data, plus playTime, episodeCount, playStartTime
                // and seasonCount.
                database.execSQL("CREATE TABLE play_history_series_data(seriesId INTEGER NOT NULL ,backdropPath TEXT ,castText TEXT ,categoryId TEXT ,cover TEXT ,director TEXT ,episodeRunTime TEXT ,genre TEXT ,lastModified TEXT ,name TEXT ,num INTEGER NOT NULL ,plot TEXT ,rating TEXT ,rating5based REAL NOT NULL ,releaseDate TEXT ,youtubeTrailer TEXT ,severUrl TEXT NOT NULL ,userName TEXT NOT NULL ,streamURL TEXT NOT NULL,playListName TEXT NOT NULL ,favoriteTime INTEGER NOT NULL ,extend TEXT NOT NULL ,playTime INTEGER NOT NULL ,episodeCount INTEGER NOT NULL ,playStartTime INTEGER NOT NULL,seasonCount INTEGER NOT NULL,PRIMARY KEY(seriesId))")
                database.execSQL("CREATE TABLE play_history_stream_data(streamId INTEGER NOT NULL ,added TEXT ,categoryId TEXT ,customSid TEXT ,directSource TEXT ,epgChannelId TEXT ,name TEXT ,num INTEGER NOT NULL ,streamIcon TEXT ,streamType TEXT ,tvArchive INTEGER NOT NULL ,tvArchiveDuration INTEGER NOT NULL ,containerExtension TEXT ,rating TEXT ,rating5based REAL ,severUrl TEXT NOT NULL,userName TEXT NOT NULL,streamURL TEXT NOT NULL ,playListName TEXT NOT NULL ,favoriteTime INTEGER NOT NULL ,customStreamType TEXT NOT NULL ,extend TEXT NOT NULL ,playTime INTEGER NOT NULL ,playStartTime INTEGER NOT NULL ,PRIMARY KEY(streamId))")
                database.execSQL("CREATE TABLE xtream_stream_data(streamId INTEGER NOT NULL ,added TEXT ,categoryId TEXT ,customSid TEXT ,directSource TEXT ,epgChannelId TEXT ,name TEXT ,num INTEGER NOT NULL ,streamIcon TEXT ,streamType TEXT ,tvArchive INTEGER NOT NULL ,tvArchiveDuration INTEGER NOT NULL ,containerExtension TEXT ,rating TEXT ,rating5based REAL ,severUrl TEXT NOT NULL,userName TEXT NOT NULL,streamURL TEXT NOT NULL ,playListName TEXT NOT NULL ,favoriteTime INTEGER NOT NULL ,customStreamType TEXT NOT NULL ,extend TEXT NOT NULL ,PRIMARY KEY(streamId))")
                database.execSQL("CREATE TABLE xtream_series_data(seriesId INTEGER NOT NULL ,backdropPath TEXT ,castText TEXT ,categoryId TEXT ,cover TEXT ,director TEXT ,episodeRunTime TEXT ,genre TEXT ,lastModified TEXT ,name TEXT ,num INTEGER NOT NULL ,plot TEXT ,rating TEXT ,rating5based REAL NOT NULL ,releaseDate TEXT ,youtubeTrailer TEXT ,severUrl TEXT NOT NULL ,userName TEXT NOT NULL ,streamURL TEXT NOT NULL,playListName TEXT NOT NULL ,favoriteTime INTEGER NOT NULL ,extend TEXT NOT NULL ,PRIMARY KEY(seriesId))")
                // Unique over server, user and item id for each history table. A second row with
                // the same three values conflicts.
                database.execSQL("CREATE UNIQUE INDEX index_play_history_series_data_severUrl_userName_seriesId ON play_history_series_data (severUrl,userName,seriesId)")
                database.execSQL("CREATE UNIQUE INDEX index_play_history_stream_data_severUrl_userName_streamId ON play_history_stream_data (severUrl,userName,streamId)")
            }
        }

        val MIGRATION_3_4 = object : Migration(3,4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Version 3 to 4 adds a category table keyed by categoryId alone. A second row
                // with an existing categoryId conflicts, whatever its serverUrl.
                database.execSQL("CREATE TABLE xtream_category_data(categoryId TEXT NOT NULL, categoryName TEXT NOT NULL, parentId INTEGER NOT NULL, streamType TEXT, serverUrl TEXT NOT NULL, userName TEXT, isChecked INTEGER NOT NULL, PRIMARY KEY(categoryId))")
            }
        }

        val MIGRATION_4_5 = object : Migration(4,5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default is the four-character text 'null', not SQL NULL. Existing channel
                // rows therefore hold that string in channelId, and likewise in tvgName below.
                database.execSQL("ALTER TABLE channel_data ADD COLUMN channelId TEXT DEFAULT 'null' NOT NULL")
                // programInfo is nullable with no default, so existing rows hold NULL.
                database.execSQL("ALTER TABLE channel_data ADD COLUMN programInfo TEXT")
                database.execSQL("ALTER TABLE channel_data ADD COLUMN tvgName TEXT DEFAULT 'null' NOT NULL")
                database.execSQL("ALTER TABLE play_history_data ADD COLUMN channelId TEXT DEFAULT 'null' NOT NULL")
                database.execSQL("ALTER TABLE play_history_data ADD COLUMN programInfo TEXT")
                database.execSQL("ALTER TABLE play_history_data ADD COLUMN tvgName TEXT DEFAULT 'null' NOT NULL")
                database.execSQL("ALTER TABLE favorite_data ADD COLUMN channelId TEXT DEFAULT 'null' NOT NULL")
                database.execSQL("ALTER TABLE favorite_data ADD COLUMN programInfo TEXT")
                database.execSQL("ALTER TABLE favorite_data ADD COLUMN tvgName TEXT DEFAULT 'null' NOT NULL")
                // Playlists already stored get epg = 0.
                database.execSQL("ALTER TABLE url_list_data ADD COLUMN epg INTEGER DEFAULT 0 NOT NULL")
            }
        }

        val MIGRATION_5_6 = object : Migration(5,6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Version 5 to 6 extends url_list_data. Existing rows get parsed = 0 and an empty
                // streamInfo string.
                database.execSQL("ALTER TABLE url_list_data ADD COLUMN parsed INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE url_list_data ADD COLUMN streamInfo TEXT DEFAULT '' not null")
            }
        }
    }
}
