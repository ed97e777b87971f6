package model;

/**
 * A channel's playback object in the channel query's answer (model.Channel.playback). No reader
 * reads its fields (its only adapter is in the duplicate ChannelAdapter.2.java), so it holds none.
 */
public final class Playback {
}
