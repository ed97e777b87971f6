/*
 * A PosterConfig variant with no fields, exposed as one shared INSTANCE.
 */
package app.config2;

import app.model.PosterConfig;

public final class FillSize extends PosterConfig {

    public static final FillSize INSTANCE = new FillSize();
}
