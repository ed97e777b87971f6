package app.tracking.events;

public final class AssetImpressionEventSerializer implements Ma.q_2 {

    public static final AssetImpressionEventSerializer INSTANCE;
    public static final Ma.H_2 descriptor;

    static {
        final AssetImpressionEventSerializer serializer = new AssetImpressionEventSerializer();
        INSTANCE = serializer;
        // Eight elements. Their order must match the indices written in b() and the entries
        // returned by a().
        final Ma.H_2 elements = new Ma.H_2("com.teliacompany.coretracking.events.AssetImpressionEvent", INSTANCE, 8);
        elements.h("event", false);
        elements.h("framework_version", true);
        elements.h("panel_id", false);
        elements.h("panel_row_index", false);
        elements.h("page_name", false);
        elements.h("content_media_id", false);
        elements.h("content_in_list_index", false);
        elements.h("search_term", true);
        descriptor = elements;
    }

    @Override
    public Ja.a_2[] a() {
        // One serializer per descriptor element, in descriptor order; index 6 is the primitive
        // contentInListIndex.
        return new Ja.a_2[]{Ma.P_2.a, Ma.P_2.a, wa.C_2.L(Ma.P_2.a), wa.C_2.L(Ma.u_2.a), wa.C_2.L(Ma.P_2.a), Ma.P_2.a, Ma.u_2.a, wa.C_2.L(Ma.P_2.a)};
    }

    @Override
    public void b(final La.b_2 encoder, final Object value) {
        final AssetImpressionEvent value2 = (AssetImpressionEvent)value;
        T6.b_2.s(encoder, "encoder");
        T6.b_2.s(value2, "value");
        final Ma.H_2 descriptor = AssetImpressionEventSerializer.descriptor;
        final La.a_2 output = encoder.f(descriptor);
        final AssetImpressionEventCompanion companion = AssetImpressionEvent.Companion;
        // Indices 0 and 1 are written by the base class, so this event's fields start at 2.
        TrackingEvent.write$Self(value2, output, descriptor);
        output.t(descriptor, 2, Ma.P_2.a, value2.panelId);
        output.t(descriptor, 3, Ma.u_2.a, value2.panelRowIndex);
        output.t(descriptor, 4, Ma.P_2.a, value2.pageName);
        output.u(descriptor, 5, value2.contentMediaId);
        output.z(descriptor, 6, value2.contentInListIndex);
        // searchTerm is left out when null unless output.a(descriptor) is true, so its key can be
        // absent from the output.
        if (output.a(descriptor) || value2.searchTerm != null) {
            output.t(descriptor, 7, Ma.P_2.a, value2.searchTerm);
        }
        output.x(descriptor);
    }

    @Override
    public Ka.f_2 getDescriptor() {
        return AssetImpressionEventSerializer.descriptor;
    }
}
