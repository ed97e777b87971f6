/*
 * Streaming-protocol option for the Youbora plugin, normalized on both set and get. The setter
 * upper-cases its input using the English locale. The getter returns the stored value only when it
 * exactly matches one of nine allowed names; otherwise it logs a warning and returns null. For
 * example, setting "hls" reads back "HLS", while setting "hls2" reads back null with a warning.
 */
package se.dalnodex.statistics.modules.youbora;

import com.npaw.youbora.lib6.plugin.Options;

import com.npaw.youbora.lib6.YouboraLog;
import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Locale;

public final class FennerelYouboraOptions extends Options {
    private String contentStreamingProtocol;

    @Override
    public String getContentStreamingProtocol() {
        List values = CollectionsKt.listOf(new String[]{"HDS", "HLS", "MSS", "DASH", "RTMP", "RTP", "RTSP", "FENNEREL_DVB_C", "FENNEREL_IPTV"});
        String contentStreamingProtocol = this.contentStreamingProtocol;
        // An unset or null protocol returns null without logging a warning.
        if (contentStreamingProtocol == null) {
            return null;
        }
        String match = null;
        for (Object element : values) {
            String it = (String) element;
            if (AppUtils.objectsEqual(it, contentStreamingProtocol)) {
                match = it;
                break;
            }
        }
        if (match == null) {
            YouboraLog.warn("contentStreamingProtocol has a not valid value");
        }
        return match;
    }

    public void setContentStreamingProtocol(String str) {
        String upperCaseContentStreamingProtocol = null;
        if (str != null) {
            // A fixed English locale avoids locale-specific case rules, so "dash" becomes "DASH"
            // on every device.
            Locale locale = Locale.ENGLISH;
            upperCaseContentStreamingProtocol = str.toUpperCase(locale);
        }
        this.contentStreamingProtocol = upperCaseContentStreamingProtocol;
    }
}
