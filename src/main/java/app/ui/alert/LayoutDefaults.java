/*
 * Holds card layout constants: size 80, spacing 8, and a padding built from l0.v_2.f on both axes.
 */
package app.ui.alert;

import N.z0_2;

public abstract class LayoutDefaults {
    public static final float cardSize = 80;
    public static final float cardSpacing = 8;
    public static final z0_2 cardPadding = new z0_2(l0.v_2.f, l0.v_2.f);
}
