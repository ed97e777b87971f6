/*
 * Joins the Ranker contract with one more interface into a single type with no added members.
 */
package app.contract;

public interface RankingSource extends Ranker, mb.c_2 {
}
