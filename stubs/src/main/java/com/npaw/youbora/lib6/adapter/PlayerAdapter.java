/*
 * Stand-in for the NPAW Youbora analytics SDK (com.nicepeopleatwork:youboralib, lib6), which is served
 * by NPAW's own repository, not Maven Central: the adapter of the content player.
 */
package com.npaw.youbora.lib6.adapter;

/** Reports the content of a view (see BaseAdapter). */
public abstract class PlayerAdapter<T> extends BaseAdapter<T> {

    protected PlayerAdapter(T player) {
        super(player);
    }
}
