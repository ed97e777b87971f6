package app.graphql.adapter;

import app.graphql.Progress;
import app.graphql.UserProgress;

import java.util.List;

/**
 * Maps UserProgress to its "progress" field, and PlaybackPositionAdapter handles the value.
 */
public final class ProgressWrapperAdapter implements H3.a_2 {
    public static final ProgressWrapperAdapter INSTANCE = new ProgressWrapperAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("progress");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        UserProgress userProgress = (UserProgress) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(userProgress, "value");
        jsonResponseWriter.name("progress");
        PlaybackPositionAdapter playbackPositionAdapter = PlaybackPositionAdapter.INSTANCE;
        // The writer and the reader wrap PlaybackPositionAdapter with the same flag, so change
        // them together.
        H3.c_2.a(new H3.A_2(playbackPositionAdapter, false)).a(jsonResponseWriter, customScalarAdapters, userProgress.progress);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        // progress is not checked before construction, so an absent field gives UserProgress a
        // null progress.
        Progress progress = null;
        while (reader.m0(RESPONSE_NAMES) == 0) {
            PlaybackPositionAdapter playbackPositionAdapter = PlaybackPositionAdapter.INSTANCE;
            progress = (Progress) H3.c_2.a(new H3.A_2(playbackPositionAdapter, false)).b(reader, customScalarAdapters);
        }
        return new UserProgress(progress);
    }
}
