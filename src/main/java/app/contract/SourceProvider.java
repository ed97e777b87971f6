/*
 * Declares one accessor, getSource, returning an l_2 value to its callers.
 */
package app.contract;

import w9.l_2;

public interface SourceProvider {
    l_2 getSource();
}
