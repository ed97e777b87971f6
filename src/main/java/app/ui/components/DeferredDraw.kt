/*
 * Holds two deferred callbacks chosen by switchIndex. Index 0 places a child at the sum of two
 * packed offsets, and any other index draws a filled rectangle over a node's content. start and
 * end are packed longs, while scope and state carry the node or fill source and the layer block or
 * stroke style.
 */
package app.ui.components

import drawing.DrawOps
import drawing.StrokeStyle
import graphics.FillSource
import kotlin.jvm.internal.Lambda
import layout.PlaceableNode
import layout.PlacementContext
import node.NodeDrawScope
import packing.IntPacking
import units.PositionMath

@Suppress("UNCHECKED_CAST")
class DeferredDraw(
    val switchIndex: Int,
    val start: Long,
    val end: Long,
    val scope: Any?,
    val state: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (switchIndex) {
            0 -> {
                val placement = p1 as PlacementContext
                // Suppose start packs (10, 20) and end packs (5, -3). The high halves add to 15
                // and the low halves to 17, giving (15, 17).
                val placeable = scope as PlaceableNode
                val layerBlock = state as Function1<Any?, Any?>
                // Sum of both packed offsets, component by component
                val position =
                    IntPacking.pack(
                        (start shr 32).toInt() + (end shr 32).toInt(),
                        (start and 0xFFFFFFFFL).toInt() + (end and 0xFFFFFFFFL).toInt(),
                    )
                // The placeable is marked as placed on the placement context before placeAt
                // positions it. placeAt receives the summed position plus the placeable's offset
                // correction and a z-index of 0.
                PlacementContext.markPlaced(placement, placeable)
                placeable.placeAt(PositionMath.plus(position, placeable.offsetCorrection), 0.0f, layerBlock)
                Unit
            }

            else -> {
                val drawScope = p1 as NodeDrawScope
                // Content is drawn first, so the rectangle is painted on top of it.
                drawScope.drawContent()
                DrawOps.fillRect(
                    drawScope,
                    scope as FillSource,
                    start,
                    end,
                    0.0f,
                    state as StrokeStyle,
                    104,
                )
                Unit
            }
        }
}
