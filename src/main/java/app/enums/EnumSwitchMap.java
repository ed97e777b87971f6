/*
 * Builds lookup tables once, when the class loads, that turn an enum ordinal into a switch case
 * number, where 0 means no case matches. Three tables are filled in turn, sized by
 * EnumOrdinals.ordinals(11), ModeType and StateType. Each write is wrapped to catch
 * NoSuchFieldError, which leaves that slot at 0. Only the last table is stored in the public
 * field.
 */
package app.enums;

import model.ModeType;

import states.StateType;

import support.EnumOrdinals;

/**
 * Maps enum ordinal values to case indices for switch statements.
 */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$model$ModeType;

    static {
        // The eleven cases go to ordinals in a fixed order, not ascending: ordinal 0 gets case 1,
        // ordinal 6 gets case 2 and ordinal 2 gets case 8.
        int[] ordinalCases = new int[EnumOrdinals.ordinals(11).length];
        try {
            ordinalCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalCases[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalCases[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalCases[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalCases[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalCases[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalCases[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalCases[2] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalCases[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalCases[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalCases[10] = 11;
        } catch (NoSuchFieldError e) {}
        int[] modeCases = new int[ModeType.values().length];
        try {
            modeCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] stateCases = new int[StateType.values().length];
        try {
            stateCases[2] = 1;
        } catch (NoSuchFieldError e) {}
        // The published table is the StateType-sized one, so a lookup of ordinal 2 gives case 1
        // and every other ordinal gives 0.
        $SwitchMap$model$ModeType = stateCases;
    }
}
