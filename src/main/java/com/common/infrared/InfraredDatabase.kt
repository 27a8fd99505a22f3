/*
 * Declares the abstract Room database behind the brand and decode_remote tables, exposing BrandDao
 * and DecodeRemoteDao for InfraredDatabase_Impl to supply.
 */
package com.common.infrared

import androidx.room.RoomDatabase
import dao.BrandDao
import dao.DecodeRemoteDao

abstract class InfraredDatabase : RoomDatabase() {
    abstract fun brandDao(): BrandDao
    abstract fun decodeRemoteDao(): DecodeRemoteDao

    private val brandDaoProvider: Lazy<BrandDao> = lazy { brandDao() }
    private val decodeRemoteDaoProvider: Lazy<DecodeRemoteDao> = lazy { decodeRemoteDao() }
}
