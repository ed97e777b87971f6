/*
 * Declares a contract that maps an int value to an int rank, extending BaseRanker.
 */
package app.contract;

public interface Ranker extends BaseRanker {
    int rank(int value);
}
