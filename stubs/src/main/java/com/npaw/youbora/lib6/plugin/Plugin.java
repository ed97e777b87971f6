/*
 * Stand-in for the NPAW Youbora analytics SDK (com.nicepeopleatwork:youboralib, lib6), which is served
 * by NPAW's own repository, not Maven Central: the plugin, which reports the views of its content and
 * ad adapters. Nothing is sent anywhere: each event is kept in memory.
 */
package com.npaw.youbora.lib6.plugin;

import android.content.Context;

import com.npaw.youbora.lib6.adapter.AdAdapter;
import com.npaw.youbora.lib6.adapter.BaseAdapter;
import com.npaw.youbora.lib6.adapter.PlayerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One analytics session with its options, its content adapter and its ad adapter. The adapters send
 * their events to the plugin's listeners (eventListener for content, adEventListener for ads); the
 * plugin hears them once registerAdapterCallbacks has run, until release, and never while disabled.
 */
public class Plugin {

    /** One event as the plugin reports it: the adapter it came from ("content" or "ad"), its name and values. */
    public static final class Event {
        public final String adapter;
        public final String name;
        public final Map<String, String> params;

        Event(String adapter, String name, Map<String, String> params) {
            this.adapter = adapter;
            this.name = name;
            this.params = Collections.unmodifiableMap(params);
        }

        @Override
        public String toString() {
            return adapter + " " + name + " " + params;
        }
    }

    private final Options options;
    private final List<Event> events = new ArrayList<>();
    private final BaseAdapter.AdapterEventListener eventListener = (adapter, event, params) -> keep("content", event, params);
    private final BaseAdapter.AdapterEventListener adEventListener = (adapter, event, params) -> keep("ad", event, params);
    private PlayerAdapter<?> adapter;
    private AdAdapter<?> adAdapter;
    private boolean disabled;
    private boolean listening;

    /** A session with these options, for the app of this context. */
    public Plugin(Options options, Context context) {
        this.options = options;
    }

    public Options getOptions() {
        return options;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public PlayerAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(PlayerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public AdAdapter<?> getAdAdapter() {
        return adAdapter;
    }

    public void setAdAdapter(AdAdapter<?> adAdapter) {
        this.adAdapter = adAdapter;
    }

    /** The listener a content adapter sends its events to. */
    public BaseAdapter.AdapterEventListener getEventListener() {
        return eventListener;
    }

    /** The listener an ad adapter sends its events to. */
    public BaseAdapter.AdapterEventListener getAdEventListener() {
        return adEventListener;
    }

    /** Starts hearing the adapters' events. */
    public void registerAdapterCallbacks() {
        listening = true;
    }

    /** Ends the session: the adapters' events are no longer heard, and the plugin lets go of them. */
    public void release() {
        listening = false;
        adapter = null;
        adAdapter = null;
    }

    private synchronized void keep(String from, String event, Map<String, String> params) {
        if (listening && !disabled) events.add(new Event(from, event, params));
    }

    /** The events heard so far, in order. */
    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
