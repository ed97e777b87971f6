/*
 * Registers the EPG presets with Koin: six as view-model definitions, and the ChannelService as a
 * single, so every resolution shares one instance.
 */
package defaults

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val epgModule =
    module {
        viewModel(definition = EpgDefinitions.epgViewModel)
        viewModel(definition = EpgDefinitions.channelViewModel)
        viewModel(definition = EpgDefinitions.epgListViewModel)
        viewModel(definition = EpgDefinitions.mediaViewModel)
        viewModel(definition = EpgDefinitions.timelineViewModel)
        viewModel(definition = EpgDefinitions.playbackViewModel)
        single(definition = EpgDefinitions.singleService)
    }
