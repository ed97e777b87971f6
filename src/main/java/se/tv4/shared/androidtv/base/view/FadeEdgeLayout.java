/*
 * Fades chosen edges of a FrameLayout's children by erasing their pixels with gradient rectangles.
 * Each edge has an enabled flag, a size, a Paint and a Rect. dispatchDraw rebuilds the gradient
 * and rect only for edges whose bit is set in pendingUpdateFlags. It then draws the children into
 * an offscreen layer, erases from that layer with DST_OUT paints and restores it. onSizeChanged,
 * setPadding and setFadeEdgeAlpha set those bits, so any new change to geometry or colors must set
 * them too, or the old gradient keeps being drawn. fadeColors is shared by all four edges, and the
 * right and bottom edges use it reversed.
 */
package se.tv4.shared.androidtv.base.view;

import app.util.AppUtils;

import app.ui.CapabilityComponentsKt;
import app.ui.dispatch.ArrayUtils;
import app.ui.dispatch.ListUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;

import color.ColorUtil;

import lambdas.IntSwitchLambda;

import styleable.Styleable;

public final class FadeEdgeLayout extends FrameLayout {

    /**
     * Default fade stops, from the outer edge inward: the base color, that color with its alpha
     * set to 191, and 0, which has zero alpha. Under DST_OUT only the stop alpha matters, so
     * content at the inner end of each fade is left untouched.
     */
    public static final int[] FADE_COLORS = { -16777216, ColorUtil.setAlphaComponent(-16777216, 191), 0 };
    /**
     * Current stops for every gradient. It starts as the shared FADE_COLORS array, and
     * setFadeEdgeAlpha replaces the reference rather than writing into that array.
     */
    public int[] fadeColors;
    // Bits 1, 2, 4 and 8 mark the left, top, right and bottom gradients as needing a rebuild.
    public int pendingUpdateFlags;
    /**
     * DST_OUT keeps destination pixels only where the source is transparent, so a gradient drawn
     * in this mode cuts the children's alpha in proportion to the gradient's alpha.
     */
    public final PorterDuffXfermode xfermode;
    public final Paint leftPaint;
    public final Paint topPaint;
    public final Paint rightPaint;
    public final Paint bottomPaint;
    public final Rect leftRect;
    public final Rect topRect;
    public final Rect rightRect;
    public final Rect bottomRect;
    public boolean leftFadeEnabled;
    public boolean topFadeEnabled;
    public boolean rightFadeEnabled;
    public boolean bottomFadeEnabled;
    public int leftFadeSize;
    public int topFadeSize;
    public int rightFadeSize;
    public int bottomFadeSize;
    /**
     * Alpha that setFadeEdgeAlpha applies to every fade stop when fadeColorsAlpha is true; it is
     * 255 until changed.
     */
    public int fadeEdgeAlpha;
    public boolean fadeColorsAlpha;

