package app.tracking.events;

public final class RemoveMyListEventSerializer implements Ma.q_2 {

    public static final RemoveMyListEventSerializer INSTANCE;
    public static final Ma.H_2 descriptor;

    static {
        final RemoveMyListEventSerializer serializer = new RemoveMyListEventSerializer();
        INSTANCE = serializer;
        // Same four-element layout as the other removal events, with indices 0 and 1 taken by
        // TrackingEvent.
        final Ma.H_2 elements = new Ma.H_2("com.teliacompany.coretracking.events.RemoveMyListEvent", INSTANCE, 4);
        elements.h("event", false);
        elements.h("framework_version", true);
        elements.h("content_media_id", false);
        elements.h("page_name", false);
        descriptor = elements;
    }

    @Override
    public Ja.a_2[] a() {
        // One serializer per element, in descriptor order, so the lengths must match.
        return new Ja.a_2[]{Ma.P_2.a, Ma.P_2.a, Ma.P_2.a, wa.C_2.L(Ma.P_2.a)};
    }

    @Override
    public void b(final La.b_2 encoder, final Object value) {
        final RemoveMyListEvent value2 = (RemoveMyListEvent)value;
        T6.b_2.s(encoder, "encoder");
        T6.b_2.s(value2, "value");
        final Ma.H_2 descriptor = RemoveMyListEventSerializer.descriptor;
        final La.a_2 output = encoder.f(descriptor);
        final RemoveMyListEventCompanion companion = RemoveMyListEvent.Companion;
        TrackingEvent.write$Self(value2, output, descriptor);
        output.u(descriptor, 2, value2.contentMediaId);
        // Index 3 is written even when pageName is null.
        output.t(descriptor, 3, Ma.P_2.a, value2.pageName);
        output.x(descriptor);
    }

    @Override
    public Ka.f_2 getDescriptor() {
        return RemoveMyListEventSerializer.descriptor;
    }
}
