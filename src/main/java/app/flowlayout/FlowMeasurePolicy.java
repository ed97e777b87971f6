/*
 * Measures children into wrapped rows and reports a layout size for them. Children are visited in
 * order. Each is measured with minItemWidth as its lower bound and joins the current row while its
 * width plus itemSpacing fits the space left; otherwise a new row begins. The height is the sum of
 * each row's tallest child plus lineSpacing between rows. Placement goes to FlowPlacementBlock.
 */
package app.flowlayout;

import A0.N_2;
import A0.O_2;
import A0.P_2;
import A0.Q_2;
import A0.f0_2;

import X9.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlowMeasurePolicy implements O_2 {
    public final int lineSpacing;
    public final e0.c_2 alignment;

    public final int itemSpacing;
    public final int minItemWidth;

    public FlowMeasurePolicy(int lineSpacing, int itemSpacing, int minItemWidth, e0.c_2 alignment) {
        this.lineSpacing = lineSpacing;
        this.itemSpacing = itemSpacing;
        this.minItemWidth = minItemWidth;
        this.alignment = alignment;
    }

    @Override
    public final P_2 b(Q_2 measureScope, List list, long constraints) {
        T6.b_2.s(measureScope, "$this$Layout");
        T6.b_2.s(list, "measurables");
        int totalHeight = 0;
        ArrayList lines = new ArrayList();
        List currentLine = new ArrayList();
        Iterator it = list.iterator();
        int lineWidth = 0;
        while (it.hasNext()) {
            N_2 measurable = (N_2) it.next();
            // Example with W = X0.a_2.h(constraints) = 100, itemSpacing 8, minItemWidth 20 and
            // children 40 wide. The first leaves 100, fits, and gives lineWidth 48. The second
            // leaves 52, fits, and gives 96. The third leaves 4, which is below 28, so a new row
            // starts.
            int remainingWidth = X0.a_2.h(constraints) - lineWidth;
            int spacing = this.itemSpacing;
            // Not enough room left for another item: start a new line
            if (remainingWidth < spacing + this.minItemWidth) {
                lines.add(currentLine);
                currentLine = new ArrayList();
                remainingWidth = X0.a_2.h(constraints);
                lineWidth = 0;
            }
            Object parentData = measurable.a();
            ForceExpandedModifier forceExpandedData = parentData instanceof ForceExpandedModifier ? (ForceExpandedModifier) parentData : null;
            // A child whose parent data is a ForceExpandedModifier with forceExpanded true gets W
            // as its upper bound instead of the space left minus spacing.
            int maxWidth = (forceExpandedData == null || !forceExpandedData.forceExpanded) ? remainingWidth - spacing : X0.a_2.h(constraints);
            int minWidth = this.minItemWidth;
            // When the upper bound would be smaller than minItemWidth it is raised to
            // minItemWidth, so the two bounds never cross.
            f0_2 placeable = measurable.z(X0.a_2.a(constraints, minWidth, maxWidth < minWidth ? minWidth : maxWidth, 0, 0, 12));
            int width = placeable.d;
            if (width + spacing <= remainingWidth) {
                currentLine.add(placeable);
                lineWidth = lineWidth + width + spacing;
            } else {
                if (!currentLine.isEmpty()) {
                    lines.add(currentLine);
                }
                currentLine = com.google.android.material.internal.j_2.C(new f0_2[]{placeable});
                lineWidth = placeable.d + spacing;
            }
        }
        // Only a non-empty last row is added here, as when an item opens the next row.
        if (!currentLine.isEmpty()) {
            lines.add(currentLine);
        }
        int layoutWidth = X0.a_2.h(constraints);
        // Sum of the tallest item of every line
        Iterator it2 = lines.iterator();
        while (it2.hasNext()) {
            Iterator it3 = ((List) it2.next()).iterator();
            Integer num = null;
            if (it3.hasNext()) {
                num = Integer.valueOf(((f0_2) it3.next()).e);
                while (it3.hasNext()) {
                    Integer num2 = Integer.valueOf(((f0_2) it3.next()).e);
                    if (num.compareTo(num2) < 0) {
                        num = num2;
                    }
                }
            }
            totalHeight += num != null ? num.intValue() : 0;
        }
        // With zero rows this gives minus lineSpacing, which the clamp turns into 0. Rows 30 and
        // 50 high with lineSpacing 10 give 80 + 10 = 90.
        int size = totalHeight + ((lines.size() - 1) * this.lineSpacing);
        if (size < 0) {
            size = 0;
        }
        // Placement receives the rows, the original measurables, both spacings, the alignment, the
        // constraints and the scope.
        return measureScope.L(layoutWidth, size, x_2.d, new FlowPlacementBlock(lines, list, this.itemSpacing, this.alignment, constraints, measureScope, this.lineSpacing));
    }
}
