package se.dalnodex.player.plugin;

import interaction.InteractionEvent;
import se.dalnodex.player.dispatch.Dispatcher;

/**
 * The player's UI dispatcher: the player view's requests that concern the plugins (a request to
 * close the player; an overlay's interaction, or its showing, for the plugins' analytics) reach
 * the plugins of its host.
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
