/*
 * Immutable promotion record with nine fields: analytics, subtitle, text, images, link, button
 * text, a labels list, a provider and a metadataRowOne list. Equality compares all nine fields in
 * declaration order, hashCode folds them in the same order with factor 31, and toString prints
 * each one.
 */
package app.graphql2;

import app.util.AppUtils;
import app.ui.components.HashCombiner;
import java.util.List;

public final class Promotion {
    /**
     * hashCode dereferences analytics without a null check, so it must be non-null; hashCode
     * treats every other field as possibly null.
     */
    public final PromotionAnalytics analytics;
    public final String subtitle;
    public final String text;
    public final PromotionImages images;
    public final PromotionLink link;
    public final String buttonText;
    public final List labels;
    public final PromotionProvider provider;
    public final List metadataRowOne;

    public Promotion(PromotionAnalytics analytics, String subtitle, String text, PromotionImages images, PromotionLink link, String buttonText, List labels, PromotionProvider provider, List metadataRowOne) {
        this.analytics = analytics;
        this.subtitle = subtitle;
        this.text = text;
        this.images = images;
        this.link = link;
        this.buttonText = buttonText;
        this.labels = labels;
        this.provider = provider;
        this.metadataRowOne = metadataRowOne;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false at the first field that differs, checking in declaration order from
        // analytics to metadataRowOne.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Promotion)) {
            return false;
        }
        Promotion other = (Promotion) o;
        PromotionAnalytics analytics = other.analytics;
        if (!AppUtils.objectsEqual(this.analytics, analytics)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.text, other.text)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.images, other.images)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.link, other.link)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.buttonText, other.buttonText)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.labels, other.labels)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.provider, other.provider)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.metadataRowOne, other.metadataRowOne)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash, using 0 for null, and then multiplies by 31. For
        // example, if every optional field is null and analytics hashes to h, the eight
        // multiplications give h times 31 to the power 8, wrapped to an int.
        int hash = this.analytics.hashCode() * 31;
        // defaultHash is the 0 added when metadataRowOne is null. The last field is added without
        // a trailing multiplication.
        int defaultHash = 0;
        String subtitle = this.subtitle;
        int subtitleHash = (hash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String text = this.text;
        int textHash = (subtitleHash + (text == null ? 0 : text.hashCode())) * 31;
        PromotionImages images = this.images;
        int imagesHash = (textHash + (images == null ? 0 : images.hashCode())) * 31;
        PromotionLink link = this.link;
        int linkHash = (imagesHash + (link == null ? 0 : link.hashCode())) * 31;
        String buttonText = this.buttonText;
        int buttonTextHash = (linkHash + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        List labels = this.labels;
        int labelsHash = (buttonTextHash + (labels == null ? 0 : labels.hashCode())) * 31;
        PromotionProvider provider = this.provider;
        int providerHash = (labelsHash + (provider == null ? 0 : provider.hashCode())) * 31;
        List metadataRowOne = this.metadataRowOne;
        return providerHash + (metadataRowOne != null ? metadataRowOne.hashCode() : defaultHash);
    }

    @Override
    public String toString() {
        // The link field is printed under the label link3. HashCombiner.appendListEnd receives the
        // builder, the metadataRowOne list and the closing parenthesis.
        return HashCombiner.appendListEnd(new StringBuilder("Promotion(analytics=").append(this.analytics).append(", subtitle=").append(this.subtitle)
                .append(", text=").append(this.text).append(", images=").append(this.images).append(", link3=").append(this.link)
                .append(", buttonText=").append(this.buttonText).append(", labels=").append(this.labels).append(", provider=").append(this.provider)
                .append(", metadataRowOne="), this.metadataRowOne, ")");
    }
}
