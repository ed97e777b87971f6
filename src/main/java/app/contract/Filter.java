/*
 * Declares a predicate contract: accepts tells whether a given object passes, on top of one
 * inherited interface.
 */
package app.contract;

public interface Filter extends w9.g_2 {
    boolean accepts(Object obj);
}
