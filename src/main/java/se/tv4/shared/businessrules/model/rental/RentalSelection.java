package se.tv4.shared.businessrules.model.rental;

import java.util.Objects;

/**
 * What a rental sheet offers for one asset: the asset id, its price offer ids, the image shown
 * (null when blank), the title, the episode (null for non-episodes) and the image's muted
 * background colour (null when the graph gave none or an unparseable one). Built by the showcase
 * card mapper (app/ui/ShowcasePanelMappings.kt) only for entries with an asset id; ShowCaseListItem
 * reads its price ids.
 */
public final class RentalSelection {
    private final String assetId;
    private final PriceId priceId;
    private final String imageUrl;
    private final String title;
    private final RentalSelectionEpisode episode;
    private final Integer backgroundColor;

    public RentalSelection(String assetId, PriceId priceId, String imageUrl, String title, RentalSelectionEpisode episode, Integer backgroundColor) {
        this.assetId = assetId;
        this.priceId = priceId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.episode = episode;
        this.backgroundColor = backgroundColor;
    }

    public String getAssetId() { return assetId; }

    public PriceId getPriceId() { return priceId; }

    public String getImageUrl() { return imageUrl; }

    public String getTitle() { return title; }

    public RentalSelectionEpisode getEpisode() { return episode; }

    public Integer getBackgroundColor() { return backgroundColor; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RentalSelection)) return false;
        RentalSelection that = (RentalSelection) other;
        return Objects.equals(assetId, that.assetId) && Objects.equals(priceId, that.priceId)
                && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(title, that.title)
                && Objects.equals(episode, that.episode) && Objects.equals(backgroundColor, that.backgroundColor);
    }

    @Override
    public int hashCode() { return Objects.hash(assetId, priceId, imageUrl, title, episode, backgroundColor); }

    @Override
    public String toString() {
        return "RentalSelection(assetId=" + assetId + ", priceId=" + priceId + ", imageUrl=" + imageUrl
                + ", title=" + title + ", episode=" + episode + ", backgroundColor=" + backgroundColor + ")";
    }
}
