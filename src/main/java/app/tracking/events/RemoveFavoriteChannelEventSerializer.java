package app.tracking.events;

public final class RemoveFavoriteChannelEventSerializer implements Ma.q_2 {

    public static final RemoveFavoriteChannelEventSerializer INSTANCE;
    public static final Ma.H_2 descriptor;

    static {
        final RemoveFavoriteChannelEventSerializer serializer = new RemoveFavoriteChannelEventSerializer();
        INSTANCE = serializer;
        // Four elements: 0 and 1 belong to TrackingEvent, 2 and 3 to this event. They must stay in
        // step with a() and b().
        final Ma.H_2 elements = new Ma.H_2("com.teliacompany.coretracking.events.RemoveFavoriteChannelEvent", INSTANCE, 4);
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
        final RemoveFavoriteChannelEvent value2 = (RemoveFavoriteChannelEvent)value;
        T6.b_2.s(encoder, "encoder");
        T6.b_2.s(value2, "value");
        final Ma.H_2 descriptor = RemoveFavoriteChannelEventSerializer.descriptor;
        final La.a_2 output = encoder.f(descriptor);
        final RemoveFavoriteChannelEventCompanion companion = RemoveFavoriteChannelEvent.Companion;
        TrackingEvent.write$Self(value2, output, descriptor);
        output.u(descriptor, 2, value2.contentMediaId);
        // page_name is written on every call, even when the event has no page.
        output.t(descriptor, 3, Ma.P_2.a, value2.pageName);
        output.x(descriptor);
    }

    @Override
    public Ka.f_2 getDescriptor() {
        return RemoveFavoriteChannelEventSerializer.descriptor;
    }
}
