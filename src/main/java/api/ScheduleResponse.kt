package api

/**
 * The backend's answer to a recording schedule request. [message], when present, is the text
 * shown to the user after the request succeeds (see PosterCardCapabilitiesHandler.showResultToast).
 */
data class ScheduleResponse(
    val message: String? = null,
)
