package se.fennerel.teliaplay.mobile.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import app.device.ChooseDeviceCode
import app.registration.RegistrationFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.commonauth.login.api.LoginApi

/**
 * "Start" the app: boots it under Robolectric, launches the launcher activity (or
 * -Dlaunch.activity=<class or .Class> or the deep link -Dlaunch.uri=<uri>), prints the
 * visible view tree and saves a PNG to -Dlaunch.png (default target/screen.png). Unless
 * -Dbackend.url is given, it runs the backend stand-in (user -Dbackend.user / -Dbackend.password)
 * on a free local port and points the app's backend setting at it. -Dlaunch.login=USER:PASSWORD logs in first.
 * -Dlaunch.fragment=<class> puts that fragment into the launcher's container (a screen no route opens).
 */
fun main() {
    if (System.getProperty(BackendStandIn.SETTING).isNullOrBlank()) {
        val backend = BackendStandIn(
            System.getProperty("backend.user") ?: "viewer@example.test",
            System.getProperty("backend.password") ?: "secret",
        )
        System.setProperty(BackendStandIn.SETTING, backend.start())
        println("== backend stand-in ${backend.baseUrl()}")
    }
    val result = JUnitCore().run(LaunchScreen::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1) // Robolectric's looper thread is not a daemon
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchScreen {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("launch.login")?.takeIf { it.isNotEmpty() }?.let { logIn(it) }
        val activity = System.getProperty("launch.activity").orEmpty()
        val uri = System.getProperty("launch.uri").orEmpty()
        val intent = when {
            uri.isNotEmpty() -> Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            activity.isNotEmpty() -> Intent().setClassName(app, if (activity.startsWith(".")) app.packageName + activity else activity)
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        intent.component = intent.component ?: intent.resolveActivity(app.packageManager)
            ?: error("no activity for $intent")
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        var shown = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        println("== ${cls.name} ${intent.data ?: ""}")
        System.getProperty("launch.fragment")?.takeIf { it.isNotEmpty() }?.let { name ->
            val fragment = Fragment.instantiate(app, name)
            if (fragment is RegistrationFragment) fragment.arguments = registrationItems()
            (shown as FragmentActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.navigationContainer, fragment).commitNow()
            settle()
            println("== fragment $name")
        }
        // An activity that starts another (a deep link's destination, the player router's player) hands on to it.
        while (true) {
            val next = shadowOf(shown).nextStartedActivity ?: break
            val nextClass = next.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() } ?: break
            shown = Robolectric.buildActivity(nextClass.asSubclass(Activity::class.java), next).setup().get()
            settle()
            println("== started ${nextClass.name}")
        }
        val root = shown.window.decorView
        print(ViewTree.dump(root))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("launch.png") ?: "target/screen.png")
        png.absoluteFile.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    /** The registration screen's carousel, as its test gives it: the device code the backend hands out. */
    private fun registrationItems(): Bundle {
        WebLoginSteps.goOnline()
        val api = GlobalContext.get().get<LoginApi>()
        val code = runBlocking { api.fetchActivationCode("SE", "tv", "tv-1", "tv", "brand") }.body()!!.userCode!!
        return Bundle().apply { putParcelableArrayList("registration_item_list", arrayListOf(ChooseDeviceCode(code))) }
    }

    /** Lets the screen load: the main looper runs while the app's background work (backend calls) answers. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Logs in through the app's web login, as a user would: the device is online, the login screen opens and
     * loads the login page, the page's form is posted with the credentials, and the page's redirect goes to the
     * login screen's web view client, which the app handles (code exchange, session store).
     */
    private fun logIn(credentials: String) {
        WebLoginSteps.logIn(credentials.substringBefore(':'), credentials.substringAfter(':'))
        println("== logged in as ${credentials.substringBefore(':')}")
    }
}
