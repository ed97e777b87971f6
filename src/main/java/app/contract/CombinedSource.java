/*
 * Joins the Ranker contract with one more interface into a single type and adds no members of its
 * own.
 */
package app.contract;

public interface CombinedSource extends Ranker, y9.b_2 {
}
