// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

import java.util.ArrayList;
import java.util.List;

/** The parsing errors of a session (read under the list's own lock). */
public class ParsingErrors {
    public final List<ParsingError> entries = new ArrayList<>();
}
