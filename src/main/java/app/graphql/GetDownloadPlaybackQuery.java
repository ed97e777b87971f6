package app.graphql;

import app.analytics5.SessionIds;
import app.graphql.adapter.MediaWrapperAdapter;
import kotlin.jvm.internal.Intrinsics;
import text.ComposeNodeUtils;

/**
 * Carries a single playback id. It is the only variable written and the only field used in
 * equality and hashing.
 */
public final class GetDownloadPlaybackQuery implements H3.H_2 {
    public static final SessionIds VERSION = new SessionIds(27, 0);
    public final String playbackId;

    /**
     * Throws if the id is null, so hashCode and the write in d can rely on it.
     */
    public GetDownloadPlaybackQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.playbackId = str;
    }

    @Override
    public final H3.A_2 a() {
        MediaWrapperAdapter mediaWrapperAdapter = MediaWrapperAdapter.INSTANCE;
        H3.b_2 stringAdapter = H3.c_2.a;
        return new H3.A_2(mediaWrapperAdapter, false);
    }

    @Override
    public final String b() {
        return "988cb9e086f58cd083595197c54e7168fad9599eac7f7048968dd91ae203df22";
    }

    @Override
    public final String name() {
        return "getDownloadPlayback";
    }

    @Override
    public final String c() {
        return VERSION.value();
    }

    @Override
    public final void d(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The value is written right after its name "id". Keep the two calls together and in this
        // order.
        jsonResponseWriter.name("id");
        H3.c_2.a.a(jsonResponseWriter, customScalarAdapters, this.playbackId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetDownloadPlaybackQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playbackId, ((GetDownloadPlaybackQuery) obj).playbackId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.playbackId.hashCode() + 0;
    }

    public final String toString() {
        return ComposeNodeUtils.buildString(new StringBuilder("GetDownloadPlaybackQuery(id="), this.playbackId, ")");
    }
}
