// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

/** An element of the session's ad description that could not be read. */
public class ParsingError {
    public final String element;
    public final String detail;

    public ParsingError(String element, String detail) {
        this.element = element;
        this.detail = detail;
    }
}
