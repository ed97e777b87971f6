package app.tracking.events;

public final class RenewDownloadedMediaEventSerializer implements Ma.q_2 {

    public static final RenewDownloadedMediaEventSerializer INSTANCE;
    public static final Ma.H_2 descriptor;

    static {
        final RenewDownloadedMediaEventSerializer serializer = new RenewDownloadedMediaEventSerializer();
        INSTANCE = serializer;
        // Four elements, with indices 0 and 1 taken by TrackingEvent.
        final Ma.H_2 elements = new Ma.H_2("com.teliacompany.coretracking.events.RenewDownloadedMediaEvent", INSTANCE, 4);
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
        final RenewDownloadedMediaEvent value2 = (RenewDownloadedMediaEvent)value;
        T6.b_2.s(encoder, "encoder");
        T6.b_2.s(value2, "value");
        final Ma.H_2 descriptor = RenewDownloadedMediaEventSerializer.descriptor;
        final La.a_2 output = encoder.f(descriptor);
        final RenewDownloadedMediaEventCompanion companion = RenewDownloadedMediaEvent.Companion;
        TrackingEvent.write$Self(value2, output, descriptor);
        output.u(descriptor, 2, value2.contentMediaId);
        // Index 3 is the page_name element and is filled from contextId, null included.
        output.t(descriptor, 3, Ma.P_2.a, value2.contextId);
        output.x(descriptor);
    }

    @Override
    public Ka.f_2 getDescriptor() {
        return RenewDownloadedMediaEventSerializer.descriptor;
    }
}
