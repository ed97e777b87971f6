/*
 * Modifier element that pairs a shape with a border spec. create builds a new SurfaceBorderNode
 * from both values, and update writes them onto a node that already exists. Equality and hashing
 * use the same two fields, so elements with equal shape and border compare equal and hash alike.
 */
package se.tv4.shared.androidtv.base.ui.compose.components.surface;

import node.LoggerQueue;

import app.util.AppUtils;

import material.SurfaceBorderNode;

import modifier.ModifierNode;

import graphics.Colors;

import theme.BorderSpec;

final class SurfaceBorderElement extends LoggerQueue {
    public final BorderSpec border;
    public final Colors shape;

    public SurfaceBorderElement(Colors shape, BorderSpec border) {
        AppUtils.checkParameterNotNull(shape, "shape");
        AppUtils.checkParameterNotNull(border, "border");
        this.shape = shape;
        this.border = border;
    }

    @Override
    public final boolean equals(Object obj) {
        SurfaceBorderElement surfaceBorderElement;
        if (obj instanceof SurfaceBorderElement) {
            surfaceBorderElement = (SurfaceBorderElement) obj;
        } else {
            surfaceBorderElement = null;
        }
        // A null argument and any other type both arrive here as null and compare unequal.
        if (surfaceBorderElement == null) {
            return false;
        }
        return AppUtils.objectsEqual(this.shape, surfaceBorderElement.shape) && AppUtils.objectsEqual(this.border, surfaceBorderElement.border);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier; for a shape hash of 2 and a border hash of 5 the result is
        // 2 × 31 + 5 = 67.
        return this.border.hashCode() + (this.shape.hashCode() * 31);
    }

    @Override
    public final ModifierNode create() {
        Colors colors = this.shape;
        AppUtils.checkParameterNotNull(colors, "shape");
        BorderSpec borderSpec = this.border;
        AppUtils.checkParameterNotNull(borderSpec, "border");
        SurfaceBorderNode surfaceBorderNode = new SurfaceBorderNode();
        surfaceBorderNode.shape = colors;
        surfaceBorderNode.border = borderSpec;
        return surfaceBorderNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // The cast throws ClassCastException if the node is not a SurfaceBorderNode.
        SurfaceBorderNode surfaceBorderNode = (SurfaceBorderNode) modifierNode;
        AppUtils.checkParameterNotNull(surfaceBorderNode, "node");
        Colors colors = this.shape;
        AppUtils.checkParameterNotNull(colors, "newShape");
        BorderSpec borderSpec = this.border;
        AppUtils.checkParameterNotNull(borderSpec, "newBorder");
        // Overwrites both fields in place, leaving the node identical to one produced by create.
        surfaceBorderNode.shape = colors;
        surfaceBorderNode.border = borderSpec;
    }
}
