package analytics.mixpanel

import kotlin.jvm.internal.Lambda

/**
 * Kind 3 of the R8-merged app.ui.screens.DispatchingLambda (the Mixpanel tracker's session manager), moved into its
 * own class: DispatchingLambda as a whole stays out of the build (its other kinds reach ~60 packages of other parts).
 * Builds the [SessionManager] over the tracker's Mixpanel instance (which starts the first session).
 */
class DispatchingLambdaMixpanel(
    val kind: Int,
    val payload: Any?,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = SessionManager((payload as MixpanelTracker).instance)
}
