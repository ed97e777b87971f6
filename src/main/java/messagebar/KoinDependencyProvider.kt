package messagebar

import account.AccountManager
import account.AccountRepository
import android.content.ComponentCallbacks
import config.ConfigSource
import consent.ConsentManager
import device.DeviceInfo
import device.DeviceSettings
import errors.ErrorHandler
import features.FeatureFlagRepository
import features.FeatureFlags
import http.HttpClientProvider
import images.ImageLoader
import navigation.Navigator
import player.PlayerController
import se.tv4.shared.core.user.UserState
import session.SessionManager
import settings.AppSettings
import tracking.Tracker
import org.koin.android.ext.android.get

/**
 * type is fixed at construction, so each instance always yields the same class. The result is
 * Any?, so callers must cast it themselves.
 */
class KoinDependencyProvider(private val koinHolder: ComponentCallbacks, private val type: Int) : () -> Any? {

    override fun invoke(): Any? = when (type) {
        0 -> koinHolder.get<AppSettings>()
        // Indexes 1–4, 9, 12, 15 and 26 all pass Tracker. Changing the class for one of these
        // indexes leaves the others unchanged.
        1 -> koinHolder.get<Tracker>()
        2 -> koinHolder.get<Tracker>()
        3 -> koinHolder.get<Tracker>()
        4 -> koinHolder.get<Tracker>()
        5 -> koinHolder.get<Navigator>()
        6 -> koinHolder.get<ErrorHandler>()
        7 -> koinHolder.get<ConfigSource>()
        8 -> koinHolder.get<PlayerController>()
        9 -> koinHolder.get<Tracker>()
        10 -> koinHolder.get<Navigator>()
        11 -> koinHolder.get<ErrorHandler>()
        12 -> koinHolder.get<Tracker>()
        13 -> koinHolder.get<ConfigSource>()
        14 -> koinHolder.get<ConsentManager>()
        15 -> koinHolder.get<Tracker>()
        16 -> koinHolder.get<Navigator>()
        17 -> koinHolder.get<AccountManager>()
        18 -> koinHolder.get<ErrorHandler>()
        19 -> koinHolder.get<UserState>()
        20 -> koinHolder.get<DeviceInfo>()
        21 -> koinHolder.get<AccountRepository>()
        22 -> koinHolder.get<DeviceSettings>()
        23 -> koinHolder.get<HttpClientProvider>()
        24 -> koinHolder.get<FeatureFlagRepository>()
        25 -> koinHolder.get<SessionManager>()
        26 -> koinHolder.get<Tracker>()
        27 -> koinHolder.get<ConfigSource>()
        // Any type above 28 or below 0 falls through to FeatureFlags rather than failing.
        28 -> koinHolder.get<ImageLoader>()
        else -> koinHolder.get<FeatureFlags>()
    }
}
