/* Stand-in for the ad SDK (Yospace ad management; no public registry serves it): a creative resource, fetched from url into content. */
package ads;

public final class AdResource {
    public final String url;
    public final ResourceType type;
    public volatile String content;

    public AdResource(String url, ResourceType type, String content) {
        this.url = url;
        this.type = type;
        this.content = content;
    }
}
