package app.recording

import app.media.MediaType2
import app.model.Announcement
import app.model.Episode
import app.model.PlaybackProgress
import app.model.PlaybackState
import app.model.Provider
import app.model.SealedParcelable
import app.model.Season
import app.model.SiblingGroup
import app.model.Trailer
import app.model.UpcomingEpisode
import recording.AssetInfo
import se.tv4.shared.businessrules.model.rental.PriceId

/**
 * The content detail page's state of one item (an episode, a movie, a series or a sport event), as
 * PlaybackAssetMapper builds it positionally from the item's model. Each slot takes the name its readers use
 * (the detail page's view model and season collector, the panel item state, the button row, the rental and
 * purchase sheets); a slot no reader names takes the name of what the episode branch puts there. Slots whose
 * value differs in kind between the branches (a list in one, a text in another) are typed Any?.
 */
class SeasonState(
    @JvmField val type: MediaType2,
    /** The configuration snapshot of the mapping (time, login, in-UI purchase, à la carte linking). */
    @JvmField val settings: Configuration2,
    @JvmField val subtitle: String,
    @JvmField val title: String,
    @JvmField val seriesTitle: String,
    @JvmField val description: String,
    @JvmField val imageUrl: String,
    @JvmField val playbackState: PlaybackState?,
    @JvmField val labelProvider: Any?,
    @JvmField val availability: Availability,
    @JvmField val background: BackgroundInfo,
    @JvmField val provider: Provider?,
    @JvmField val progress: PlaybackProgress?,
    @JvmField val labels: List<*>,
    /** The item's entries (its labels or content items), joined into one text by the page. */
    @JvmField val items: List<*>?,
    @JvmField val slug: String?,
    @JvmField val reference: Any?,
    @JvmField val categories: Any?,
    @JvmField val number: String?,
    @JvmField val caption: String?,
    @JvmField val shortTitle: String?,
    @JvmField val url: String?,
    @JvmField val rights: Any?,
    @JvmField val bundles: Any?,
    @JvmField val packages: Any?,
    @JvmField val tagline: String?,
    /** The readable rental price: the label the page shows over the upsell and as the section header. */
    @JvmField val label: String?,
    @JvmField val priceLabel: Any?,
    @JvmField val ageRating: Any?,
    @JvmField val infoLabel: Any?,
    @JvmField val key: String?,
    @JvmField val priceId: PriceId?,
    @JvmField val link: String?,
    @JvmField val trailer: Trailer?,
    @JvmField val vignette: Any?,
    @JvmField val announcement: Announcement?,
    @JvmField val assetInfo: AssetInfo?,
    @JvmField val playbackLabels: List<*>?,
    @JvmField val extras: Any?,
    /** The series of an episode: the parent the rental sheet rents under (see [SeasonState.parentId]). */
    parentId: String?,
    @JvmField val upcoming: UpcomingEpisode?,
    /** The episode the page shows (a series' next episode): its season is the one selected first. */
    @JvmField val selectedEpisode: Episode?,
    @JvmField val tracks: Any?,
    @JvmField val externalIds: Any?,
    @JvmField val flag: Boolean?,
    @JvmField val serviceName: String?,
    @JvmField val packageName: String?,
    @JvmField val extra: Any?,
    @JvmField val lockInfo: SealedParcelable?,
    @JvmField val rank: Int,
    @JvmField val isAlacarteLinkingEnabled: Boolean,
    @JvmField val upsellInfo: ProviderUpsellInfo?,
    @JvmField val seasons: List<Season>,
    /** The item's capability groups (a sport event's action groups, a series' or episode's sub items): the option sheets read them. */
    @JvmField val groupCapabilities: List<*>?,
    @JvmField val siblingGroup: SiblingGroup?,
) {
    /**
     * The parent the rental and purchase sheets rent and buy under: an episode's series; an item the mapper gives no
     * parent (a movie) is rented under its own id.
     */
    @JvmField val parentId: String? = parentId ?: assetInfo?.id

    /** The page's item, as the rental and purchase sheets name it (RentPurchaseConfig.mediaItemId). */
    @JvmField val mediaItemId: String? = assetInfo?.id

    /** What the sheets show of the item beside its titles: its age limit, the item's age rating. */
    @JvmField val metadata: Metadata = Metadata(ageRating as? String)

    /**
     * The sheets' own titles of a rental and a purchase; no item model of the mapper carries them, so the sheets show
     * the item's title.
     */
    @JvmField val rentalTexts: RentalTexts? = null

    class Metadata(@JvmField val ageLimit: String?)

    class RentalTexts(@JvmField val rentalTitle: String?, @JvmField val purchaseTitle: String?)

    /**
     * The form the mapper calls: every slot in order, then the two default masks of the compiled constructor
     * (bit i of the first for slot i, of the second for slot 32 + i). A marked slot passed as null takes its
     * default, which is null except for seasons (empty: a movie or a sport event has no seasons).
     */
    constructor(
        type: MediaType2, settings: Configuration2, subtitle: String, title: String, seriesTitle: String,
        description: String, imageUrl: String, playbackState: PlaybackState?, labelProvider: Any?,
        availability: Availability, background: BackgroundInfo, provider: Provider?, progress: PlaybackProgress?,
        labels: List<*>, items: List<*>?, slug: String?, reference: Any?, categories: Any?, number: String?,
        caption: String?, shortTitle: String?, url: String?, rights: Any?, bundles: Any?, packages: Any?,
        tagline: String?, label: String?, priceLabel: Any?, ageRating: Any?, infoLabel: Any?, key: String?,
        priceId: PriceId?, link: String?, trailer: Trailer?, vignette: Any?, announcement: Announcement?,
        assetInfo: AssetInfo?, playbackLabels: List<*>?, extras: Any?, parentId: String?, upcoming: UpcomingEpisode?,
        selectedEpisode: Episode?, tracks: Any?, externalIds: Any?, flag: Boolean?, serviceName: String?,
        packageName: String?, extra: Any?, lockInfo: SealedParcelable?, rank: Int, isAlacarteLinkingEnabled: Boolean,
        upsellInfo: ProviderUpsellInfo?, seasons: List<*>?, groupCapabilities: List<*>?, siblingGroup: SiblingGroup?,
        defaults0: Int, defaults1: Int,
    ) : this(
        type, settings, subtitle, title, seriesTitle, description, imageUrl, playbackState, labelProvider,
        availability, background, provider, progress, labels, items, slug, reference, categories, number, caption,
        shortTitle, url, rights, bundles, packages, tagline, label, priceLabel, ageRating, infoLabel, key, priceId,
        link, trailer, vignette, announcement, assetInfo, playbackLabels, extras, parentId, upcoming,
        selectedEpisode, tracks, externalIds, flag, serviceName, packageName, extra, lockInfo, rank,
        isAlacarteLinkingEnabled, upsellInfo,
        @Suppress("UNCHECKED_CAST")
        if (seasons == null && defaults1 and (1 shl (52 - 32)) != 0) emptyList() else seasons as List<Season>,
        groupCapabilities, siblingGroup,
    )
}
