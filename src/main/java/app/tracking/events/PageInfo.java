package app.tracking.events;

/**
 * Which kind of page a PageEvent reports; its variant is sent as the event's page_variant.
 * Only full pages are tracked so far.
 */
public enum PageInfo {
    PAGE("page");

    public final String variant;

    PageInfo(final String variant) {
        this.variant = variant;
    }
}
