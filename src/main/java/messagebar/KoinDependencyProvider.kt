/*
 * Turns an integer code into a request for one dependency class: each invoke passes the stored
 * ComponentCallbacks to Aa.b_2.T and calls a on the result with the class the code selects,
 * returning the answer as Any? so callers must cast it.
 */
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

/**
 * As a no-argument function it can be handed to anything expecting a supplier; type is fixed per
 * instance and nothing is cached, so every invoke repeats the call.
 */
class KoinDependencyProvider(private val koinHolder: ComponentCallbacks, private val type: Int) : () -> Any? {

    /**
     * The when has one branch per code from 0 to 28; any other value, negative or above 28, falls
     * to else and asks for FeatureFlags. For example, type 19 asks for UserState::class.
     */
    override fun invoke(): Any? = when (type) {
        0 -> Aa.b_2.T(koinHolder).a(null, AppSettings::class, null)
        // Codes may share a class: Tracker is requested for 1, 2, 3, 4, 9, 12, 15 and 26, and
        // Navigator, ErrorHandler and ConfigSource each appear three times.
        1 -> Aa.b_2.T(koinHolder).a(null, Tracker::class, null)
        2 -> Aa.b_2.T(koinHolder).a(null, Tracker::class, null)
        3 -> Aa.b_2.T(koinHolder).a(null, Tracker::class, null)
        4 -> Aa.b_2.T(koinHolder).a(null, Tracker::class, null)
        5 -> Aa.b_2.T(koinHolder).a(null, Navigator::class, null)
        6 -> Aa.b_2.T(koinHolder).a(null, ErrorHandler::class, null)
        7 -> Aa.b_2.T(koinHolder).a(null, ConfigSource::class, null)
        8 -> Aa.b_2.T(koinHolder).a(null, PlayerController::class, null)
        9 -> Aa.b_2.T(koinHolder).a(null, Tracker::class, null)
        10 -> Aa.b_2.T(koinHolder).a(null, Navigator::class, null)
        11 -> Aa.b_2.T(koinHolder).a(null, ErrorHandler::class, null)
        12 -> Aa.b_2.T(koinHolder).a(null, Tracker::class, null)
        13 -> Aa.b_2.T(koinHolder).a(null, ConfigSource::class, null)
        14 -> Aa.b_2.T(koinHolder).a(null, ConsentManager::class, null)
        15 -> Aa.b_2.T(koinHolder).a(null, Tracker::class, null)
        16 -> Aa.b_2.T(koinHolder).a(null, Navigator::class, null)
        17 -> Aa.b_2.T(koinHolder).a(null, AccountManager::class, null)
        18 -> Aa.b_2.T(koinHolder).a(null, ErrorHandler::class, null)
        19 -> Aa.b_2.T(koinHolder).a(null, UserState::class, null)
        20 -> Aa.b_2.T(koinHolder).a(null, DeviceInfo::class, null)
        21 -> Aa.b_2.T(koinHolder).a(null, AccountRepository::class, null)
        22 -> Aa.b_2.T(koinHolder).a(null, DeviceSettings::class, null)
        23 -> Aa.b_2.T(koinHolder).a(null, HttpClientProvider::class, null)
        24 -> Aa.b_2.T(koinHolder).a(null, FeatureFlagRepository::class, null)
        25 -> Aa.b_2.T(koinHolder).a(null, SessionManager::class, null)
        26 -> Aa.b_2.T(koinHolder).a(null, Tracker::class, null)
        27 -> Aa.b_2.T(koinHolder).a(null, ConfigSource::class, null)
        28 -> Aa.b_2.T(koinHolder).a(null, ImageLoader::class, null)
        else -> Aa.b_2.T(koinHolder).a(null, FeatureFlags::class, null)
    }
}
