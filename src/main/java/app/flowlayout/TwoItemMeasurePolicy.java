/*
 * Measures the first child of each of the first two child lists with the same constraints and
 * sizes the layout to one of the two results.
 */
package app.flowlayout;

import A0.N_2;
import A0.P_2;
import A0.Q_2;
import A0.W_2;
import A0.f0_2;

import X9.x_2;

import java.util.List;

public final class TwoItemMeasurePolicy implements W_2 {
    @Override
    public final P_2 b(Q_2 measureScope, List list, long constraints) {
        T6.b_2.s(measureScope, "$this$measure");
        f0_2 firstPlaceable = ((N_2) X9.u_2.i0((List) list.get(0))).z(constraints);
        f0_2 secondPlaceable = ((N_2) X9.u_2.i0((List) list.get(1))).z(constraints);
        firstPlaceable.a();
        // The second result is used only when X0.a_2.h(constraints) exceeds its d. With 300 and
        // 200 the second wins; with 300 and 300 the first stays.
        if (X0.a_2.h(constraints) > secondPlaceable.d) {
            firstPlaceable = secondPlaceable;
        }
        return measureScope.L(firstPlaceable.d, firstPlaceable.e, x_2.d, new t.r_2(constraints, measureScope, firstPlaceable));
    }
}
