package remote

import dao.DecodeRemoteDao

/** InfraredDatabase_Impl's DecodeRemoteDao. */
class DecodeRemoteDaoImpl : DecodeRemoteDao
