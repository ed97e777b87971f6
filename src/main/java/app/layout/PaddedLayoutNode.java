/*
 * Layout node that measures its single child with padding on both axes and reports a size reduced
 * by that padding.
 */
package app.layout;

import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.MetadataDictionary;

import app.task.MeasuringNode;

import app.ui.dispatch.EmptyMap;

import com.google.android.gms.internal.measurement.h1_2;

import functions.Action;

import ui.LinkMetadata;

public final class PaddedLayoutNode extends BaseLayoutNode implements MeasuringNode
{
    public PaddedLayoutNode(final Action action) {
        super(action);
    }

    @Override
    public final MeasureResult measure(final MeasureScope scope, final Measurable measurable, final long constraints) {
        // The scope rounds both padding values to whole pixels, and they are then doubled because
        // each side gets one padding.
        final int verticalPadding = scope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.a);
        final int horizontalPadding = scope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.b);
        final int horizontalTotal = horizontalPadding * 2;
        final int verticalTotal = verticalPadding * 2;
        final MetadataDictionary placeable = measurable.measure(h1_2.V(horizontalTotal, verticalTotal, constraints));
        // For example, a horizontal padding of 4 px gives a total of 8, so a placeable 100 px wide
        // yields a layout 92 px wide.
        final int height = placeable.height - verticalTotal;
        final int width = placeable.width - horizontalTotal;
        // The placeable and the per-side offsets go into LinkMetadata, which the layout call
        // receives together with EmptyMap.INSTANCE.
        final LinkMetadata linkMetadata = new LinkMetadata(placeable, horizontalPadding, verticalPadding, 2);
        return scope.layout(width, height, EmptyMap.INSTANCE, linkMetadata);
    }
}
