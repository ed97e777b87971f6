package se.fennerel.teliaplay.mobile.start

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper

/** Prints the visible view tree: class, id name, text; Compose text nodes under a ComposeView. */
object ViewTree {
    /** Idles [looper] until [value] gives non-null (at most 15 s) and returns it. */
    fun <T : Any> waitFor(looper: ShadowLooper, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            looper.idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Runs the main looper and its clock (what the players' and downloads' threads go by) until [done] or
     * [timeoutMs] have passed; says whether [done] came, so the caller's assertions tell what is missing.
     */
    fun runUntil(timeoutMs: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() >= end) return false
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return true
    }

    fun dump(root: View): String = StringBuilder().also { dump(root, 0, it) }.toString()

    private fun dump(v: View, depth: Int, out: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        val pad = "  ".repeat(depth)
        out.append(pad).append(v.javaClass.simpleName)
        if (v.id != View.NO_ID) out.append(" #").append(idName(v))
        if (v is TextView) out.append(" text=\"").append(v.text).append('"')
        out.append('\n')
        if (v is ViewRootForTest) composeTexts(v).forEach { out.append(pad).append("  [compose] text=\"").append(it).append("\"\n") }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, out)
    }

    private fun idName(v: View) =
        try { v.resources.getResourceEntryName(v.id) } catch (e: Resources.NotFoundException) { "0x" + Integer.toHexString(v.id) }

    /** Texts of all Compose semantics nodes in the first Compose root found under [v]. */
    fun composeTexts(v: View): List<String> {
        if (v is ViewRootForTest) {
            val out = ArrayList<String>()
            fun walk(n: SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
                n.children.forEach { walk(it) }
            }
            walk(v.semanticsOwner.unmergedRootSemanticsNode)
            return out
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) composeTexts(v.getChildAt(i)).let { if (it.isNotEmpty()) return it }
        return emptyList()
    }

    /** Clicks the (merged) compose node under [view] whose text is [text]. */
    fun clickText(view: View, text: String) {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.getOrNull(SemanticsActions.OnClick) != null) n
            else n.children.firstNotNullOfOrNull { walk(it) }
        val node = walk(find(view)!!.semanticsOwner.rootSemanticsNode) ?: error("no clickable \"$text\"")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
