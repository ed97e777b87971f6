/*
 * Triggers the activity's back-press dispatcher, as if the user had pressed back.
 */
package app.offline2

import se.tv4.shared.mobile.offline.OfflineAssetsActivity

fun OfflineAssetsActivity.handleAccessibilityAction() {
    onBackPressedDispatcher.onBackPressed()
}
