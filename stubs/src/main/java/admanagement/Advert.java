// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

import java.util.Collections;
import java.util.List;

/** One advert of an ad break: its id, where it starts, its creative (and length), its properties (AdTitle, Survey, ...). */
public class Advert {
    /** The advert's media. */
    public static class Creative {
        public final int durationMillis;

        public Creative(int durationMillis) {
            this.durationMillis = durationMillis;
        }
    }

    /** A VAST property of the advert: name and value. */
    public static class Property {
        public final String name;
        public final String value;

        public Property(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /** The advert's custom data: its nodes, each with a value. */
    public static class CustomData {
        public final List<Property> nodes;

        public CustomData(List<Property> nodes) {
            this.nodes = nodes;
        }
    }

    public final String id;
    public final long startMillis;
    public final Creative creative;
    public final List<Property> properties;
    public final CustomData customData;
    /** The advert's VAST extensions as XML; empty when it has none. */
    public final String extensions;
    /** An inactive advert is not reported (it was already watched or skipped). */
    public boolean active = true;

    public Advert(String id, long startMillis, int durationMillis, List<Property> properties) {
        this.id = id;
        this.startMillis = startMillis;
        this.creative = new Creative(durationMillis);
        this.properties = properties != null ? properties : Collections.emptyList();
        this.customData = null;
        this.extensions = "";
    }

    public long getDuration() {
        return creative.durationMillis;
    }

    @Override
    public String toString() {
        return "Advert(id=" + id + ", start=" + startMillis + ", duration=" + creative.durationMillis + ")";
    }
}
