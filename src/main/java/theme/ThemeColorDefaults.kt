package theme

import designsystem.OneAppColors

/** The colours composables use where no theme provides any: in inspection mode (previews). */
object ThemeColorDefaults {
    /** The design system's default colour tokens. */
    @JvmField
    val preview = OneAppColors()
}
