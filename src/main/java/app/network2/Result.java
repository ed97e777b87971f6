package app.network2;

/** Outcome of a GraphQL call as ResultMapper maps it: Success with the data, or Failure with the errors. */
public abstract class Result {
}
