package app.config2;

import app.poster.PosterConfig;

public final class FillSize extends PosterConfig {

    /**
     * Single shared instance; it carries no size values of its own.
     */
    public static final FillSize INSTANCE = new FillSize();
}
