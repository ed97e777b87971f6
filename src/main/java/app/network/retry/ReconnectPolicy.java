/*
 * Load-error policy for the player. Retry delay grows by one second per error up to four seconds,
 * and loads get at least five retries, or six when the argument is 7. Every fallback request gets
 * the same selection with a 40-second duration.
 */
package app.network.retry;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.FallbackOptions;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.FallbackSelection;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;

import java.util.concurrent.TimeUnit;

public final class ReconnectPolicy implements LoadErrorHandlingPolicy {
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(40);

    @Override
    public long getRetryDelayMsFor(LoadErrorInfo errorInfo) {
        // For example, 3 errors give min(3000, 4000), which is 3000 ms, and 6 errors are capped at
        // 4000 ms.
        return Math.min(TimeUnit.SECONDS.toMillis(1L) * errorInfo.errorCount, TimeUnit.SECONDS.toMillis(4L));
    }

    @Override
    public int getMinimumLoadableRetryCount(int status) {
        return status == 7 ? 6 : 5;
    }

    @Override
    public FallbackSelection getFallbackSelectionFor(FallbackOptions options, LoadErrorInfo errorInfo) {
        return new FallbackSelection(2, DEFAULT_TIMEOUT_MS);
    }
}
