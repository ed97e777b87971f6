package se.dalnodex.player.plugin;

import se.dalnodex.player.dispatch.Dispatcher;

/**
 * The player's UI dispatcher: the player view's requests that concern the plugins (a request to
 * close the player) reach the plugins of its host.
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
}
