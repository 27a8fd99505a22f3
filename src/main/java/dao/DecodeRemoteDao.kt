package dao

/** The infrared remote database's decode_remote table (InfraredDatabase); nothing here reads it yet. */
interface DecodeRemoteDao
