/*
 * Represents one panel of a union: its __typename plus six slots, one for each panel shape it may
 * carry, typed ShowcasePanelX, PlayerResponse, PageRequest, SingleFeaturePanelX,
 * StaticNetflixPanelX and SubscriptionPanelX. The constructor stores every argument unchecked, so
 * the caller decides which slots are filled and the rest stay null. Two panels are equal only when
 * the typename and all six slots match.
 */
package graphql;

import app.graphql2.PageRequest;
import app.graphql2.PlayerResponse;
import fragment.ShowcasePanelX;
import fragment.SingleFeaturePanelX;
import fragment.StaticNetflixPanelX;
import fragment.SubscriptionPanelX;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Panel {
    public final String typename;
    public final ShowcasePanelX showcasePanelX;
    /**
     * Holds a PlayerResponse as the slot for the channels panel shape.
     */
    public final PlayerResponse channelsPanelX;
    /**
     * Holds a PageRequest as the slot for the poster list panel shape.
     */
    public final PageRequest posterListPanel;
    public final SingleFeaturePanelX singleFeaturePanelX;
    public final StaticNetflixPanelX staticNetflixPanelX;
    public final SubscriptionPanelX subscriptionPanelX;

    public Panel(String typename, ShowcasePanelX showcasePanelX, PlayerResponse channelsPanelX, PageRequest posterListPanel, SingleFeaturePanelX singleFeaturePanelX, StaticNetflixPanelX staticNetflixPanelX, SubscriptionPanelX subscriptionPanelX) {
        this.typename = typename;
        this.showcasePanelX = showcasePanelX;
        this.channelsPanelX = channelsPanelX;
        this.posterListPanel = posterListPanel;
        this.singleFeaturePanelX = singleFeaturePanelX;
        this.staticNetflixPanelX = staticNetflixPanelX;
        this.subscriptionPanelX = subscriptionPanelX;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Panel)) return false;
        Panel other = (Panel) o;
        // Compares the typename first, then each slot in declaration order with Objects.equals, so
        // a slot that is null on both sides counts as a match.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.showcasePanelX, other.showcasePanelX)
                && java.util.Objects.equals(this.channelsPanelX, other.channelsPanelX)
                && java.util.Objects.equals(this.posterListPanel, other.posterListPanel)
                && java.util.Objects.equals(this.singleFeaturePanelX, other.singleFeaturePanelX)
                && java.util.Objects.equals(this.staticNetflixPanelX, other.staticNetflixPanelX)
                && java.util.Objects.equals(this.subscriptionPanelX, other.subscriptionPanelX);
    }

    @Override
    public int hashCode() {
        // Hashes all seven fields, the same ones equals compares, so equal panels hash alike.
        return java.util.Objects.hash(typename, showcasePanelX, channelsPanelX, posterListPanel, singleFeaturePanelX, staticNetflixPanelX, subscriptionPanelX);
    }

    @Override
    public String toString() {
        return "Panel(" + "typename=" + typename + ", showcasePanelX=" + showcasePanelX + ", channelsPanelX=" + channelsPanelX + ", posterListPanel=" + posterListPanel + ", singleFeaturePanelX=" + singleFeaturePanelX + ", staticNetflixPanelX=" + staticNetflixPanelX + ", subscriptionPanelX=" + subscriptionPanelX + ")";
    }
}
