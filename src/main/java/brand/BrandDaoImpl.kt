package brand

import dao.BrandDao

/** InfraredDatabase_Impl's BrandDao. */
class BrandDaoImpl : BrandDao