    public FadeEdgeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The transfer mode is created before the paints because each paint takes it through
        // getMode, which would return null before this assignment.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(attrs, "attrs");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the gradient rectangles get smooth edges.
        leftPaint = new Paint(1);
        leftPaint.setXfermode(getMode());
        topPaint = new Paint(1);
        topPaint.setXfermode(getMode());
        rightPaint = new Paint(1);
        rightPaint.setXfermode(getMode());
        bottomPaint = new Paint(1);
        bottomPaint.setXfermode(getMode());
        leftRect = new Rect();
        topRect = new Rect();
        rightRect = new Rect();
        bottomRect = new Rect();
        fadeEdgeAlpha = 255;
        fadeColors = FadeEdgeLayout.FADE_COLORS;
        // A pixel size read from a dimension resource is handed, with this view, to the lambda
        // that reads the FADE_EDGE_LAYOUT attributes.
        final int fadeDefaultSizePixels = getResources().getDimensionPixelSize(2131166843);
        CapabilityComponentsKt.withStyledAttributes(context.getTheme(), attrs, Styleable.FADE_EDGE_LAYOUT, new IntSwitchLambda(this, fadeDefaultSizePixels, 7));
    }

    @Override
    public final void dispatchDraw(final Canvas canvas) {
        AppUtils.checkParameterNotNull(canvas, "canvas");
        final int width = this.getWidth();
        final int height = this.getHeight();
        final boolean b = leftFadeEnabled || topFadeEnabled || rightFadeEnabled || bottomFadeEnabled;
        // Falls back to the plain FrameLayout draw when the view is GONE (8), has no area or has
        // no edge enabled, so no layer is allocated then. Any pending bits stay set until a faded
        // draw happens.
        if ((getVisibility() == 8) || width == 0 || height == 0 || !b) {
            super.dispatchDraw(canvas);
        }
        else {
            final int pendingUpdateFlags = this.pendingUpdateFlags;
            final Paint leftPaint = this.leftPaint;
            final Rect leftRect = this.leftRect;
            // Each edge clears its own bit before building, so later draws reuse the stored rect
            // and shader. Example for the left edge, with width 500, height 300, padding 10 on all
            // sides and leftFadeSize 100: the content width is 480, the size stays 100, the rect
            // is (10, 10, 110, 290) and the gradient runs horizontally from x 10 to x 110.
            if ((pendingUpdateFlags & 0x1) == 0x1) {
                this.pendingUpdateFlags &= 0xFFFFFFFE;
                final int n = width - getPaddingLeft() - getPaddingRight();
                // Clamping to the content width makes an oversized fade stop at the far padding
                // instead of running past it.
                final int min = Math.min(leftFadeSize, n);
                final int paddingLeft = getPaddingLeft();
                final int paddingTop = getPaddingTop();
                final int n2 = min + paddingLeft;
                final int n3 = height - getPaddingBottom();
                leftRect.set(paddingLeft, paddingTop, n2, n3);
                leftPaint.setShader((Shader)new LinearGradient((float)paddingLeft, (float)paddingTop, (float)n2, (float)paddingTop, this.fadeColors, (float[])null, Shader.TileMode.CLAMP));
            }
            final int pendingUpdateFlags2 = this.pendingUpdateFlags;
            final Paint topPaint = this.topPaint;
            final Rect topRect = this.topRect;
            if ((pendingUpdateFlags2 & 0x2) == 0x2) {
                this.pendingUpdateFlags &= 0xFFFFFFFD;
                final int n4 = height - getPaddingTop() - getPaddingBottom();
                final int min2 = Math.min(this.topFadeSize, n4);
                final int paddingLeft2 = this.getPaddingLeft();
                final int paddingTop2 = this.getPaddingTop();
                final int n5 = width - this.getPaddingRight();
                final int n6 = min2 + paddingTop2;
                topRect.set(paddingLeft2, paddingTop2, n5, n6);
                // The top gradient is vertical: x stays fixed while y runs from the top padding
                // down by the clamped size, and the rect spans the full content width.
                topPaint.setShader((Shader)new LinearGradient((float)paddingLeft2, (float)paddingTop2, (float)paddingLeft2, (float)n6, this.fadeColors, (float[])null, Shader.TileMode.CLAMP));
            }
            final int pendingUpdateFlags3 = this.pendingUpdateFlags;
            final Paint rightPaint = this.rightPaint;
            final Rect rightRect = this.rightRect;
            if ((pendingUpdateFlags3 & 0x4) == 0x4) {
                this.pendingUpdateFlags &= 0xFFFFFFFB;
                final int n7 = width - this.getPaddingLeft() - this.getPaddingRight();
                final int min3 = Math.min(this.rightFadeSize, n7);
                // The right rect ends at the right padding and starts min3 pixels before it. With
                // width 500, padding 10 and rightFadeSize 100, n7 is 480, left is 10 + 480 - 100 =
                // 390 and the right end is 490.
                final int left = this.getPaddingLeft() + n7 - min3;
                final int paddingTop3 = this.getPaddingTop();
                final int n8 = left + min3;
                final int n9 = height - this.getPaddingBottom();
                rightRect.set(left, paddingTop3, n8, n9);
                // The reversed stops put the strongest erase at the outer right end, mirroring the
                // left edge.
                rightPaint.setShader((Shader)new LinearGradient((float)left, (float)paddingTop3, (float)n8, (float)paddingTop3, ArrayUtils.reversed(fadeColors), (float[])null, Shader.TileMode.CLAMP));
            }
            final int pendingUpdateFlags4 = this.pendingUpdateFlags;
            final Paint bottomPaint = this.bottomPaint;
            final Rect bottomRect = this.bottomRect;
            if ((pendingUpdateFlags4 & 0x8) == 0x8) {
                this.pendingUpdateFlags &= 0xFFFFFFF7;
                final int n10 = height - this.getPaddingTop() - this.getPaddingBottom();
                int bottomFadeSize = this.bottomFadeSize;
                // The same clamp as the other edges, applied to a local copy so the bottomFadeSize
                // field keeps its value.
                if (bottomFadeSize > n10) {
                    bottomFadeSize = n10;
                }
                final int paddingLeft3 = this.getPaddingLeft();
                // The top of the bottom rect is the height minus the bottom padding minus the
                // clamped size. With height 300, padding 10 and size 50, that is 280 + 10 - 50 =
                // 240, and the bottom is 290.
                final int n11 = n10 + this.getPaddingTop() - bottomFadeSize;
                final int n12 = width - this.getPaddingRight();
                final int n13 = n11 + bottomFadeSize;
                bottomRect.set(paddingLeft3, n11, n12, n13);
                bottomPaint.setShader((Shader)new LinearGradient((float)paddingLeft3, (float)n11, (float)paddingLeft3, (float)n13, ArrayUtils.reversed(fadeColors), (float[])null, Shader.TileMode.CLAMP));
            }
            // Children are drawn into an offscreen layer the size of the view, so DST_OUT erases
            // only their pixels and not what the parent drew below. restoreToCount then composites
            // the faded result back.
            final int saveLayer = canvas.saveLayer(0.0f, 0.0f, (float)this.getWidth(), (float)this.getHeight(), (Paint)null, 31);
            super.dispatchDraw(canvas);
            // An edge is erased only when it is enabled and its size is positive, although its
            // rect and shader are rebuilt whenever its bit is set.
            if (topFadeEnabled && topFadeSize > 0) {
                canvas.drawRect(topRect, topPaint);
            }
            if (bottomFadeEnabled && bottomFadeSize > 0) {
                canvas.drawRect(bottomRect, bottomPaint);
            }
            if (leftFadeEnabled && leftFadeSize > 0) {
                canvas.drawRect(leftRect, leftPaint);
            }
            if (rightFadeEnabled && rightFadeSize > 0) {
                canvas.drawRect(rightRect, rightPaint);
            }
            canvas.restoreToCount(saveLayer);
        }
    }

    /**
     * Returns the single DST_OUT transfer mode that all four paints share.
     */
    public final PorterDuffXfermode getMode() {
        return xfermode;
    }

    @Override
    public final void onSizeChanged(final int n, final int n2, final int n3, final int n4) {
        super.onSizeChanged(n, n2, n3, n4);
        // A width or a height change marks all four edges (0xF): the top and bottom rects span the
        // width, the left and right rects span the height.
        if (n != n3) {
            this.pendingUpdateFlags |= 0xF;
        }
        if (n2 != n4) {
            this.pendingUpdateFlags |= 0xF;
        }
    }

    /**
     * Stores the alpha. When fadeColorsAlpha is true, fadeColors is rebuilt with every stop's
     * alpha replaced by it. For example, alpha 128 gives all three stops alpha 128, so each fade
     * rect erases about half of the content evenly. When it is false, the gradients are still
     * rebuilt, with the colors unchanged.
     */
    public final void setFadeEdgeAlpha(final int fadeEdgeAlpha) {
        this.fadeEdgeAlpha = fadeEdgeAlpha;
        if (this.fadeColorsAlpha) {
            final int[] fadeColors = this.fadeColors;
            final Collection<Integer> list = new ArrayList<>(fadeColors.length);
            for (final int backgroundColor : fadeColors) {
                list.add(ColorUtil.setAlphaComponent(backgroundColor, this.fadeEdgeAlpha));
            }
            this.fadeColors = ListUtils.toIntArray(list);
        }
        // All four gradients are marked so every edge takes the new colors.
        this.pendingUpdateFlags |= 0xF;
        this.invalidate();
    }

    @Override
    public final void setPadding(final int n, final int n2, final int n3, final int n4) {
        // Only edges whose own padding value changed are marked. The comparisons must come before
        // the superclass call, because that call overwrites the values the getters return.
        if (this.getPaddingLeft() != n) {
            this.pendingUpdateFlags |= 0x1;
        }
        if (this.getPaddingTop() != n2) {
            this.pendingUpdateFlags |= 0x2;
        }
        if (this.getPaddingRight() != n3) {
            this.pendingUpdateFlags |= 0x4;
        }
        if (this.getPaddingBottom() != n4) {
            this.pendingUpdateFlags |= 0x8;
        }
        super.setPadding(n, n2, n3, n4);
    }
}
