package se.dalnodex.player.plugin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.concurrent.CopyOnWriteArraySet;

import se.b17g.player.drm.ContentPlayer;
import se.dalnodex.common.tickets.Ticket;

/**
 * The plugins attached to a player (statistics and logging modules) and what they hear: the
 * ticket each session starts with, the player's analytics events (through analyticsListener, one
 * listener on the player for all plugins), its progress once a second while active, and the
 * session messages the player posts on handler (117 ticket updated, 12 player switched, 114 next
 * content prepared).
 */
public final class PluginHost {
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    public final ContentPlayer player;
    public final CopyOnWriteArraySet<VideoSizeListener> plugins = new CopyOnWriteArraySet<>();
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    public final PluginDispatcher dispatcher = new PluginDispatcher(this);
    public final AnalyticsListener analyticsListener;
    public final Runnable dispatchRunnable = this::update;
    public boolean active;
    public boolean released;
    /** The ticket the current session started with; a player's release forgets it. */
    public Ticket currentSession;

    public PluginHost(ContentPlayer player) {
        this.player = player;
        this.analyticsListener = (AnalyticsListener) Proxy.newProxyInstance(AnalyticsListener.class.getClassLoader(),
                new Class<?>[]{AnalyticsListener.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "PluginHost.analyticsListener";
                    }
                    for (VideoSizeListener plugin : plugins) {
                        try {
                            method.invoke(plugin, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    return null;
                });
    }

    /** A session starts with the ticket: the plugins get it and from now on hear the player. */
    public void start(Ticket ticket) {
        if (!active) {
            player.addAnalyticsListener(analyticsListener);
        }
        active = true;
        released = false;
        currentSession = ticket;
        for (VideoSizeListener plugin : plugins) {
            plugin.onTicketInit(ticket);
        }
        handler.removeCallbacks(dispatchRunnable);
        handler.post(dispatchRunnable);
    }

    /** The player prepares its content: the plugins hear that preparing starts. */
    public void onPrepare() {
        for (VideoSizeListener plugin : plugins) {
            plugin.onPrepareStart();
        }
    }

    /** Reports the progress to the plugins, and again a second later while active. */
    public void update() {
        if (!active || released) {
            return;
        }
        long position = player.getContentPosition();
        long duration = player.getContentDuration();
        for (VideoSizeListener plugin : plugins) {
            plugin.onProgressChanged(position, duration, false);
        }
        handler.postDelayed(dispatchRunnable, PROGRESS_INTERVAL_MS);
    }

    private boolean handleMessage(Message message) {
        for (VideoSizeListener plugin : plugins) {
            switch (message.what) {
                case 117:
                    plugin.onTicketUpdated((Ticket) message.obj);
                    break;
                case 12:
                    plugin.onPlayerSwitch((Boolean) message.obj);
                    break;
                case 114:
                    plugin.onPrepareStart();
                    break;
                default:
                    break;
            }
        }
        return true;
    }
}
