package offline

/** Where a download was started from (the download tracker's analytics). */
enum class OfflineSource {
    DETAIL_PAGE,
}
