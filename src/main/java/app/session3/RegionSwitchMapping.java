/*
 * A static lookup from a MarketCode ordinal to a case number for switch statements. Slot 0 gets 1,
 * slot 1 gets 2, slot 3 gets 3 and slot 2 gets 4.
 */
package app.session3;

import app.playback.MarketCode;

public abstract class RegionSwitchMapping {
    public static final int[] REGION_SWITCH_MAP;

    static {
        // The array is sized by the enum's constant count, and any slot not assigned below stays
        // 0.
        int[] marketCodeMapping = new int[MarketCode.values().length];
        try {
            marketCodeMapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            marketCodeMapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            marketCodeMapping[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            marketCodeMapping[2] = 4;
        } catch (NoSuchFieldError unused) {
        }
        REGION_SWITCH_MAP = marketCodeMapping;
    }
}
