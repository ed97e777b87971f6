package offline.result

/**
 * What OfflineDownloadManager.prepareDownload answers for asset [id] (AssetDownloadStarter reads it):
 * the download is queued ([PrepareSuccess]), the device lacks room for it ([InsufficientStorage]), or
 * it could not be set up ([PrepareError]).
 */
sealed class PrepareResult(@JvmField val id: String)

class PrepareSuccess(id: String) : PrepareResult(id)

class InsufficientStorage(id: String) : PrepareResult(id)

class PrepareError(id: String) : PrepareResult(id)
