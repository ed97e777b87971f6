package se.dalnodex.player.plugin;

import interaction.InteractionEvent;
import playback.RequestPlayOptions;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.player.dispatch.Dispatcher;

/**
 * The player's UI dispatcher: the player view's requests that concern the plugins (a request to
 * close the player; an overlay's interaction, or its showing, for the plugins' analytics) reach
 * the plugins of its host; a request to play an item (the cast item back on the device, at the
 * receiver's position) reaches its player, which plays it from its start position.
 */
public final class PluginDispatcher implements Dispatcher {
    public final PluginHost host;

    public PluginDispatcher(PluginHost host) {
        this.host = host;
    }

    @Override
    public void dispatchClose() {
        for (VideoSizeListener plugin : host.plugins) {
            plugin.onRequestClosePlayer();
        }
    }

    @Override
    public void dispatchRequestPlay(PlayableItem item) {
        host.player.playNewContent(item, RequestPlayOptions.NO_AUTOPLAY);
    }

    @Override
    public void dispatchInteractionEvent(InteractionEvent event) {
        for (VideoSizeListener plugin : host.plugins) {
            plugin.onInteractionEvent(event);
        }
    }

    @Override
    public void dispatchInteractionTypePresentedEvent(InteractionEvent event) {
        for (VideoSizeListener plugin : host.plugins) {
            plugin.onInteractionPresentedEvent(event);
        }
    }
}
