/*
 * Holds two shared static values tied to the SEASON and EPISODE slots.
 */
package app.details;

public abstract class SeasonStateKeys {

    public static final a0.c_2 seasonKey = new a0.c_2(-2062858480, ScreenSlotContent.SEASON, false);

    public static final a0.c_2 episodeKey = new a0.c_2(2080540211, ScreenSlotContent.EPISODE, false);
}
