package app.graphql2;

import app.util.AppUtils;
import java.util.List;

/**
 * Adapter for Upgrade, an object with one required field, item, holding an Availability.
 */
public final class ItemWrapperAdapter implements H3.a_2 {

    public static final ItemWrapperAdapter INSTANCE = new ItemWrapperAdapter();

    public static final List responseNames = com.google.android.material.internal.j_2.y("item");

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
        Upgrade itemWrapper = (Upgrade) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(itemWrapper, "value");
        writer.name("item");
        H3.a_2 objectAdapter = AvailabilityAdapter.INSTANCE;
        Availability availability = itemWrapper.item;
        // A writer that is not an L3.j_2 gets the item by way of bufferedResponseWriter. An L3.j_2
        // writer takes it directly between p() and o().
        if (!(writer instanceof L3.j_2)) {
            // Build the object in a separate writer first, then copy the result over.
            L3.j_2 bufferedResponseWriter = new L3.j_2();
            bufferedResponseWriter.p();
            objectAdapter.a(bufferedResponseWriter, customScalarAdapters, availability);
            bufferedResponseWriter.o();
            Object root = bufferedResponseWriter.b();
            // The buffered writer must yield a root before it is copied into writer.
            AppUtils.requireNonNull(root);
            com.google.android.gms.internal.measurement.m1_2.V(writer, root);
        } else {
            writer.p();
            objectAdapter.a(writer, customScalarAdapters, availability);
            writer.o();
        }
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Availability availability = null;
        while (reader.m0(responseNames) == 0) {
            // The reader wraps AvailabilityAdapter in H3.A_2 with true, while the writer calls
            // AvailabilityAdapter directly.
            availability = (Availability) new H3.A_2(AvailabilityAdapter.INSTANCE, true).b(reader, customScalarAdapters);
        }
        // If item never appeared, availability is still null at this check.
        AppUtils.requireNonNull(availability);
        return new Upgrade(availability);
    }
}
