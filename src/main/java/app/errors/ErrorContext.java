/*
 * Describes an error's store of context values keyed by string labels, read back as entries, as a
 * label set, per label, or folded into a formatted message.
 */
package app.errors;

import java.util.List;
import java.util.Set;

public interface ErrorContext {
    ErrorContext addContextValue(String str, Object obj);

    List getContextEntries();

    Set getContextLabels();

    List getContextValues(String str);

    Object getFirstContextValue(String str);

    String getFormattedExceptionMessage(String str);

    ErrorContext setContextValue(String str, Object obj);
}
