/*
 * Fetches playback data for the activity's resume options, then starts playback or, on failure,
 * shows an error toast. A directly playable result goes to the activity's viewModel with its
 * resume position. Otherwise the content media type picks a model object for
 * playbackViewModel.playAsset. The activity is finished once handle ends, on every path.
 */
package app.player3

import app.R
import app.model.AssetModel
import app.model.Episode
import app.model.PlaybackState
import app.model.ProgramDetails
import app.media.MediaType2
import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult
import app.result.BaseResult
import app.util.ViewUtils
import se.tv4.shared.androidtv.base.player.TvProxyPlayerActivity
import android.widget.Toast

class PlayerPinResultHandler(private val activity: TvProxyPlayerActivity) {
    suspend fun handle() {
        val result: BaseResult = activity.playbackRepository.value.getPlaybackData(activity.resumeOptions.value)
        when (result) {
            is ErrorResult, is ThrowableResult -> {
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                activity.finish()
            }

            is ContainsData -> {
                val data = result.value
                val progressToResumeAt = data.position
                val playerData = data.playerData
                if (ViewUtils.isDirectlyPlayable(playerData)) {
                    // viewModel here, and playbackViewModel below, must hold a value, since !!
                    // throws NullPointerException otherwise.
                    activity.viewModel.value!!.playPlayerData(activity, playerData, "", progressToResumeAt)
                } else {
                    // For example, MovieType yields ProgramDetails carrying the resume options and
                    // playerData, SeriesType yields AssetModel built from the resume options
                    // alone, and TypeNotSupported yields null.
                    val program: Any? = when (data.cdpMediaType) {
                        MediaType2.SportType -> PlaybackState(activity.resumeOptions.value, playerData = playerData)
                        MediaType2.MovieType -> ProgramDetails(activity.resumeOptions.value, playerData = playerData)
                        MediaType2.EpisodeType -> Episode(activity.resumeOptions.value, playerData = playerData)
                        MediaType2.SeriesType -> AssetModel(activity.resumeOptions.value)
                        is MediaType2.TypeNotSupported -> null
                    }
                    // A null program, reached only for TypeNotSupported, gets the same toast as a
                    // failed fetch.
                    if (program != null) {
                        activity.playbackViewModel.value!!.playAsset(activity, program)
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                        activity.finish()
                    }
                }
            }
        }
        activity.finish()
    }
}
