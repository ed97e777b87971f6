package app.review;

/** Listener of the in-app review flow; every callback has an empty default (app.config3.EmptyFeatureModule overrides none). */
public interface ReviewListener {
}
