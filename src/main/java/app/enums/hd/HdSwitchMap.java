package app.enums.hd;

import states.StatusType;

/**
 * Maps enum ordinal values to case indices for switch statements.
 */
public abstract class HdSwitchMap {
    /**
     * Only StatusType ordinal 2 maps to case 1; all other ordinals stay 0.
     */
    public static final int[] $SwitchMap$states$StatusType;

    static {
        int[] cases = new int[StatusType.values().length];
        try {
            cases[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$states$StatusType = cases;
    }
}
