package app.graphql2;

/**
 * The ratings of an offline movie (the response's "ratings" object). ImdbAdapter reads it as an
 * Imdb, the one kind of rating the response carries.
 */
public abstract class Ratings2 {
}
