package epg.ui

import app.model.Trailer
import kotlin.jvm.internal.Lambda

class IgnoreTrailerLambda(arity: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    // Ignores the value; it only has to be a non-null trailer.
    override fun invoke(p1: Any?) {
        p1 as Trailer
    }

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val instance = IgnoreTrailerLambda(1)
    }
}
