/*
 * Builds a CursorAnchorInfo snapshot of a text field and sends it to the input method.
 * updateCursorAnchorInfo2 reads state the caller must set first (cursorRect, clipBounds,
 * textFieldValue, offsetMapping, textLayoutResult) and the include flags that choose which
 * sections to add. Geometry comes from the layout in transformed offsets reached through
 * offsetMapping, while indices reported to the input method stay in the original text. One
 * builder, matrix and value array are reused on every update.
 */
package ui.text.input;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

import app.util.AppUtils;

import functions.Action1;

import config.PosterConfig;

import editing.OffsetMapping;
import editing.TextFieldValue;

import geometry.Rect;

import graphics.TransformMatrix;

import textlayout.TextLayoutResult;
import textlayout.TextRange;

import textstyle.ResolvedTextDirection;

public final class CursorAnchorInfoController {
    public final CursorAnchorInfo.Builder builder;
    public Rect clipBounds;
    public Rect cursorRect;
    public final InputMethodAccess host;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeInsertionMarker;
    public boolean includeVisibleBounds;
    public boolean isDirty;
    public boolean isMonitoring;
    public final Matrix matrix;
    public final float[] matrixValues;
    public final Object lock = new Object();
    public final Action1 matrixTransform;
    public OffsetMapping offsetMapping;
    public TextLayoutResult textLayoutResult;
    public TextFieldValue textFieldValue;

