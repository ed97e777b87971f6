/*
 * Hosts the EPG navigation. NavHost opens at startDestination and builds its graph with
 * EpgNavGraph, which receives every callback plus the same navController so its destinations can
 * navigate.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import epg.navigation.EpgNavGraph

// The TV tab's navigation host composable, moved here from SingleFeatureTracking.kt (which stays out of the build)
// unchanged.
@Composable
fun showNavHost(
  navController: NavHostController,
  startDestination: String,
  onExtraAction: ((Any) -> Unit)? = null,
  onDestinationRequestAppBarTitle: (Any) -> Unit,
  onProgramItemClick: (Any) -> Unit,
  onPlayChannel: (Any, Any) -> Unit,
  onRequestShowErrorMessage: (Any) -> Unit,
  onRequestShowInfoMessage: (Any) -> Unit,
  onChannelSelected: (Any) -> Unit
) {
  // EpgNavGraph takes onExtraAction fourth, which differs from this function's parameter order. A
  // null onExtraAction is passed through unchanged.
  NavHost(
    navController,
    startDestination = startDestination,
    builder = EpgNavGraph(
      onDestinationRequestAppBarTitle,
      onProgramItemClick,
      onPlayChannel,
      onExtraAction,
      onRequestShowErrorMessage,
      onRequestShowInfoMessage,
      onChannelSelected,
      navController
    )
  )
}
