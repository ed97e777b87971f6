/* Stand-in for the ad SDK (Yospace ad management; no public registry serves it): stores a fetched body in its resource. */
package ads;

import loader.ResponseListener;

public final class ResourceLoadCallback implements ResponseListener {
    public final int kind;
    public final AdResource resource;

    public ResourceLoadCallback(int kind, AdResource resource) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public void onResponse(int status, String body) {
        if (status >= 200 && status < 300) {
            resource.content = body;
        }
    }
}
