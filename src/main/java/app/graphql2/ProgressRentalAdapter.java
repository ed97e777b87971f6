package app.graphql2;

import java.util.List;

/**
 * Both fields are optional. Reading returns ProgressRental with null for any missing key, and no
 * presence check is made.
 */
public final class ProgressRentalAdapter implements H3.a_2 {
   public static final ProgressRentalAdapter INSTANCE = new ProgressRentalAdapter();
   public static final List
   RESPONSE_NAMES = com.google.android.material.internal.j_2.z(new String[]{"progress", "rentalInfo"});

   @Override
   public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
      ProgressRental progressRental = (ProgressRental)value;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(progressRental, "value");
      // Both keys are always written, progress first. Reading accepts them in either order.
      writer.name("progress");
      PositionAdapter positionAdapter = PositionAdapter.INSTANCE;
      H3.c_2.a(new H3.A_2(positionAdapter, false)).a(writer, customScalarAdapters, progressRental.progress);
      writer.name("rentalInfo");
      RentalInfoAdapter rentalInfoAdapter = RentalInfoAdapter.INSTANCE;
      H3.c_2.a(new H3.A_2(rentalInfoAdapter, false)).a(writer, customScalarAdapters, progressRental.rentalInfo);
   }

   @Override
   public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      Position progress = null;
      RentalInfo rentalInfo = null;

      // A repeated key overwrites the earlier value. Any index other than 0 or 1 ends the object.
      while(true) {
         int index = reader.m0(RESPONSE_NAMES);
         if (index != 0) {
            if (index != 1) {
               return new ProgressRental(progress, rentalInfo);
            }

            RentalInfoAdapter rentalInfoAdapter = RentalInfoAdapter.INSTANCE;
            rentalInfo = (RentalInfo)H3.c_2.a(new H3.A_2(rentalInfoAdapter, false)).b(reader, customScalarAdapters);
         } else {
            PositionAdapter positionAdapter = PositionAdapter.INSTANCE;
            progress = (Position)H3.c_2.a(new H3.A_2(positionAdapter, false)).b(reader, customScalarAdapters);
         }
      }
   }
}
