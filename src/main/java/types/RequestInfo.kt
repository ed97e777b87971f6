package types

/** When a recording is scheduled for (ScheduleNpvrRequest): the programme on the channel at this time (ms since the epoch). */
class RequestInfo(val timestampMs: Long = System.currentTimeMillis())
