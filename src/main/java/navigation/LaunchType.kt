package navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * How a navigation action is shown: a fragment in the host's container, an activity, a player,
 * a custom action, or a bottom-navigation tab. Hosts dispatch on the subtype
 * (handleNavigationAction, AppUtils.navigateToLaunchType).
 */
abstract class LaunchType {

    /** Replaces the host's container with the fragment the factory builds. */
    class FragmentUi(val fragmentFactory: (Context) -> Fragment) : LaunchType()

    /** Starts the activity whose intent the factory builds. */
    class ActivityUi(val intentFactory: (Context) -> Intent) : LaunchType() {
        fun createIntent(context: Context): Intent = intentFactory(context)
    }

    /** Starts the activity through the host's result launcher. */
    class ActivityUiForResult(val intentFactory: (Context) -> Intent) : LaunchType()

    /** Runs an action against the host activity. */
    class CustomUi(val action: (androidx.appcompat.app.AppCompatActivity) -> Unit) : LaunchType()

    /** Selects a bottom-navigation tab (ids 100..104) and shows its content. */
    class BottomNavigationUi(val selectedTab: Int?, val content: BottomNavigationTabContent) : LaunchType()

    /** Player launches: the player data and the page the playback starts from. */
    abstract class PlayerLaunch(val playerData: Any?, val fromPageName: String) : LaunchType()

    class PlayerUi(playerData: Any?, fromPageName: String) : PlayerLaunch(playerData, fromPageName)

    class PlayerUiWithIndex(playerData: Any?, fromPageName: String, val startIndex: Int?) :
        PlayerLaunch(playerData, fromPageName)

    class PlayerUiWithStartPosition(playerData: Any?, fromPageName: String, val startPosition: Int?) :
        PlayerLaunch(playerData, fromPageName)

    /**
     * Plays a downloaded item; [playerData] is the item's player data, checked before playing, and
     * [offlineData] its se.tv4.shared.businessrules.model.offline.OfflineData.
     */
    class OfflinePlayerUi(playerData: Any?, fromPageName: String, val offlineData: Any) :
        PlayerLaunch(playerData, fromPageName)

    /** Plays the trailer (an app.model.Trailer) of the item whose player data is [playerData]. */
    class TrailerPlayerUi(playerData: Any?, fromPageName: String, val trailer: Any) :
        PlayerLaunch(playerData, fromPageName)
}

/** What a bottom-navigation tab opens once selected. */
sealed class BottomNavigationTabContent

/** Navigate the main view model to this destination. */
data class PageContent(val destination: NavigationDestination) : BottomNavigationTabContent()

/** Open the program sheet of this program. */
data class ProgramSheetContent(val programId: String) : BottomNavigationTabContent()

/** Open the EPG of this channel. */
data class ChannelEpgContent(val channelId: String) : BottomNavigationTabContent()

/** Select the tab only. */
object NoContent : BottomNavigationTabContent()
