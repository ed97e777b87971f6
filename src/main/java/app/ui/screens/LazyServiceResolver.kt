/*
 * Turns a kind number into a lookup of one service type in the scope that getKoinScope returns for
 * the owner. It always passes qualifier as the first argument and null as the third. Each invoke
 * does a fresh lookup with no caching here, so whether the same instance comes back depends on how
 * the scope provides that type.
 */
package app.ui.screens

import account.AccountRepository
import android.content.ComponentCallbacks
import bookmarks.BookmarkRepository
import cast.CastManager
import channels.ChannelRepository
import config.AppSettings
import consent.ConsentManager
import content.ContentRepository
import device.DeviceInfo
import downloads.DownloadRepository
import errors.ErrorReporter
import feed.FeedRepository
import guide.GuideRepository
import inject.getKoinScope
import injection.ParametersSupplier
import kotlin.jvm.internal.Lambda
import remote.RemoteConfig
import remote.RemoteFeatures
import review.InAppReviewManager
import app.playback.LanguageSettings
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager
import se.tv4.shared.core.user.UserPreferences
import se.tv4.shared.core.user.UserRepository
import se.tv4.shared.core.user.UserState
import search.SearchRepository
import theming.ThemeProvider
import watchlist.WatchlistRepository

// Resolves the dependency selected by [kind] from the owner's scope.
class LazyServiceResolver(
    val owner: ComponentCallbacks,
    val qualifier: ParametersSupplier,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Several kinds request the same type: AccountRepository (1, 5, 20), ContentRepository (6, 23,
     * 28), UserRepository (7, 9), ChannelRepository (11, 25) and ThemeProvider (0, 13). Nothing
     * here catches a failing lookup, so it reaches the caller of invoke.
     */
    public override fun invoke(): Any? {
        when (kind) {
            0 -> return getKoinScope(owner).get(qualifier, ThemeProvider::class, null)
            1 -> return getKoinScope(owner)
                .get(qualifier, AccountRepository::class, null)

            2 -> return getKoinScope(owner).get(qualifier, RemoteConfig::class, null)
            3 -> return getKoinScope(owner)
                .get(qualifier, RemoteFeatures::class, null)

            4 -> return getKoinScope(owner)
                .get(qualifier, AppSettings::class, null)

            5 -> return getKoinScope(owner)
                .get(qualifier, AccountRepository::class, null)

            6 -> return getKoinScope(owner).get(qualifier, ContentRepository::class, null)
            7 -> return getKoinScope(owner)
                .get(qualifier, UserRepository::class, null)

            8 -> return getKoinScope(owner)
                .get(qualifier, SearchRepository::class, null)

            9 -> return getKoinScope(owner)
                .get(qualifier, UserRepository::class, null)

            10 -> return getKoinScope(owner).get(qualifier, DeviceInfo::class, null)
            11 -> return getKoinScope(owner)
                .get(qualifier, ChannelRepository::class, null)

            12 -> return getKoinScope(owner).get(qualifier, LanguageSettings::class, null)
            13 -> return getKoinScope(owner)
                .get(qualifier, ThemeProvider::class, null)

            14 -> return getKoinScope(owner).get(qualifier, ErrorReporter::class, null)
            15 -> return getKoinScope(owner)
                .get(qualifier, UserPreferences::class, null)

            16 -> return getKoinScope(owner)
                .get(qualifier, DynamicMenuManager::class, null)

            17 -> return getKoinScope(owner).get(qualifier, InAppReviewManager::class, null)
            18 -> return getKoinScope(owner).get(qualifier, ConsentManager::class, null)
            19 -> return getKoinScope(owner)
                .get(qualifier, CastManager::class, null)

            20 -> return getKoinScope(owner)
                .get(qualifier, AccountRepository::class, null)

            21 -> return getKoinScope(owner)
                .get(qualifier, DownloadRepository::class, null)

            22 -> return getKoinScope(owner).get(qualifier, FeedRepository::class, null)
            23 -> return getKoinScope(owner).get(qualifier, ContentRepository::class, null)
            24 -> return getKoinScope(owner)
                .get(qualifier, GuideRepository::class, null)

            25 -> return getKoinScope(owner)
                .get(qualifier, ChannelRepository::class, null)

            26 -> return getKoinScope(owner).get(qualifier, UserState::class, null)
            27 -> return getKoinScope(owner).get(qualifier, BookmarkRepository::class, null)
            // Kind 28 is the last explicit case. Every negative kind and every kind above 28
            // resolves WatchlistRepository.
            28 -> return getKoinScope(owner).get(qualifier, ContentRepository::class, null)
            else -> return getKoinScope(owner)
                .get(qualifier, WatchlistRepository::class, null)
        }
    }
}
