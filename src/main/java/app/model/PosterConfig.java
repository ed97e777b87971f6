package app.model;

/**
 * The size a poster card is laid out at: app.config2.FillSize (fills the space it is given) or
 * app.config2.ExplicitSize (a width and height in dp).
 */
public abstract class PosterConfig {

    protected PosterConfig() {
    }
}
