package di

import app.auth.ConfigSource
import app.auth.SessionTokenStore
import app.login.ui.AuthViewModel
import app.login.ui.AuthViewModelParams
import app.user.UserInfoStore
import app.util.AppConfig
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The first commit's auth module joined to the app's Koin: one session store serves every caller. */
@RunWith(RobolectricTestRunner::class)
class AuthModuleTest {
    companion object {
        private val standIn = BackendStandIn("viewer@example.test", "secret")
        private var setting: String? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            // System.setProperty returns the value it replaces, kept here so stopBackend can
            // restore it.
            setting = System.setProperty(AppConfig.BACKEND_URL_SETTING, standIn.start())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            standIn.stop()
            System.setProperty(AppConfig.BACKEND_URL_SETTING, setting.orEmpty())
        }
    }

    @Test
    fun theAuthModuleServesOneSessionToItsUsers() {
        val koin = GlobalContext.get()
        val session = koin.get<ConfigSource>()
        assertSame(session, koin.get<SessionTokenStore>())
        assertSame(session, koin.get<app.config.ConfigSource>())
        assertFalse(session.isLoggedIn())
        assertNotNull(koin.get<UserInfoStore>())
        // AuthViewModel is bound with a parameter, so it can be resolved only with
        // AuthViewModelParams passed in.
        assertNotNull(koin.get<AuthViewModel> { parametersOf(AuthViewModelParams(null)) })
        assertSame(koin.get<analytics.mixpanel.TrackerHolder>(), app.analytics4.AnalyticsTracker.tracker)
    }
}
