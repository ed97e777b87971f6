package se.tv4.shared.mobile.offline.service

import androidx.lifecycle.ServiceLifecycleDispatcher
import kotlin.jvm.internal.Lambda

/**
 * Kind 21 of the R8-merged app.ui.screens.DispatchingLambda (the download service's lifecycle dispatcher), moved into
 * its own class: DispatchingLambda as a whole stays out of the build (its other kinds reach ~60 packages of other
 * parts). Builds the [ServiceLifecycleDispatcher] that OneAppDownloadService's lifecycle events go through.
 */
class DispatchingLambdaDownloadService(
    val kind: Int,
    val payload: Any?,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = ServiceLifecycleDispatcher(payload as OneAppDownloadService)
}
