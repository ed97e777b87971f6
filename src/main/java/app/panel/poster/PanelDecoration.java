/*
 * Optional decoration of PosterPanelDisplayData, parcelled by constant name.
 */
package app.panel.poster;

public enum PanelDecoration {
    HIGHLIGHT,
    TOPLIST,
    EPISODE_LIST
}
