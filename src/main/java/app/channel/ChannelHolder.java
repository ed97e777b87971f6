/*
 * Holds one ChannelSettings instance in a final field set at construction.
 */
package app.channel;

public final class ChannelHolder {

    public final ChannelSettings channel;

    public ChannelHolder(ChannelSettings channelSettings) {
        this.channel = channelSettings;
    }
}