    public final void updateCursorAnchorInfo2() {
        InputMethodHost inputMethodHost = (InputMethodHost) this.host;
        // Returns before any work while the input method is not active for this view; isDirty then
        // keeps its value.
        if (!inputMethodHost.getInputMethodManager().isActive(inputMethodHost.view)) {
            return;
        }
        float[] values = this.matrixValues;
        // The values are reset, then passed through matrixTransform, then shifted by the negative
        // cursorRect origin, and the result is fed into matrix for setMatrix.
        TransformMatrix.reset(values);
        TransformMatrix transformMatrix = new TransformMatrix(values);
        this.matrixTransform.invoke(transformMatrix);
        Rect rect = this.cursorRect;
        AppUtils.requireNonNull(rect);
        float offsetX = -rect.left;
        Rect rect2 = this.cursorRect;
        AppUtils.requireNonNull(rect2);
        TransformMatrix.translate(offsetX, -rect2.top, 0.0F, values);
        Matrix matrix = this.matrix;
        androidx.compose.ui.graphics.a_2.s(matrix, values);
        TextFieldValue value = this.textFieldValue;
        AppUtils.requireNonNull(value);
        OffsetMapping mapping = this.offsetMapping;
        AppUtils.requireNonNull(mapping);
        TextLayoutResult layoutResult = this.textLayoutResult;
        AppUtils.requireNonNull(layoutResult);
        Rect clip = this.clipBounds;
        AppUtils.requireNonNull(clip);
        Rect editorBounds = this.cursorRect;
        AppUtils.requireNonNull(editorBounds);
        boolean insertionMarker = this.includeInsertionMarker;
        boolean composingText = this.includeComposingText;
        boolean editorBoundsIncluded = this.includeEditorBounds;
        boolean visibleBoundsIncluded = this.includeVisibleBounds;
        CursorAnchorInfo.Builder builder = this.builder;
        // Clears whatever the previous update left in the shared builder.
        builder.reset();
        builder.setMatrix(matrix);
        long selection = value.selection;
        int selectionStart = TextRange.start(selection);
        builder.setSelectionRange(selectionStart, TextRange.end(selection));
        ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
        // Flag bits: 1 = has visible region, 2 = has invisible region, 4 = right-to-left.
        if (insertionMarker && selectionStart >= 0) {
            int transformedOffset = mapping.originalToTransformed(selectionStart);
            Rect caret = layoutResult.getCursorRect(transformedOffset);
            // The width is the upper 32 bits of the packed size, and the caret x is clamped to
            // 0..width: a caret left of 120 in a 100-wide layout reports x = 100.
            float width = (int) (layoutResult.size >> 32);
            float x = PosterConfig.coerceIn(caret.left, 0.0F, width);
            boolean topVisible = androidx.compose.foundation.text.input.internal.a_2.d(clip, x, caret.top);
            boolean bottomVisible = androidx.compose.foundation.text.input.internal.a_2.d(clip, x, caret.bottom);
            int rtlFlag = layoutResult.getDirectionAt(transformedOffset) == rtl ? 1 : 0;
            int flags;
            // The two point checks give the flags: both true yields 1, both false 2, one of each
            // 3; right-to-left text then adds 4.
            if (!topVisible && !bottomVisible) {
                flags = 0;
            } else {
                flags = 1;
            }
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }
            int markerFlags = rtlFlag != 0 ? flags | 4 : flags;
            float top = caret.top;
            float bottom = caret.bottom;
            // The caret bottom fills both the baseline and the line-bottom arguments.
            builder.setInsertionMarkerLocation(x, top, bottom, bottom, markerFlags);
        }
        if (composingText) {
            int compositionEnd = -1;
            TextRange composition = value.composition;
            int compositionStart;
            if (composition != null) {
                compositionStart = TextRange.start(composition.packedValue);
            } else {
                compositionStart = -1;
            }
            if (composition != null) {
                compositionEnd = TextRange.end(composition.packedValue);
            }
            // Needs a non-empty composition with a non-negative start; with no composition both
            // ends are -1 and this block is skipped.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, value.annotatedString.text.subSequence(compositionStart, compositionEnd));
                int transformedStart = mapping.originalToTransformed(compositionStart);
                int transformedEnd = mapping.originalToTransformed(compositionEnd);
                // Four floats per transformed character, stored as left, top, right, bottom, so a
                // transformed range 3..6 needs 12 floats.
                float[] boxes = new float[(transformedEnd - transformedStart) * 4];
                long range = com.bumptech.glide.c_2.p(transformedStart, transformedEnd);
                layoutResult.paragraphs.fillBoundingBoxes(range, boxes);
                // Walks original indices, maps each to its transformed offset to locate its box,
                // and reports the bounds under the original index.
                for (; compositionStart < compositionEnd; compositionStart++) {
                    int transformed = mapping.originalToTransformed(compositionStart);
                    int boxIndex = (transformed - transformedStart) * 4;
                    float left = boxes[boxIndex];
                    float top = boxes[boxIndex + 1];
                    float right = boxes[boxIndex + 2];
                    float bottom = boxes[boxIndex + 3];
                    int charFlags;
                    // Flag 1 needs a strict overlap with the clip, so a box that only touches an
                    // edge is not visible; flag 2 is added when either corner fails the clip
                    // check.
                    if (!(clip.right <= left) && !(right <= clip.left) && !(clip.bottom <= top) && !(bottom <= clip.top)) {
                        charFlags = 1;
                    } else {
                        charFlags = 0;
                    }
                    if (!androidx.compose.foundation.text.input.internal.a_2.d(clip, left, top)
                            || !androidx.compose.foundation.text.input.internal.a_2.d(clip, right, bottom)) {
                        charFlags |= 2;
                    }
                    if (layoutResult.getDirectionAt(transformed) == rtl) {
                        charFlags |= 4;
                    }
                    builder.addCharacterBounds(compositionStart, left, top, right, bottom, charFlags);
                }
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Editor bounds need API 33 and visible line bounds API 34, the levels where the platform
        // offers them; cursorRect serves as the editor bounds.
        if (sdkInt >= 33 && editorBoundsIncluded) {
            EditorBoundsApi33.setEditorBounds(builder, editorBounds);
        }
        if (sdkInt >= 34 && visibleBoundsIncluded) {
            VisibleLineBoundsApi34.addVisibleLineBounds(builder, layoutResult, clip);
        }
        CursorAnchorInfo build = builder.build();
        inputMethodHost.getInputMethodManager().updateCursorAnchorInfo(inputMethodHost.view, build);
        // Cleared only after the info has been handed to the input method.
        this.isDirty = false;
    }

    public CursorAnchorInfoController(LocalToScreenTransform localToScreenTransform, InputMethodHost inputMethodHost) {
        this.matrixTransform = localToScreenTransform;
        this.host = inputMethodHost;
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = TransformMatrix.create();
        this.matrix = new Matrix();
    }
}
