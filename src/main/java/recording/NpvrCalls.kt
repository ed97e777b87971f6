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

    fun schedule(media: Any?, kind: ContentKind) {
        scope.launch {
            scheduleRecording(koin.get(), (media as EpgMedia).mediaId, kind).fold({ onInfo(it) }, { onError(it.message) })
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

/**
 * Schedules a recording of [id] as [kind] (ScheduleRecordingMutation): the backend's message, or the failure (the
 * answer's first error, "Recording failed" without one). The detail page's record button and the programme sheet's
 * record actions schedule through it.
 */
@Suppress("UNCHECKED_CAST")
suspend fun scheduleRecording(apiClient: ApiClient, id: String, kind: ContentKind): Result<String> =
    runCatching { apiClient.request(ScheduleRecordingMutation(id, kind) as Mutation<Mutation.Data>).execute() }
        .fold({ response ->
            val data = response.data as ScheduleRecordingData?
            if (data != null) Result.success(data.scheduleRecording.scheduleRecordingMessage.text)
            else Result.failure(IllegalStateException(response.errors?.firstOrNull()?.message ?: "Recording failed"))
        }, { Result.failure(it) })
