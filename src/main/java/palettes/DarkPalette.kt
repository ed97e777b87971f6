package palettes

import designsystem.OneAppColors

/** The app's dark palette (the design system's colours), which the programme sheet uses in preview tooling. */
class DarkPalette private constructor() {
    companion object {
        @JvmField
        val INSTANCE = OneAppColors()
    }
}
