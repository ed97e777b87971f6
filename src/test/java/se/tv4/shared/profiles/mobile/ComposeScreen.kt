/*
 * Wraps one activity's window so the profile tests can read and drive its Compose content. Nodes
 * are found by test tag in the semantics tree that ViewTree reads from the decor view. Every
 * lookup behind an action first goes through ViewTree.waitFor on the main looper. Clicks and
 * typing call the node's semantics action directly, then idle the looper so recomposition and
 * posted work finish before the next read.
 */
package se.tv4.shared.profiles.mobile

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import se.fennerel.teliaplay.mobile.start.ViewTree

/** The Compose page an activity shows, as the profile tests read and use it: its nodes by test tag, clicks and text entry. */
class ComposeScreen(private val activity: Activity) {
    /**
     * Exposed so callers can pass the same looper shadow to their own waitFor calls, as the
     * profile tests do.
     */
    val looper = shadowOf(Looper.getMainLooper())!!

    /**
     * Returns the first node whose TestTag equals tag, or null while none is composed; any later
     * node with the same tag is ignored.
     */
    fun tagged(tag: String): SemanticsNode? = ViewTree.semanticsNodes(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    fun texts(): List<String> = ViewTree.composeTexts(activity.window.decorView)

    /**
     * takeIf gives null until the text is listed; the whole text list is the value handed back.
     */
    fun waitForText(text: String) = ViewTree.waitFor(looper) { texts().takeIf { text in it } }

    /**
     * A node counts as enabled when it carries no Disabled property; the node itself is awaited
     * first.
     */
    fun enabled(tag: String): Boolean = ViewTree.waitFor(looper) { tagged(tag) }.config.getOrNull(SemanticsProperties.Disabled) == null

    fun click(tag: String) {
        // The OnClick lambda is invoked directly, with no touch coordinates, and the idle after it
        // lets the click's effects settle.
        ViewTree.waitFor(looper) { tagged(tag) }.config[SemanticsActions.OnClick].action!!.invoke()
        looper.idle()
    }

    fun type(tag: String, text: String) {
        // SetText replaces the field's whole content, so passing an empty string clears it.
        ViewTree.waitFor(looper) { tagged(tag) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        looper.idle()
    }
}
