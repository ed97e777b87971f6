package streams;

import java.util.ArrayList;
import java.util.List;

/**
 * List helper of the offline assets screen: the client capabilities it hands to an item's action sheet travel as an
 * ArrayList (a parcelled list).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A new ArrayList holding the elements of list, in order. */
    public static ArrayList toArrayList(List list) {
        return new ArrayList(list);
    }
}
