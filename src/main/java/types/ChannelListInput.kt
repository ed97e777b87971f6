package types

/** The filter of the player's channel list (ChannelListRequest): none is set, so every channel is listed. */
class ChannelListInput
