package dao

/** The infrared remote database's brand table (InfraredDatabase); nothing here reads it yet. */
interface BrandDao
