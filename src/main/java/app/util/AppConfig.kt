package app.util

import org.koin.dsl.module

/**
 * The backend address the app's REST clients (login, register, pub-sub) talk to. It comes from a
 * setting, never from the code: the system property "backend.url", which the start command and
 * the tests point at the backend stand-in.
 */
class AppConfig(backendUrl: String) {
    /** The backend base URL without a trailing "/"; the pub-sub client appends "/rest/...". */
    val pubSubBaseUrl: String = backendUrl.trimEnd('/')

    /** The same address with the trailing "/" that Retrofit requires of a base URL. */
    val restBaseUrl: String = "$pubSubBaseUrl/"

    companion object {
        const val BACKEND_URL_SETTING = "backend.url"

        /** Reads the setting; fails plainly when it is not set, as no address is built in. */
        @JvmStatic
        fun fromSettings(): AppConfig = AppConfig(
            System.getProperty(BACKEND_URL_SETTING)?.takeIf { it.isNotBlank() }
                ?: error("The backend address is not set: give the system property $BACKEND_URL_SETTING")
        )
    }
}

/** Binds AppConfig from the setting; the login and pub-sub modules include it. */
val backendModule = module {
    single { AppConfig.fromSettings() }
}
