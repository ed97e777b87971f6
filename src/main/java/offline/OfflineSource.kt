package offline

/** Where a download was started from or handled (the download tracker's analytics): a content page, the downloads list. */
enum class OfflineSource {
    DETAIL_PAGE,
    OFFLINE_ASSETS,
}
