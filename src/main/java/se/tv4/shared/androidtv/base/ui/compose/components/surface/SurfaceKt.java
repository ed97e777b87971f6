/*
 * Builds a clickable, focus-aware surface for Compose. Surface fills in any omitted arguments,
 * tracks per-parameter change flags, reads the focused and pressed states from the interaction
 * source, and picks the shape, container color, content color, scale and border that match those
 * states and the enabled flag. It passes the chosen values to SurfaceContent, which sets an alpha,
 * adds this surface's elevation to the one held by SurfaceLocal and puts that total and an
 * animated content color into the provided values around the content. withSurfaceBorder separately
 * appends a SurfaceBorderElement to a modifier chain.
 */
package se.tv4.shared.androidtv.base.ui.compose.components.surface;

import interaction.InteractionTracker;

import click.SurfaceClickHandler;

import androidx.compose.runtime.A0_2;
import androidx.compose.runtime.C0_2;
import androidx.compose.runtime.S_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.s1_2;

import material.SurfaceBorder;
import material.SurfaceColors;
import material.SurfaceDefaults;
import material.SurfaceScale;
import material.SurfaceShapes;
import material.SurfaceTokens;
import material.SurfaceShapeDefaults;
import material.SurfaceUpdate;
import material.SurfaceContentLambda;
import material.SurfaceContentUpdate;
import material.SurfaceClickState;

import states.InteractionStates;

import modifier.ComposeModifier;
import modifier.BoxLayoutFactory;
import modifier.ModifierCompanion;

import functions.Action;
import functions.Action3;

import graphics.Colors;
import graphics.LongFormatter;

import animation.ContentColorProvider;

import spec.ValueWrapper;
import spec.ValueWrapperFactory;

import app.dispatch.ComposeSlotHost;
import app.dispatch.EnumStringMappers;

import lambdas.ComposableSingletons;

import theme.BorderSpec;
import theme.ContentColors;

import shapes.CornerShapes;

import unit.DpValue;

import semantics.ClickableModifier;

import app.util.AppUtils;

public abstract class SurfaceKt {
    /**
     * Holds the elevation inherited from enclosing surfaces, starting at
     * SurfaceTokens.defaultValue; SurfaceContent reads it as a DpValue and adds its own elevation.
     */
    public static final S_2 SurfaceLocal = new S_2(s1_2.a, SurfaceTokens.defaultValue);
    public static final int[] ElevationSteps = {23, 66, 160};

