/*
 * Koin definitions for playback media: PlaybackRepository is built from the ApiClient's
 * apolloClient and SelectedChannelsApi, and MediaUriResolver takes AppConfig plus that
 * PlaybackRepository, so all of these must resolve in one graph.
 */
package app.download2

import app.api.ApiClient
import app.playback.AppConfig
import coroutine.state.PlaybackRepository
import api.SelectedChannelsApi
import media.uri.MediaUriResolver
import org.koin.core.definition.Definition

internal object DownloadDefinitions {
    @JvmField
    val repositoryDefinition: Definition<MediaUriResolver> = {
        MediaUriResolver(
            get<AppConfig>(),
            get<PlaybackRepository>(),
        )
    }

    @JvmField
    val serviceDefinition: Definition<PlaybackRepository> = {
        PlaybackRepository(
            get<ApiClient>().apolloClient,
            get<SelectedChannelsApi>(),
        )
    }
}
