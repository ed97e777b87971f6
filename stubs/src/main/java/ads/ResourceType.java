/* Stand-in for the ad SDK (Yospace ad management; no public registry serves it): the kinds of a VAST creative resource. */
package ads;

public enum ResourceType {
    STATIC,
    HTML,
    IFRAME
}