    /**
     * changed, changed1 and dirty pack one 3-bit field per parameter above bit 0: onClick uses
     * mask 14, modifier 112, onLongClick 896, and so on in three-bit steps, with interactionSource
     * and content in changed1. In defaults each omitted parameter sets one bit in the same order:
     * onClick 1, modifier 2, and so on up to content 2048.
     */
    public static final void Surface(Action onClick, ComposeModifier modifier, Action onLongClick, boolean enabled, float elevation, SurfaceShapes shapes, SurfaceColors colors, SurfaceScale scale, SurfaceBorder border, ValueWrapper tonalElevation, InteractionTracker interactionSource, Action3 content, n_2 composerBase, int changed, int changed1, int defaults) {
        AppUtils.checkParameterNotNull(onClick, "onClick");
        AppUtils.checkParameterNotNull(content, "content");
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerBase;
        composer.Y(-222937725);
        // Compose change flags for each parameter
        int dirty;
        // An omitted parameter's field becomes 6; otherwise, when the caller left the field at 0,
        // the composer is asked and the field becomes 4 or 2 depending on its answer.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int defaultOnLongClick = defaults & 4;
        if (defaultOnLongClick != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.i(onLongClick) ? 256 : 128;
        }
        int defaultEnabled = defaults & 8;
        if (defaultEnabled != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        int defaultElevation = defaults & 16;
        if (defaultElevation != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.d(elevation) ? 16384 : 8192;
        }
        // An omitted shapes, colors, scale or border gets the lower of its two values without
        // asking the composer, e.g. shapes gets 65536 rather than 131072.
        if ((458752 & changed) == 0) {
            dirty |= (defaults & 32) == 0 && composer.g(shapes) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= (defaults & 64) == 0 && composer.g(colors) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= (defaults & 128) == 0 && composer.g(scale) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= (defaults & 256) == 0 && composer.g(border) ? 67108864 : 33554432;
        }
        // tonalElevation is never passed to the composer; its field is forced to 268435456 when
        // omitted and otherwise keeps what changed held.
        int defaultTonalElevation = defaults & 512;
        if (defaultTonalElevation != 0) {
            dirty |= 268435456;
        }
        int defaultInteractionSource = defaults & 1024;
        int dirty1;
        if (defaultInteractionSource != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composer.g(interactionSource) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composer.i(content) ? 32 : 16;
        }
        // Skip when nothing changed and the composer allows skipping
        if (defaultTonalElevation == 512 && (0x5b6db6db & dirty) == 306783378 && (dirty1 & 91) == 18 && composer.B()) {
            composer.Q();
        } else {
            composer.S();
            // Defaults are filled in when bit 0 of changed is clear or composer.A() is true;
            // otherwise the else branch keeps the values that were passed in.
            if ((changed & 1) == 0 || composer.A()) {
                if (defaultModifier != 0) {
                    modifier = ModifierCompanion.Empty;
                }
                if (defaultOnLongClick != 0) {
                    onLongClick = null;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultElevation != 0) {
                    elevation = 0;
                }
                if ((defaults & 32) != 0) {
                    CornerShapes corner = SurfaceShapeDefaults.corner;
                    // One corner shape serves all five states, so a defaulted surface does not
                    // change shape on focus or press.
                    shapes = new SurfaceShapes(corner, corner, corner, corner, corner);
                    // -458753 equals ~458752, which clears the shapes field once the default has
                    // replaced the caller's value; the colors, scale and border masks below work
                    // the same way.
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    colors = SurfaceDefaults.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 1023);
                    dirty &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    scale = SurfaceDefaults.scale(0.0f, 0.0f, 31);
                    dirty &= -29360129;
                }
                if ((defaults & 256) != 0) {
                    BorderSpec borderSpec = BorderSpec.None;
                    border = new SurfaceBorder(borderSpec, borderSpec, borderSpec, borderSpec, borderSpec);
                    dirty &= -234881025;
                }
                if (defaultTonalElevation != 0) {
                    tonalElevation = ValueWrapperFactory.create(0.0f, null, 7);
                }
                if (defaultInteractionSource != 0) {
                    // The value stored in the slot is reused unless it is the m_2.d marker, in
                    // which case rememberStateHolder supplies the interaction source.
                    Object L = composer.L();
                    if (L == m_2.d) {
                        L = EnumStringMappers.rememberStateHolder(composer);
                    }
                    interactionSource = (InteractionTracker) L;
                }
            } else {
                composer.Q();
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
                if ((defaults & 256) != 0) {
                    dirty &= -234881025;
                }
            }
            composer.s();
            // Only interactionSource's field is passed on, so the focus and pressed lookups
            // receive that one argument's change flags.
            int interactionChanged = dirty1 & 14;
            p1_2 isFocused = InteractionStates.isFocused(interactionSource, composer, interactionChanged);
            p1_2 isPressed = InteractionStates.isPressed(interactionSource, composer, interactionChanged);
            // The caller's modifier is first wrapped with a SurfaceClickState (interaction source,
            // both click actions, enabled), then passed through c_2.b with the interaction source,
            // and finally wrapped in semantics that carry a SurfaceClickHandler.
            ComposeModifier surfaceModifier = ClickableModifier.semantics(androidx.compose.foundation.c_2.b(BoxLayoutFactory.box(modifier, new SurfaceClickState(interactionSource, onLongClick, onClick, null, enabled, false)), interactionSource, 1), true, new SurfaceClickHandler(enabled, onClick, onLongClick, 4));
            boolean shapeFocused = (Boolean) isFocused.getValue();
            boolean shapePressed = (Boolean) isPressed.getValue();
            // Pressed beats focused, but only while enabled: enabled=false, focused=true and
            // pressed=true gives focusedDisabledShape, and a disabled, unfocused surface gets
            // disabledShape whatever its pressed state.
            Colors shape = shapePressed && enabled ? shapes.pressedShape
                    : shapeFocused && enabled ? shapes.focusedShape : shapeFocused && !enabled ? shapes.focusedDisabledShape : enabled ? shapes.shape : shapes.disabledShape;
            boolean colorFocused = (Boolean) isFocused.getValue();
            boolean colorPressed = (Boolean) isPressed.getValue();
            long containerColor;
            // Uses the same order as the shape choice; testing enabled before focused-and-disabled
            // changes nothing, since that branch is reached only when enabled is false.
            if (colorPressed && enabled) {
                containerColor = colors.pressedContainerColor;
            } else if (colorFocused && enabled) {
                containerColor = colors.focusedContainerColor;
            } else if (enabled) {
                containerColor = colors.containerColor;
            } else if (colorFocused && !enabled) {
                containerColor = colors.focusedDisabledContainerColor;
            } else {
                containerColor = colors.disabledContainerColor;
            }
            boolean contentFocused = (Boolean) isFocused.getValue();
            long contentColor;
            if ((Boolean) isPressed.getValue() && enabled) {
                contentColor = colors.pressedContentColor;
            } else {
                contentColor = contentFocused && enabled ? colors.focusedContentColor : enabled ? colors.contentColor : contentFocused && !enabled ? colors.focusedDisabledContentColor : colors.disabledContentColor;
            }
            boolean scaleFocused = (Boolean) isFocused.getValue();
            boolean scalePressed = (Boolean) isPressed.getValue();
            float scaleValue = scalePressed && enabled ? scale.pressedScale
                    : scaleFocused && enabled ? scale.focusedScale : scaleFocused && !enabled ? scale.focusedDisabledScale : enabled ? scale.scale : scale.disabledScale;
            boolean borderFocused = (Boolean) isFocused.getValue();
            boolean borderPressed = (Boolean) isPressed.getValue();
            // selected is always false here. The first flag word moves enabled's field (bits 10–12
            // of dirty) down to slot 2 and elevation's field (bits 13–15) up to slot 8, which
            // matches SurfaceContent's parameter order, and 0x30 writes 6 into selected's slot;
            // the second word keeps the interactionSource and content fields at the same positions
            // in changed1.
            SurfaceContent(surfaceModifier, false, enabled, shape, containerColor, contentColor, scaleValue,
                    borderPressed && enabled ? border.pressedBorder
                    : borderFocused && enabled ? border.focusedBorder : borderFocused && !enabled ? border.focusedDisabledBorder : enabled ? border.border : border.disabledBorder,
                    elevation, tonalElevation, interactionSource, content, composer,
                    dirty >> 3 & 0x380 | 0x40000030 | dirty << 12 & 0xe000000, interactionChanged | dirty1 & 0x70, 0);
        }
        // On both paths, if composer.t() gives a scope, its d field receives a SurfaceUpdate that
        // holds every argument with defaults already substituted, plus the original changed,
        // changed1 and defaults words.
        C0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SurfaceUpdate(onClick, modifier, onLongClick, enabled, elevation, shapes, colors, scale, border, tonalElevation, interactionSource, content, changed, changed1, defaults);
        }
    }

    /**
     * Works from values that are already chosen: it derives alpha, elevation and content color,
     * then passes a content lambda built from SurfaceContentLambda to ComposeSlotHost.provide
     * along with two provided values.
     */
    public static final void SurfaceContent(ComposeModifier modifier, boolean selected, boolean enabled, Colors shape, long containerColor, long contentColor, float scale, BorderSpec border, float elevation, ValueWrapper tonalElevation, InteractionTracker interactionSource, Action3 content, n_2 composerBase, int changed, int changed1, int defaults) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerBase;
        composer.Y(-1851441907);
        // Bit 1024 of defaults marks interactionSource as omitted, and it is then filled the same
        // way Surface fills it.
        if ((defaults & 1024) != 0) {
            Object L = composer.L();
            if (L == m_2.d) {
                L = EnumStringMappers.rememberStateHolder(composer);
            }
            interactionSource = (InteractionTracker) L;
        }
        InteractionTracker interactionSource2 = interactionSource;
        int interactionChanged = changed1 & 14;
        l0_2 isFocused = InteractionStates.isFocused(interactionSource2, composer, interactionChanged);
        p1_2 isPressed = InteractionStates.isPressed(interactionSource2, composer, interactionChanged);
        boolean focused = (Boolean) isFocused.getValue();
        boolean pressed = (Boolean) isPressed.getValue();
        // Disabled surfaces are dimmed less while focused, pressed or selected
        float alpha = !enabled && pressed || !enabled && focused || !enabled && selected ? 0.8f : enabled ? 1.0f : 0.6f;
        A0_2[] providedValues = new A0_2[2];
        S_2 s_2 = SurfaceLocal;
        // Elevation stacks: a surface with elevation 4 inside one whose SurfaceLocal value is 2
        // puts 6 into providedValues[1] for its content.
        float totalElevation = ((DpValue) composer.l(s_2)).value + elevation;
        // changed >> 15 & 0xe moves contentColor's field (bits 16–18) down to the provider's first
        // slot; the animated value read next, not contentColor itself, is what LocalContentColor
        // is paired with.
        p1_2 contentColorState = ContentColorProvider.provide(contentColor, tonalElevation, "Surface.contentColor", composer, changed >> 15 & 0xe | 0x1c0, 8);
        S_2 contentColorLocal = ContentColors.LocalContentColor;
        long animatedContentColor = ((LongFormatter) contentColorState.getValue()).value;
        providedValues[0] = contentColorLocal.c(new LongFormatter(animatedContentColor));
        providedValues[1] = s_2.c(new DpValue(totalElevation));
        // The lambda captures everything the content needs: modifier, scale, border, container
        // color, shape, alpha, focus state, enabled, content and both flag words.
        ComposeSlotHost.provide(providedValues, ComposableSingletons.composableLambda(composer, -105733683, new SurfaceContentLambda(modifier, scale, interactionSource2, changed, changed1, border, containerColor, shape, alpha, isFocused, enabled, content)), composer, 56);
        // As in Surface, the scope gets a SurfaceContentUpdate holding the resolved interaction
        // source and the original flag words.
        C0_2 t = composer.t();
        if (t != null) {
            t.d = new SurfaceContentUpdate(modifier, selected, enabled, shape, containerColor, contentColor, scale, border, elevation, tonalElevation, interactionSource2, content, changed, changed1, defaults);
        }
    }

    /**
     * Appends a SurfaceBorderElement after the existing modifier chain; all three arguments must
     * be non-null.
     */
    public static final ComposeModifier withSurfaceBorder(ComposeModifier modifier, Colors shape, BorderSpec border) {
        AppUtils.checkParameterNotNull(modifier, "<this>");
        AppUtils.checkParameterNotNull(shape, "shape");
        AppUtils.checkParameterNotNull(border, "border");
        return modifier.then(new SurfaceBorderElement(shape, border));
    }
}
