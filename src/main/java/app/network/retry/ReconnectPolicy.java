package app.network.retry;

import app.policy.PresentValue;

import app.loaderror.LoadErrorInfo;

import app.sdk.SdkListener;

import app.fallback.FallbackOptions;

import java.util.concurrent.TimeUnit;

public final class ReconnectPolicy implements PresentValue {
    /**
     * 40 seconds, which is 40000 ms.
     */
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(40);

    @Override
    public long delayFor(LoadErrorInfo errorInfo) {
        // Linear backoff capped at 4 s. For example, 1 error gives 1000 ms, 3 errors give 3000 ms,
        // and 6 errors give 4000 ms.
        return Math.min(TimeUnit.SECONDS.toMillis(1L) * errorInfo.errorCount, TimeUnit.SECONDS.toMillis(4L));
    }

    @Override
    public int mapStatus(int status) {
        // Only status 7 maps to 6; every other value maps to 5.
        return status == 7 ? 6 : 5;
    }

    @Override
    public SdkListener timeoutFor(FallbackOptions options, LoadErrorInfo errorInfo) {
        return new SdkListener(2, DEFAULT_TIMEOUT_MS);
    }
}
