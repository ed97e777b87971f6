package di

import events.ChannelEventBus

/** What the player's channel view model (app.channels.EpgChannelViewModel) is built with beside its repositories: the channel events its repository follows. */
class ChannelDependencies(val channelEvents: ChannelEventBus)
