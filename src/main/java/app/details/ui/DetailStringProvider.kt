package app.details.ui

import android.content.Context
import app.model.GroupCapability
import se.fennerel.teliaplay.mobile.R

/**
 * The first entry is the type check that guards the cast in the second.
 */
val DETAIL_STRING_PROVIDERS: List<(Any?) -> Any?> = listOf({ p0 ->
    p0 is GroupCapability
}, { v ->
    val q0 = v as GroupCapability
    q0.capabilityGroup
}, {
    // This entry ignores its argument.
    R.drawable.flow_ic_quality_hd
}, { context ->
    val c = context as Context
    c.resources.getString(R.string.deactivate)
}, { _ ->
    ""
}, { context ->
    val c = context as Context
    c.getString(R.string.to_week_view)
})

/**
 * The detail page's capability and warning-text lambdas as one class (R8 merged them; [kind] picks the entry of
 * DETAIL_STRING_PROVIDERS): 0 tells a capability group, 1 gives its entries, 2 the warning icon, 3-5 texts.
 */
class DetailStringProvider(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = DETAIL_STRING_PROVIDERS[kind](value)
}
