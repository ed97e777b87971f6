package epg.ui

import kotlin.jvm.internal.Lambda
import models.Asset

class IgnoreAssetLambda(arity: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    // Ignores the value; it only has to be a non-null asset.
    override fun invoke(p1: Any?) {
        p1 as Asset
    }

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val instance = IgnoreAssetLambda(1)
    }
}
