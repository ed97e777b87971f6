/*
 * Response callback shared by the parsers, where kind picks the continuation. Kind 0 stores a DASH
 * body and calls resolveSegments with the requested URL. Kind 1 stores an HLS body and reparses it
 * with the requested URI as base. Kind 2, set by the two-argument constructor, serves DASH mode 1.
 */
package manifest;

import com.npaw.youbora.lib6.YouboraLog;
import request.ResponseCallback;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public final class RedirectCallback implements ResponseCallback {

    public final int kind;
    public final ManifestParser owner;
    /**
     * The requested URL: used as the base or segment fallback in kinds 0 and 1, and as the
     * comparison value in kind 2.
     */
    public final String str;

    public RedirectCallback(String str, DashParser dashParser) {
        this.kind = 2;
        this.str = str;
        this.owner = dashParser;
    }

    public RedirectCallback(ManifestParser manifestParser, String str, int i) {
        this.kind = i;
        this.owner = manifestParser;
        this.str = str;
    }

    @Override
    public final void onResponse(HttpURLConnection urlConnection, String str, Map map) {
        int intValue = this.kind;
        ManifestParser manifestParser = this.owner;
        String str2 = this.str;
        switch (intValue) {
            case 0: {
                DashParser dashParser = (DashParser) manifestParser;
                dashParser.body = str;
                dashParser.resolveSegments(str2, str);
                break;
            }
            case 1: {
                HlsParser hlsParser = (HlsParser) manifestParser;
                hlsParser.body = str;
                hlsParser.parse(str, str2, str);
                break;
            }
            default: {
                DashParser dashParser2 = (DashParser) manifestParser;
                // Uses the URL from the JSON result when present, otherwise the connection URL
                String target = urlConnection.getURL().toString();
                // target remains the connection URL when the body is not JSON or lacks result.url.
                try {
                    target = new JSONObject(str).getJSONObject("result").getString("url");
                } catch (JSONException e) {
                    YouboraLog.notice("Response isn't a JSON object");
                } finally {
                    if (str2 != null && !AppUtils.objectsEqual(target, str2)) {
                        dashParser2.parse(target, null, null);
                    } else {
                        List<String> list = urlConnection.getHeaderFields().get("Location");
                        if (list != null) {
                            String string = list.get(0);
                            if (string != null) {
                                str2 = string;
                            }
                        }
                        dashParser2.url = str2;
                        dashParser2.body = str;
                        dashParser2.notifyConsumers();
                    }
                }
                break;
            }
        }
    }
}
