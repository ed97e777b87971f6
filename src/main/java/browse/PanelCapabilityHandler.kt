package browse

/**
 * The page screens' handler for a pressed panel capability. The capability flow itself runs in its own sheet and
 * answers through the "CAPABILITIES_REQUEST" fragment result, which the screens listen to, so the press needs no
 * further work here.
 */
object PanelCapabilityHandler : (Any?) -> Unit {
    override fun invoke(capability: Any?) = Unit
}
