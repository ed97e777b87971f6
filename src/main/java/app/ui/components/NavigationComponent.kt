package app.ui.components

import android.net.Uri
import app.model.ContentRef

/**
 * Routes of the TV tab's navigation graph (epg.navigation.EpgNavGraph) built from their parameters.
 */
object NavigationComponent {

    /**
     * The programme sheet's route for [params], in the pattern EpgNavGraph registers the sheet under; the sheet is
     * an activity destination, so its arguments reach EpgProgramBottomSheetActivity as intent extras. The lock flag
     * travels as disableChannelEpgButton, the one flag of the pattern; an unknown media id or start time is left
     * out (the argument stays unset).
     */
    fun programSheetRoute(params: ContentRef): String {
        val route = StringBuilder("epgProgramBottomSheetRoute?channelId=").append(Uri.encode(params.channelId))
            .append("&programId=").append(Uri.encode(params.programId))
        params.mediaId?.let { route.append("&mediaId=").append(Uri.encode(it)) }
        params.startTimeValue?.let { route.append("&programStartTime=").append(it) }
        return route.append("&disableChannelEpgButton=").append(params.isLocked).append("&").toString()
    }
}
