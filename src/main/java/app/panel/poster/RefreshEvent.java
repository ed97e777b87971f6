/*
 * Events listed by PosterListPanelData, each parcelled as its constant name.
 */
package app.panel.poster;

public enum RefreshEvent {
    CONTINUE_WATCHING,
    FAVORITE,
    NPVR,
    RENTAL,
    FAVORITE_CHANNELS
}
