/*
 * Stand-in for the NPAW Youbora analytics SDK (com.nicepeopleatwork:youboralib, lib6), which is served
 * by NPAW's own repository, not Maven Central: the helper the app's adapters name their renditions with.
 */
package com.npaw.youbora.lib6;

import java.util.Locale;

/** Helpers of the Youbora SDK. */
public final class YouboraUtil {

    private YouboraUtil() {
    }

    /**
     * A rendition's name from its size and bitrate: "1280x720@2.5Mbps", "1280x720" without a bitrate,
     * "800Kbps" without a size; a size or bitrate at or below zero counts as unknown ("" when both are).
     */
    public static String renditionName(int width, int height, int bitrate) {
        StringBuilder name = new StringBuilder();
        if (width > 0 && height > 0) {
            name.append(width).append('x').append(height);
        }
        if (bitrate > 0) {
            if (name.length() > 0) name.append('@');
            if (bitrate < 1_000) {
                name.append(bitrate).append("bps");
            } else if (bitrate < 1_000_000) {
                name.append(Math.round(bitrate / 1_000.0)).append("Kbps");
            } else {
                name.append(String.format(Locale.US, "%.1fMbps", bitrate / 1_000_000.0));
            }
        }
        return name.toString();
    }
}
