package se.fennerel.teliaplay.mobile.start

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.welcome.WelcomeFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.ui.ShellActivity
import se.tv4.shared.mobile.details.ContentDetailPageActivity

/**
 * Prints the visible view tree: class, id name, text; Compose text nodes under a ComposeView. Also the tests' ways
 * through the screens: waits, Compose nodes found and clicked, the start page and a link's details page opened.
 */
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
        if (v is ViewRootForTest) return texts(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) composeTexts(v.getChildAt(i)).let { if (it.isNotEmpty()) return it }
        return emptyList()
    }

    /** Clicks the (merged) compose node under [view] whose text is [text]. */
    fun clickText(view: View, text: String) {
        val node = find(composeRoots(view).first().semanticsOwner.rootSemanticsNode) { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.getOrNull(SemanticsActions.OnClick) != null
        } ?: error("no clickable \"$text\"")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Texts of [node] and the nodes under it, depth first. */
    fun texts(node: SemanticsNode): List<String> {
        val out = ArrayList<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            n.children.forEach { walk(it) }
        }
        walk(node)
        return out
    }

    /** The Compose roots under [v]. */
    fun composeRoots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose semantics nodes (unmerged) of the Compose root nearest [view] (views level by level), level by level. */
    fun semanticsNodes(view: View): List<SemanticsNode> {
        val root = generateSequence(listOf(view)) { views ->
            views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().firstOrNull() ?: return emptyList()
        return generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().toList()
    }

    /** The first node of [node] and the nodes under it (depth first) that [predicate] holds for. */
    fun find(node: SemanticsNode, predicate: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (predicate(node)) node else node.children.firstNotNullOfOrNull { find(it, predicate) }

    /** The node of [root] tagged [tag]. */
    fun tagged(root: ViewRootForTest, tag: String): SemanticsNode? =
        find(root.semanticsOwner.unmergedRootSemanticsNode) { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** The start page's showcase panel's tag. */
    const val SHOWCASE = "welcome-page-showcase"

    /**
     * Launches the app and waits for its start page (WelcomeFragment) to show the showcase; returns the activity and
     * the page's Compose root (the one that holds the showcase; the page's error view has one of its own).
     */
    fun startPage(looper: ShadowLooper): Pair<NavigationActivity, ViewRootForTest> {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val welcome = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().singleOrNull()?.view }
        return activity to waitFor(looper) { composeRoots(welcome).firstOrNull { tagged(it, SHOWCASE) != null } }
    }

    /**
     * Opens [uri] as a link through ShellActivity and the details page it starts (ContentDetailPageActivity); returns
     * the page once its Compose texts are what [ready] waits for.
     */
    fun openLink(uri: String, ready: (List<String>) -> Boolean): ContentDetailPageActivity {
        val app = RuntimeEnvironment.getApplication()
        val looper = shadowOf(Looper.getMainLooper())
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        val shell = Robolectric.buildActivity(ShellActivity::class.java, view.setClassName(app, ShellActivity::class.java.name))
            .setup().get()
        looper.idle()
        val started = shadowOf(shell).nextStartedActivity
        assertEquals(ContentDetailPageActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(ContentDetailPageActivity::class.java, started).setup().get()
        waitFor(looper) { composeTexts(page.window.decorView).takeIf(ready) }
        return page
    }
}
