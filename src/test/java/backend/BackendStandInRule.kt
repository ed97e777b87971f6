package backend

import org.junit.rules.ExternalResource

/**
 * Runs the backend stand-in around a test class (as a @ClassRule). The app builds its clients at start, so the
 * backend setting points at the stand-in before the first test starts the app, and is restored after the last.
 */
class BackendStandInRule : ExternalResource() {
    private val standIn = BackendStandIn("viewer@example.test", "secret")
    private var setting: String? = null

    fun baseUrl(): String = standIn.baseUrl()

    /** A pub-sub message with no payload to every open stream (as push() of the stand-in). */
    fun push(type: String): Int = standIn.push(type, "backend", null)

    override fun before() {
        setting = System.setProperty(BackendStandIn.SETTING, standIn.start())
    }

    override fun after() {
        standIn.stop()
        System.setProperty(BackendStandIn.SETTING, setting.orEmpty())
    }
}
