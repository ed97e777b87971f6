package result

/** The outcome of a backend request (network.errorProtect). */
sealed class ApiResult<out T>

class ApiSuccess<out T>(val value: T) : ApiResult<T>()

/** The request failed for want of a connection. */
class ApiOffline(val error: Throwable) : ApiResult<Nothing>()

class ApiFailure(val error: Throwable) : ApiResult<Nothing>()
