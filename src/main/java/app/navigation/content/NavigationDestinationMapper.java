/*
 * Turns a ContentItem into a NavigationDestination by checking its concrete subtype in a fixed
 * order. Detail-type links map to ContentDetails with a media type chosen per subtype. Pages,
 * panels and stores carry the item's title, with a missing title replaced by "". Static links are
 * resolved against the sections listed in the injected app configuration. Unmapped static ids and
 * the empty item are logged through Timber and map to NoNavigation, while any other unhandled
 * subtype throws NoWhenBranchMatchedException.
 */
package app.navigation.content;

import app.model.ChannelEpgLink;
import app.model.Deeplink;
import app.model.ContentDetailsLink;
import app.model.MovieLink;
import app.model.DynamicPageLink;
import app.model.Panel;
import app.model.Play;
import app.model.SeriesItem;
import app.model.SportEventItem;
import app.model.SportEventListItem;
import app.model.StaticItem;
import app.model.StoreItem;
import app.model.EmptyItem;
import app.model.ContentItem;

import app.media.EpisodeType;
import app.media.MovieType;
import app.media.SeriesType;
import app.media.SportType;

import org.koin.java.KoinJavaComponent;

import app.util.AppUtils;

import app.config3.NavigationSetup;

import app.playback.AppConfig;

import timber.log.Timber;

import kotlin.NoWhenBranchMatchedException;

import se.tv4.shared.mobile.constant.NavigationDestination;

public abstract class NavigationDestinationMapper {
    /**
     * Each call resolves AppConfig through Koin before any type check, so the configuration lookup
     * runs even for items that never read it.
     */
    public static final NavigationDestination toNavigationDestination(ContentItem contentItem) {
        AppUtils.checkParameterNotNull(contentItem, "<this>");
        kotlin.Lazy scope = KoinJavaComponent.inject(AppConfig.class);
        AppConfig setup = (AppConfig) scope.getValue();
        if (contentItem instanceof ChannelEpgLink) {
            return new NavigationDestination.ChannelEpg(contentItem.getId(), null, 2, null);
        }
        if (contentItem instanceof ContentDetailsLink) {
            // ContentDetailsLink is treated as an episode, and an empty string is passed where the
            // other ContentDetails branches also pass "".
            return new NavigationDestination.ContentDetails(contentItem.getId(), "", EpisodeType.INSTANCE, false, 8, null);
        }
        if (contentItem instanceof MovieLink) {
            return new NavigationDestination.ContentDetails(contentItem.getId(), "", MovieType.INSTANCE, false, 8, null);
        }
        if (contentItem instanceof DynamicPageLink) {
            String title = contentItem.getTitle();
            // A null title becomes "", so for example a DynamicPageLink with id "p1" and no title
            // maps to DynamicPage("p1", "").
            return new NavigationDestination.DynamicPage(contentItem.getId(), title != null ? title : "");
        }
        if (contentItem instanceof Panel) {
            String title = contentItem.getTitle();
            return new NavigationDestination.Panel(contentItem.getId(), title != null ? title : "");
        }
        if (contentItem instanceof Play) {
            return new NavigationDestination.Player.Proxy(contentItem.getId());
        }
        if (contentItem instanceof SeriesItem) {
            return new NavigationDestination.ContentDetails(contentItem.getId(), "", SeriesType.INSTANCE, false, 8, null);
        }
        if (contentItem instanceof SportEventItem) {
            return new NavigationDestination.ContentDetails(contentItem.getId(), "", SportType.INSTANCE, false, 8, null);
        }
        if (contentItem instanceof SportEventListItem) {
            // Every SportEventListItem maps to the single SportTableau destination, and its id is
            // not used.
            return NavigationDestination.SportTableau.INSTANCE;
        }
        if (contentItem instanceof StaticItem) {
            // The config object is read as a NavigationSetup, and only static ids listed in its
            // sections are mapped at all. An id that is not listed falls through to the
            // "Unsupported static link" log below.
            if (((NavigationSetup) setup).sections.contains(contentItem.getId())) {
                String id = contentItem.getId();
                // A listed id of "epg" opens the TV bottom-navigation tab wrapped around the
                // shared overview content. A listed id of "settings" opens the settings page.
                if (AppUtils.objectsEqual(id, "epg")) {
                    return new NavigationDestination.BottomNavigation.Tv(new BottomNavigationLaunchContent(BottomNavigationTvOverviewContent.instance));
                }
                if (AppUtils.objectsEqual(id, "settings")) {
                    return NavigationDestination.Settings.Page.INSTANCE;
                }
                // Any other listed id, for example "profile", is logged as an error and produces
                // NoNavigation instead of throwing.
                Timber.e(new IllegalStateException("Unmapped static link " + contentItem));
                return NavigationDestination.NoNavigation.INSTANCE;
            }
            Timber.e(new IllegalStateException("Unsupported static link " + contentItem));
            return NavigationDestination.NoNavigation.INSTANCE;
        } else if (contentItem instanceof StoreItem) {
            String title = contentItem.getTitle();
            return new NavigationDestination.Store(contentItem.getId(), title != null ? title : "");
        } else {
            if (contentItem instanceof Deeplink) {
                // The destination takes the deeplink's url field as well as its id.
                return new NavigationDestination.Deeplink(contentItem.getId(), ((Deeplink) contentItem).url);
            }
            // EmptyItem.EMPTY is logged and mapped to NoNavigation. Any ContentItem subtype not
            // matched by the checks above reaches the throw instead.
            if (AppUtils.objectsEqual(contentItem, EmptyItem.EMPTY)) {
                Timber.e(new IllegalStateException("Unmapped link type " + contentItem));
                return NavigationDestination.NoNavigation.INSTANCE;
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
