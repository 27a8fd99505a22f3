package eventlog

/**
 * One logged event: when (HH:mm:ss), its name and its params.
 */
class ConnectionInfo(val time: String, val eventId: String, val params: List<ParamItem>)
