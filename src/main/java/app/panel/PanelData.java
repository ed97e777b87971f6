package app.panel;

/**
 * The common type of the panels a page is built from (PosterListPanelData and its kin): the
 * panels of a page are handled as PanelData until a screen picks the kind it shows.
 */
public abstract class PanelData {
}
