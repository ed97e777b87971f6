/*
 * An implementation of ReviewListener that declares no fields or methods of its own.
 */
package app.config3;

import app.review.ReviewListener;

public final class EmptyFeatureModule implements ReviewListener {
}
