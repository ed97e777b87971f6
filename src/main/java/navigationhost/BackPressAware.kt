package navigationhost

/** A fragment with its own back handling: canGoBack() is true while it can consume Back itself. */
interface BackPressAware {
    fun canGoBack(): Boolean
}
