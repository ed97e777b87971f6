/*
 * Supplies Koin definition lambdas for the EPG screens from one class: each instance stores an
 * index, and when Koin invokes it with a scope and parameters it builds the matching view model or
 * service, resolving constructor arguments from the scope. The companion holds one preset instance
 * per index, and the module registers these, tying each index to its declared type.
 */
package defaults

import app.epg.EpgMediaViewModel
import app.epg.ui.EpgViewModel
import config.ConfigSource
import epg.timeline.ui.TvGuideViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.PlaybackViewModel
import playback.channel.ChannelService
import recording.ChannelViewModel
import se.tv4.shared.androidtv.timeline.epg.repository.EpgRepository

// Koin definitions of the EPG module; the variant selects which instance is built.
internal class EpgDefinitions<T>(
    private val variant: Int,
) : (Scope, ParametersHolder) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): T {
        // The result is cast to T without a runtime check because generics are erased, so an index
        // paired with the wrong T fails only where the caller uses the value; the companion
        // presets keep each pair consistent.
        return when (variant) {
            0 -> {
                EpgViewModel(
                    scope.get<EpgRepository>(),
                    scope.get<ConfigSource>(),
                )
            }
            1 -> {
                ChannelViewModel(scope.get())
            }
            2 -> {
                TvGuideViewModel(scope.get())
            }
            3 -> {
                recording.EpgViewModel(
                    scope.get(),
                    scope.get(),
                )
            }
            4 -> {
                EpgMediaViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get<ChannelService>(),
                    scope.get(),
                )
            }
            5 -> {
                // Unlike the other branches, this one takes its last argument from the parameters
                // supplied at resolution time, so callers must pass it when resolving.
                PlaybackViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    params.get(),
                )
            }
            else -> {
                ChannelService(
                    scope.get(),
                    scope.get(),
                )
            }
        } as T
    }

    companion object {
        val epgViewModel: EpgDefinitions<EpgViewModel> = EpgDefinitions(0)

        val channelViewModel: EpgDefinitions<ChannelViewModel> = EpgDefinitions(1)

        val epgListViewModel: EpgDefinitions<TvGuideViewModel> = EpgDefinitions(2)

        val mediaViewModel: EpgDefinitions<recording.EpgViewModel> = EpgDefinitions(3)

        val timelineViewModel: EpgDefinitions<EpgMediaViewModel> = EpgDefinitions(4)

        val playbackViewModel: EpgDefinitions<PlaybackViewModel> = EpgDefinitions(5)

        val singleService: EpgDefinitions<ChannelService> = EpgDefinitions(6)
    }
}
