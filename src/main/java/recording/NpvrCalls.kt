@file:JvmName("NpvrCalls")

package recording

import app.api.ApiClient
import app.content.model.ContentKind
import app.graphql.ScheduleRecordingData
import app.graphql.ScheduleRecordingMutation
import app.recordingsdata.RecordingsRepository
import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult
import com.apollographql.apollo3.api.Mutation
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import se.tv4.shared.core.ApplicationScope
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia

/**
 * The programme sheet's recording actions (ViewUtils.rememberNpvrActions) on the app's GraphQL client, in the
 * application's scope so that a recording asked for goes on when the sheet closes: a single or series recording of
 * the programme's media is scheduled as the detail page's record button schedules one (ScheduleRecordingMutation of
 * the media's id and kind), its recording cancelled through the recordings repository (DeleteRecordingMutation of
 * the same id). The backend's message on a scheduled recording goes to [onInfo], every failure's to [onError].
 */
fun npvrActions(onError: (Any?) -> Unit, onInfo: (Any?) -> Unit): NpvrActions {
    val koin = GlobalContext.get()
    val scope = koin.get<ApplicationScope>().get

    @Suppress("UNCHECKED_CAST")
    fun schedule(media: Any?, kind: ContentKind) {
        scope.launch {
            runCatching {
                koin.get<ApiClient>().request(ScheduleRecordingMutation((media as EpgMedia).mediaId, kind) as Mutation<Mutation.Data>).execute()
            }.fold({ response ->
                val data = response.data as ScheduleRecordingData?
                if (data != null) onInfo(data.scheduleRecording.scheduleRecordingMessage.text)
                else onError(response.errors?.firstOrNull()?.message ?: "Recording failed")
            }, { onError(it.message) })
        }
    }

    fun unschedule(media: Any?) {
        scope.launch {
            when (val result = koin.get<RecordingsRepository>().deleteRecording((media as EpgMedia).mediaId)) {
                is ContainsData -> Unit
                is ErrorResult -> onError(result.error?.message ?: "Cancelling the recording failed")
                is ThrowableResult -> onError(result.cause.message)
                else -> onError("Cancelling the recording failed")
            }
        }
    }

    return NpvrActions(
        { media, type -> schedule(media, type as ContentKind) },
        { media -> unschedule(media) },
        { media -> schedule(media, ContentKind.SERIES) },
        { media -> unschedule(media) },
    )
}
