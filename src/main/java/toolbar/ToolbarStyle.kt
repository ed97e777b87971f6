package toolbar

/** Which parts of the app bar a host shows. */
open class ToolbarStyle(val showLogo: Boolean, val showTitle: Boolean)

/** The kids app bar: the logo and the title. */
object KidsToolbarStyle : ToolbarStyle(showLogo = true, showTitle = true)
