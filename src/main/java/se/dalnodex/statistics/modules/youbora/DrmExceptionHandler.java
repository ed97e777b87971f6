/*
 * Extracts the HTTP status code and the first x-dt-resp header value from a DRM session failure.
 * It looks two levels down the cause chain: the session exception's cause must be a
 * MediaDrmCallbackException whose own cause is an HttpDataSource.InvalidResponseCodeException. Any
 * other shape returns null.
 */
package se.dalnodex.statistics.modules.youbora;

import app.util.AppUtils;

import kotlin.Pair;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.List;

public final class DrmExceptionHandler {
    /**
     * Stateless singleton; callers use INSTANCE.
     */
    public static final DrmExceptionHandler INSTANCE = new DrmExceptionHandler();

    private DrmExceptionHandler() {
    }

    public final Pair<Integer, String> parseDtExtErrorCode(DrmSession.DrmSessionException drmSessionEx) {
        AppUtils.checkParameterNotNull(drmSessionEx, "drmSessionEx");
        MediaDrmCallbackException drmCallbackException = null;
        Throwable cause = drmSessionEx.getCause();
        if (cause instanceof MediaDrmCallbackException) {
            drmCallbackException = (MediaDrmCallbackException) cause;
        }

        if (drmCallbackException != null) {
            Throwable innerThrowable = drmCallbackException.getCause();
            if (innerThrowable != null && innerThrowable instanceof HttpDataSource.InvalidResponseCodeException) {
                int errorCode = ((HttpDataSource.InvalidResponseCodeException) innerThrowable).responseCode;
                List<String> dtExt = ((HttpDataSource.InvalidResponseCodeException) innerThrowable).headerFields.get("x-dt-resp");
                // A missing header gives an empty string rather than null, so callers still get
                // the status code.
                if (dtExt == null) {
                    return new Pair<Integer, String>(errorCode, "");
                } else return dtExt.size() >= 1 ? new Pair<Integer, String>(errorCode, dtExt.get(0)) : new Pair<Integer, String>(errorCode, "");
            }
        }
        return null;
    }
}
