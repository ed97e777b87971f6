/* Stand-in for the ad SDK (Yospace ad management; no public registry serves it): a VAST XML attribute. */
package ads;

public final class Attribute {
    public final String name;
    public final String value;

    public Attribute(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
