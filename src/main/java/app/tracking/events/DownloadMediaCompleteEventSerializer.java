package app.tracking.events;

public final class DownloadMediaCompleteEventSerializer implements Ma.q_2 {

    public static final DownloadMediaCompleteEventSerializer INSTANCE;
    public static final Ma.H_2 descriptor;

    static {
        final DownloadMediaCompleteEventSerializer serializer = new DownloadMediaCompleteEventSerializer();
        INSTANCE = serializer;
        // Four elements, with indices 0 and 1 taken by TrackingEvent.
        final Ma.H_2 elements = new Ma.H_2("com.teliacompany.coretracking.events.DownloadMediaCompleteEvent", INSTANCE, 4);
        elements.h("event", false);
        elements.h("framework_version", true);
        elements.h("content_media_id", false);
        elements.h("page_name", false);
        descriptor = elements;
    }

    @Override
    public Ja.a_2[] a() {
        return new Ja.a_2[]{Ma.P_2.a, Ma.P_2.a, Ma.P_2.a, wa.C_2.L(Ma.P_2.a)};
    }

    @Override
    public void b(final La.b_2 encoder, final Object value) {
        final DownloadMediaCompleteEvent value2 = (DownloadMediaCompleteEvent)value;
        T6.b_2.s(encoder, "encoder");
        T6.b_2.s(value2, "value");
        final Ma.H_2 descriptor = DownloadMediaCompleteEventSerializer.descriptor;
        final La.a_2 output = encoder.f(descriptor);
        final DownloadMediaCompleteEventCompanion companion = DownloadMediaCompleteEvent.Companion;
        TrackingEvent.write$Self(value2, output, descriptor);
        output.u(descriptor, 2, value2.contentMediaId);
        // Index 3 is the page_name element and is filled from contextId, null included.
        output.t(descriptor, 3, Ma.P_2.a, value2.contextId);
        output.x(descriptor);
    }

    @Override
    public Ka.f_2 getDescriptor() {
        return DownloadMediaCompleteEventSerializer.descriptor;
    }
}
