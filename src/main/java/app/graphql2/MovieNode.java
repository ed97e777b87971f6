/*
 * Models one movie as a tree of value objects: top-level strings and string lists plus static
 * nested holder classes, one per level of nesting, so a leaf is reached through a chain such as
 * playback.detailPlayback.block.chapters. Every class here, outer and nested, follows one pattern:
 * a constructor that stores each argument as given with no checks or copies, equals over all
 * fields with Objects.equals, hashCode from Objects.hash over the same fields in the same order,
 * and a toString that lists them. Named, Text and Url are each shared by several parents. Any
 * field may be null.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * The MovieNode fragment's data: the fields its mappers read, each nested object as a class of its own (nested here
 * where the schema type has no name of its own in the app). Read and written by MovieDetailsItemAdapter.
 */
public final class MovieNode {
    /**
     * The five scalar strings are stored exactly as passed; empty strings and null are both
     * accepted and stay distinct for equals, since "" is not equal to null.
     */
    public final String id;
    public final String title;
    public final String description;
    public final String originalTitle;
    public final String slug;
    /**
     * The four string lists are kept as the caller's references, not copies. If a caller later
     * changes one, this node's equals and hashCode change with it, so a node held as a map key or
     * set member must not have its lists changed afterwards.
     */
    public final List<String> genres;
    public final List<String> tags;
    public final List<String> keywords;
    public final List<String> extras;
    /**
     * The constructor accepts null for every nested-object field from here on, so code reading a
     * chain such as playback.detailPlayback.block must check each step for null before going
     * deeper.
     */
    public final MovieNode.PlaybackWindow playbackWindow;
    public final MovieNode.Images images;
    public final MovieNode.MovieInfo movieInfo;
    public final MovieNode.Ranking ranking;
    public final MovieNode.Credits credits;
    public final MovieNode.Rating rating;
    /**
     * Studio, availability and preview each sit one holder deep or more, for example the studio
     * name is studioHolder.studio.name and the preview's provider name is
     * preview.providerHolder.provider.name.
     */
    public final MovieNode.StudioHolder studioHolder;
    public final MovieNode.Availability availability;
    public final MovieNode.Preview preview;
    public final MovieNode.Playback playback;
    public final MovieNode.LogoHolder logoHolder;
    /**
     * tagline reuses the single-string Text holder that CreditsInner.name and
     * AvailabilityExtra.label also use, so any change to Text affects all three places at once.
     */
    public final MovieNode.Text tagline;
    /**
     * creditItems and genreTags hold elements of top-level types of this package, not nested ones;
     * List.equals compares them element by element in order, through those types' own equals
     * methods.
     */
    public final List<CreditItem> creditItems;
    public final List<Tag> genreTags;
    /**
     * castList puts one more object level around its list, unlike creditItems, which is a list
     * directly on the node: cast entries are read as castList.items, with castList itself possibly
     * null.
     */
    public final MovieNode.CastList castList;
    public final MovieNode.ImageHolder imageHolder;

    /**
     * Takes 25 arguments in field declaration order. Many neighbours share a type, five Strings
     * and then four List<String>, so the compiler cannot catch two swapped arguments of the same
     * type; check every position when adding, removing or reordering a field.
     */
    public MovieNode(String id, String title, String description, String originalTitle, String slug, List<String> genres, List<String> tags, List<String> keywords, List<String> extras, MovieNode.PlaybackWindow playbackWindow, MovieNode.Images images, MovieNode.MovieInfo movieInfo, MovieNode.Ranking ranking, MovieNode.Credits credits, MovieNode.Rating rating, MovieNode.StudioHolder studioHolder, MovieNode.Availability availability, MovieNode.Preview preview, MovieNode.Playback playback, MovieNode.LogoHolder logoHolder, MovieNode.Text tagline, List<CreditItem> creditItems, List<Tag> genreTags, MovieNode.CastList castList, MovieNode.ImageHolder imageHolder) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.originalTitle = originalTitle;
        this.slug = slug;
        this.genres = genres;
        this.tags = tags;
        this.keywords = keywords;
        this.extras = extras;
        this.playbackWindow = playbackWindow;
        this.images = images;
        this.movieInfo = movieInfo;
        this.ranking = ranking;
        this.credits = credits;
        this.rating = rating;
        this.studioHolder = studioHolder;
        this.availability = availability;
        this.preview = preview;
        this.playback = playback;
        this.logoHolder = logoHolder;
        this.tagline = tagline;
        this.creditItems = creditItems;
        this.genreTags = genreTags;
        this.castList = castList;
        this.imageHolder = imageHolder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make equals one-sided.
        if (!(o instanceof MovieNode)) return false;
        MovieNode other = (MovieNode) o;
        // Compares all 25 fields with Objects.equals and stops at the first difference; a null
        // field equals only another null field. Lists compare in order, so two nodes whose genres
        // are [a, b] and [b, a] are unequal.
        return Objects.equals(id, other.id) && Objects.equals(title, other.title) && Objects.equals(description, other.description) && Objects.equals(originalTitle, other.originalTitle) && Objects.equals(slug, other.slug) && Objects.equals(genres, other.genres) && Objects.equals(tags, other.tags) && Objects.equals(keywords, other.keywords) && Objects.equals(extras, other.extras) && Objects.equals(playbackWindow, other.playbackWindow) && Objects.equals(images, other.images) && Objects.equals(movieInfo, other.movieInfo) && Objects.equals(ranking, other.ranking) && Objects.equals(credits, other.credits) && Objects.equals(rating, other.rating) && Objects.equals(studioHolder, other.studioHolder) && Objects.equals(availability, other.availability) && Objects.equals(preview, other.preview) && Objects.equals(playback, other.playback) && Objects.equals(logoHolder, other.logoHolder) && Objects.equals(tagline, other.tagline) && Objects.equals(creditItems, other.creditItems) && Objects.equals(genreTags, other.genreTags) && Objects.equals(castList, other.castList) && Objects.equals(imageHolder, other.imageHolder);
    }

    @Override
    public int hashCode() {
        // Hashes the same 25 fields in the same order as equals, which keeps equal nodes at equal
        // hashes. Objects.hash builds a fresh 25-element array on each call and nothing caches the
        // result. A new field must go into the constructor, equals, hashCode and toString
        // together.
        return Objects.hash(id, title, description, originalTitle, slug, genres, tags, keywords, extras, playbackWindow, images, movieInfo, ranking, credits, rating, studioHolder, availability, preview, playback, logoHolder, tagline, creditItems, genreTags, castList, imageHolder);
    }

    @Override
    public String toString() {
        // Calls each nested toString in turn, so one call walks the whole tree and prints every
        // list, description and offer; the result can be long.
        return "MovieNode(" + "id=" + id + ", " + "title=" + title + ", " + "description=" + description + ", " + "originalTitle=" + originalTitle + ", " + "slug=" + slug + ", " + "genres=" + genres + ", " + "tags=" + tags + ", " + "keywords=" + keywords + ", " + "extras=" + extras + ", " + "playbackWindow=" + playbackWindow + ", " + "images=" + images + ", " + "movieInfo=" + movieInfo + ", " + "ranking=" + ranking + ", " + "credits=" + credits + ", " + "rating=" + rating + ", " + "studioHolder=" + studioHolder + ", " + "availability=" + availability + ", " + "preview=" + preview + ", " + "playback=" + playback + ", " + "logoHolder=" + logoHolder + ", " + "tagline=" + tagline + ", " + "creditItems=" + creditItems + ", " + "genreTags=" + genreTags + ", " + "castList=" + castList + ", " + "imageHolder=" + imageHolder + ")";
    }

    /**
     * Pairs a Start and an Expiry holder; either may be null independently, so a window with a
     * start but no expiry is a valid value here.
     */
    public static final class PlaybackWindow {
        public final MovieNode.Start start;
        public final MovieNode.Expiry expiry;

        public PlaybackWindow(MovieNode.Start start, MovieNode.Expiry expiry) {
            this.start = start;
            this.expiry = expiry;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The nested classes are final as well, so this instanceof test is as strict as
            // comparing exact classes.
            if (!(o instanceof PlaybackWindow)) return false;
            PlaybackWindow other = (PlaybackWindow) o;
            return Objects.equals(start, other.start) && Objects.equals(expiry, other.expiry);
        }

        @Override
        public int hashCode() {
            // With two fields the hash is 961 + 31 × hash(start) + hash(expiry), and a null part
            // counts as 0.
            return Objects.hash(start, expiry);
        }

        @Override
        public String toString() {
            return "PlaybackWindow(" + "start=" + start + ", " + "expiry=" + expiry + ")";
        }
    }

    public static final class Start {
        /**
         * A Long so it can be null. Long.hashCode folds the high 32 bits into the low ones, which
         * for small values leaves them unchanged: Start(5L) hashes to 31 + 5 = 36.
         */
        public final Long millis;

        public Start(Long millis) {
            this.millis = millis;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Start)) return false;
            Start other = (Start) o;
            return Objects.equals(millis, other.millis);
        }

        @Override
        public int hashCode() {
            return Objects.hash(millis);
        }

        @Override
        public String toString() {
            return "Start(" + "millis=" + millis + ")";
        }
    }

    /**
     * Carries both a label string and a Long timestamp; nothing here ties the two together or
     * checks one against the other, so they can disagree.
     */
    public static final class Expiry {
        public final String label;
        public final Long timestampMillis;

        public Expiry(String label, Long timestampMillis) {
            this.label = label;
            this.timestampMillis = timestampMillis;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Expiry)) return false;
            Expiry other = (Expiry) o;
            return Objects.equals(label, other.label) && Objects.equals(timestampMillis, other.timestampMillis);
        }

        @Override
        public int hashCode() {
            return Objects.hash(label, timestampMillis);
        }

        @Override
        public String toString() {
            return "Expiry(" + "label=" + label + ", " + "timestampMillis=" + timestampMillis + ")";
        }
    }

    /**
     * Groups a Named source and a Backdrop, each of which may be null on its own.
     */
    public static final class Images {
        public final MovieNode.Named source;
        public final MovieNode.Backdrop backdrop;

        public Images(MovieNode.Named source, MovieNode.Backdrop backdrop) {
            this.source = source;
            this.backdrop = backdrop;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Images)) return false;
            Images other = (Images) o;
            return Objects.equals(source, other.source) && Objects.equals(backdrop, other.backdrop);
        }

        @Override
        public int hashCode() {
            return Objects.hash(source, backdrop);
        }

        @Override
        public String toString() {
            return "Images(" + "source=" + source + ", " + "backdrop=" + backdrop + ")";
        }
    }

    /**
     * Single-name holder shared by Images.source, StudioHolder.studio and ProviderHolder.provider.
     * Named(null) equals another Named(null), and both hash to 31.
     */
    public static final class Named {
        public final String name;

        public Named(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Named)) return false;
            Named other = (Named) o;
            return Objects.equals(name, other.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name);
        }

        @Override
        public String toString() {
            return "Named(" + "name=" + name + ")";
        }
    }

    /**
     * Single-string holder shared by MovieNode.tagline, CreditsInner.name and
     * AvailabilityExtra.label; equality is exact string equality.
     */
    public static final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Text)) return false;
            Text other = (Text) o;
            return Objects.equals(text, other.text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text);
        }

        @Override
        public String toString() {
            return "Text(" + "text=" + text + ")";
        }
    }

    /**
     * Single-string holder used for both Logos.logo and Logos.fallback. The string is stored
     * unparsed, so any text is accepted and equality compares the exact characters.
     */
    public static final class Url {
        public final String url;

        public Url(String url) {
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Url)) return false;
            Url other = (Url) o;
            return Objects.equals(url, other.url);
        }

        @Override
        public int hashCode() {
            return Objects.hash(url);
        }

        @Override
        public String toString() {
            return "Url(" + "url=" + url + ")";
        }
    }

    /**
     * Has a name plus one further level, BackdropDetails, rather than flat fields, so colour data
     * is read as backdrop.details.colorInfo.hex or backdrop.details.color.
     */
    public static final class Backdrop {
        public final String name;
        public final MovieNode.BackdropDetails details;

        public Backdrop(String name, MovieNode.BackdropDetails details) {
            this.name = name;
            this.details = details;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Backdrop)) return false;
            Backdrop other = (Backdrop) o;
            return Objects.equals(name, other.name) && Objects.equals(details, other.details);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, details);
        }

        @Override
        public String toString() {
            return "Backdrop(" + "name=" + name + ", " + "details=" + details + ")";
        }
    }

    /**
     * Carries colour data in two shapes, a ColorInfo holder and a plain color string. Nothing here
     * keeps them consistent, and equality requires both to match, so two details that differ in
     * either one are unequal.
     */
    public static final class BackdropDetails {
        public final MovieNode.ColorInfo colorInfo;
        public final String color;

        public BackdropDetails(MovieNode.ColorInfo colorInfo, String color) {
            this.colorInfo = colorInfo;
            this.color = color;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BackdropDetails)) return false;
            BackdropDetails other = (BackdropDetails) o;
            return Objects.equals(colorInfo, other.colorInfo) && Objects.equals(color, other.color);
        }

        @Override
        public int hashCode() {
            return Objects.hash(colorInfo, color);
        }

        @Override
        public String toString() {
            return "BackdropDetails(" + "colorInfo=" + colorInfo + ", " + "color=" + color + ")";
        }
    }

    /**
     * Stores hex as an unchecked string. Equality compares the exact characters, so the same
     * digits written in upper case and in lower case compare unequal.
     */
    public static final class ColorInfo {
        public final String hex;

        public ColorInfo(String hex) {
            this.hex = hex;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ColorInfo)) return false;
            ColorInfo other = (ColorInfo) o;
            return Objects.equals(hex, other.hex);
        }

        @Override
        public int hashCode() {
            return Objects.hash(hex);
        }

        @Override
        public String toString() {
            return "ColorInfo(" + "hex=" + hex + ")";
        }
    }

    /**
     * One-field wrapper around Metadata. A null movieInfo and a MovieInfo whose metadata is null
     * are different cases to a reader: the first has no holder, the second an empty one, and both
     * need a check.
     */
    public static final class MovieInfo {
        public final MovieNode.Metadata metadata;

        public MovieInfo(MovieNode.Metadata metadata) {
            this.metadata = metadata;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MovieInfo)) return false;
            MovieInfo other = (MovieInfo) o;
            return Objects.equals(metadata, other.metadata);
        }

        @Override
        public int hashCode() {
            return Objects.hash(metadata);
        }

        @Override
        public String toString() {
            return "MovieInfo(" + "metadata=" + metadata + ")";
        }
    }

    /**
     * Gathers a Range, a short title, five reference lists and an Attribution. The five lists have
     * distinct element types, so swapping two of them in the constructor fails to compile even
     * though they sit side by side.
     */
    public static final class Metadata {
        public final MovieNode.Range range;
        public final String shortTitle;
        public final List<RecommendationRef> contentRefs;
        public final List<SimilarRef> similarRefs;
        public final List<ExtraRef> extraRefs;
        public final List<GenreRef> genreRefs;
        public final List<ItemRef> itemRefs;
        public final MovieNode.Attribution attribution;

        public Metadata(MovieNode.Range range, String shortTitle, List<RecommendationRef> contentRefs, List<SimilarRef> similarRefs, List<ExtraRef> extraRefs, List<GenreRef> genreRefs, List<ItemRef> itemRefs, MovieNode.Attribution attribution) {
            this.range = range;
            this.shortTitle = shortTitle;
            this.contentRefs = contentRefs;
            this.similarRefs = similarRefs;
            this.extraRefs = extraRefs;
            this.genreRefs = genreRefs;
            this.itemRefs = itemRefs;
            this.attribution = attribution;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Metadata)) return false;
            Metadata other = (Metadata) o;
            // All eight fields must match; the five lists compare element by element in order, so
            // the same references in another order make two Metadata unequal.
            return Objects.equals(range, other.range) && Objects.equals(shortTitle, other.shortTitle) && Objects.equals(contentRefs, other.contentRefs) && Objects.equals(similarRefs, other.similarRefs) && Objects.equals(extraRefs, other.extraRefs) && Objects.equals(genreRefs, other.genreRefs) && Objects.equals(itemRefs, other.itemRefs) && Objects.equals(attribution, other.attribution);
        }

        @Override
        public int hashCode() {
            // Objects.hash folds the eight fields left to right, multiplying the running value by
            // 31 before adding each field's hash, with 0 for null.
            return Objects.hash(range, shortTitle, contentRefs, similarRefs, extraRefs, genreRefs, itemRefs, attribution);
        }

        @Override
        public String toString() {
            return "Metadata(" + "range=" + range + ", " + "shortTitle=" + shortTitle + ", " + "contentRefs=" + contentRefs + ", " + "similarRefs=" + similarRefs + ", " + "extraRefs=" + extraRefs + ", " + "genreRefs=" + genreRefs + ", " + "itemRefs=" + itemRefs + ", " + "attribution=" + attribution + ")";
        }
    }

    /**
     * Two independent strings, text and subtitle; either may be null without the other.
     */
    public static final class Range {
        public final String text;
        public final String subtitle;

        public Range(String text, String subtitle) {
            this.text = text;
            this.subtitle = subtitle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Range)) return false;
            Range other = (Range) o;
            return Objects.equals(text, other.text) && Objects.equals(subtitle, other.subtitle);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, subtitle);
        }

        @Override
        public String toString() {
            return "Range(" + "text=" + text + ", " + "subtitle=" + subtitle + ")";
        }
    }

    /** The movie's sibling group (other versions of the same title). */
    public static final class Attribution {
        /**
         * The field has the same name as its class, so the chain reads
         * metadata.attribution.attribution: the first is this holder, the second the SiblingData
         * inside it.
         */
        public final MovieNode.SiblingData attribution;

        public Attribution(MovieNode.SiblingData attribution) {
            this.attribution = attribution;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Attribution)) return false;
            Attribution other = (Attribution) o;
            return Objects.equals(attribution, other.attribution);
        }

        @Override
        public int hashCode() {
            return Objects.hash(attribution);
        }

        @Override
        public String toString() {
            return "Attribution(" + "attribution=" + attribution + ")";
        }
    }

    /**
     * A boxed Integer keeps null apart from 0 for equals. Their hashes collide, though:
     * Ranking(null) and Ranking(0) both hash to 31 + 0 = 31, yet they are unequal.
     */
    public static final class Ranking {
        public final Integer value;

        public Ranking(Integer value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Ranking)) return false;
            Ranking other = (Ranking) o;
            return Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(value);
        }

        @Override
        public String toString() {
            return "Ranking(" + "value=" + value + ")";
        }
    }

    /**
     * Two holder levels, Credits and then CreditsInner, lie before the Text, so a reader needs
     * credits.inner.name.text, with a null check at each of the three steps.
     */
    public static final class Credits {
        public final MovieNode.CreditsInner inner;

        public Credits(MovieNode.CreditsInner inner) {
            this.inner = inner;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Credits)) return false;
            Credits other = (Credits) o;
            return Objects.equals(inner, other.inner);
        }

        @Override
        public int hashCode() {
            return Objects.hash(inner);
        }

        @Override
        public String toString() {
            return "Credits(" + "inner=" + inner + ")";
        }
    }

    public static final class CreditsInner {
        public final MovieNode.Text name;

        public CreditsInner(MovieNode.Text name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CreditsInner)) return false;
            CreditsInner other = (CreditsInner) o;
            return Objects.equals(name, other.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name);
        }

        @Override
        public String toString() {
            return "CreditsInner(" + "name=" + name + ")";
        }
    }

    /**
     * Keeps the code as a raw string; no set of allowed values is enforced here, and comparison is
     * exact and case-sensitive.
     */
    public static final class Rating {
        public final String code;

        public Rating(String code) {
            this.code = code;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Rating)) return false;
            Rating other = (Rating) o;
            return Objects.equals(code, other.code);
        }

        @Override
        public int hashCode() {
            return Objects.hash(code);
        }

        @Override
        public String toString() {
            return "Rating(" + "code=" + code + ")";
        }
    }

    /**
     * Wraps the shared Named holder; the name is reached as studioHolder.studio.name.
     */
    public static final class StudioHolder {
        public final MovieNode.Named studio;

        public StudioHolder(MovieNode.Named studio) {
            this.studio = studio;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StudioHolder)) return false;
            StudioHolder other = (StudioHolder) o;
            return Objects.equals(studio, other.studio);
        }

        @Override
        public int hashCode() {
            return Objects.hash(studio);
        }

        @Override
        public String toString() {
            return "StudioHolder(" + "studio=" + studio + ")";
        }
    }

    /**
     * Groups a flag, a Window and an AvailabilityExtra. available is a Boolean, so it has three
     * states: Objects.equals keeps null apart from false, and testing it directly with if
     * (available) throws NullPointerException when it is null, through unboxing.
     */
    public static final class Availability {
        public final Boolean available;
        public final MovieNode.Window window;
        public final MovieNode.AvailabilityExtra extra;

        public Availability(Boolean available, MovieNode.Window window, MovieNode.AvailabilityExtra extra) {
            this.available = available;
            this.window = window;
            this.extra = extra;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Availability)) return false;
            Availability other = (Availability) o;
            return Objects.equals(available, other.available) && Objects.equals(window, other.window) && Objects.equals(extra, other.extra);
        }

        @Override
        public int hashCode() {
            // Three fields fold to 29791 + 961 × hash(available) + 31 × hash(window) +
            // hash(extra); Boolean.hashCode is 1231 for true and 1237 for false.
            return Objects.hash(available, window, extra);
        }

        @Override
        public String toString() {
            return "Availability(" + "available=" + available + ", " + "window=" + window + ", " + "extra=" + extra + ")";
        }
    }

    /**
     * The constructor accepts any two day counts, including null or a minDays larger than maxDays,
     * so readers must not assume an ordering between them.
     */
    public static final class Window {
        public final Integer maxDays;
        public final Integer minDays;
        public final String label;

        public Window(Integer maxDays, Integer minDays, String label) {
            this.maxDays = maxDays;
            this.minDays = minDays;
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Window)) return false;
            Window other = (Window) o;
            return Objects.equals(maxDays, other.maxDays) && Objects.equals(minDays, other.minDays) && Objects.equals(label, other.label);
        }

        @Override
        public int hashCode() {
            // Window(7, 1, null) hashes to 29791 + 961 × 7 + 31 × 1 + 0 = 36549.
            return Objects.hash(maxDays, minDays, label);
        }

        @Override
        public String toString() {
            return "Window(" + "maxDays=" + maxDays + ", " + "minDays=" + minDays + ", " + "label=" + label + ")";
        }
    }

    /**
     * Wraps the shared Text holder, so its string is read as extra.label.text.
     */
    public static final class AvailabilityExtra {
        public final MovieNode.Text label;

        public AvailabilityExtra(MovieNode.Text label) {
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AvailabilityExtra)) return false;
            AvailabilityExtra other = (AvailabilityExtra) o;
            return Objects.equals(label, other.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(label);
        }

        @Override
        public String toString() {
            return "AvailabilityExtra(" + "label=" + label + ")";
        }
    }

    /**
     * A title plus a ProviderHolder, which in turn wraps a Named, so the provider's name takes
     * three steps: preview.providerHolder.provider.name.
     */
    public static final class Preview {
        public final String title;
        public final MovieNode.ProviderHolder providerHolder;

        public Preview(String title, MovieNode.ProviderHolder providerHolder) {
            this.title = title;
            this.providerHolder = providerHolder;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Preview)) return false;
            Preview other = (Preview) o;
            return Objects.equals(title, other.title) && Objects.equals(providerHolder, other.providerHolder);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, providerHolder);
        }

        @Override
        public String toString() {
            return "Preview(" + "title=" + title + ", " + "providerHolder=" + providerHolder + ")";
        }
    }

    /**
     * One-field wrapper around the shared Named holder; a null provider and a Named whose name is
     * null are distinct values.
     */
    public static final class ProviderHolder {
        public final MovieNode.Named provider;

        public ProviderHolder(MovieNode.Named provider) {
            this.provider = provider;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProviderHolder)) return false;
            ProviderHolder other = (ProviderHolder) o;
            return Objects.equals(provider, other.provider);
        }

        @Override
        public int hashCode() {
            return Objects.hash(provider);
        }

        @Override
        public String toString() {
            return "ProviderHolder(" + "provider=" + provider + ")";
        }
    }

    /**
     * One-field wrapper; the feed's content sits one level down, reached through
     * playback.detailPlayback.
     */
    public static final class Playback {
        public final MovieNode.DetailPlayback detailPlayback;

        public Playback(MovieNode.DetailPlayback detailPlayback) {
            this.detailPlayback = detailPlayback;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Playback)) return false;
            Playback other = (Playback) o;
            return Objects.equals(detailPlayback, other.detailPlayback);
        }

        @Override
        public int hashCode() {
            return Objects.hash(detailPlayback);
        }

        @Override
        public String toString() {
            return "Playback(" + "detailPlayback=" + detailPlayback + ")";
        }
    }

    /** The movie's playback feed: its stream block, its stage of offers (recording access) and the entitlements the detail page offers: playables, rental and purchase prices, upgrade subscriptions, external apps and upsell packages. The operation document is not in the app (persisted queries), so these fields are named after the PlaybackOptions models they map into (app/ui/DetailPlaybackMappings.kt). */
    public static final class DetailPlayback {
        public final MovieNode.Block block;
        public final MovieNode.Stage stage;
        public final List<MovieNode.Entitlement> playables;
        /**
         * rentables and purchasables share the PriceOffer element type, so the constructor accepts
         * them in swapped positions without any error; keep the order rentables then purchasables.
         */
        public final List<MovieNode.PriceOffer> rentables;
        public final List<MovieNode.PriceOffer> purchasables;
        /**
         * Upgrade subscriptions are bare id strings, not objects, unlike the other entitlement
         * lists, so they carry no price or window of their own here.
         */
        public final List<String> upgradeSubscriptionIds;
        public final List<MovieNode.External> externals;
        public final List<MovieNode.Upsell> upsells;

        public DetailPlayback(MovieNode.Block block, MovieNode.Stage stage, List<MovieNode.Entitlement> playables, List<MovieNode.PriceOffer> rentables, List<MovieNode.PriceOffer> purchasables, List<String> upgradeSubscriptionIds, List<MovieNode.External> externals, List<MovieNode.Upsell> upsells) {
            this.block = block;
            this.stage = stage;
            this.playables = playables;
            this.rentables = rentables;
            this.purchasables = purchasables;
            this.upgradeSubscriptionIds = upgradeSubscriptionIds;
            this.externals = externals;
            this.upsells = upsells;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DetailPlayback)) return false;
            DetailPlayback other = (DetailPlayback) o;
            // All eight fields must match, lists in order; two feeds holding the same offers in
            // another order are unequal.
            return Objects.equals(block, other.block) && Objects.equals(stage, other.stage) && Objects.equals(playables, other.playables) && Objects.equals(rentables, other.rentables) && Objects.equals(purchasables, other.purchasables) && Objects.equals(upgradeSubscriptionIds, other.upgradeSubscriptionIds) && Objects.equals(externals, other.externals) && Objects.equals(upsells, other.upsells);
        }

        @Override
        public int hashCode() {
            return Objects.hash(block, stage, playables, rentables, purchasables, upgradeSubscriptionIds, externals, upsells);
        }

        @Override
        public String toString() {
            // Prints every nested list in full, so this string grows with the number of playables,
            // prices, externals and upsells.
            return "DetailPlayback(" + "block=" + block + ", " + "stage=" + stage + ", " + "playables=" + playables + ", " + "rentables=" + rentables + ", " + "purchasables=" + purchasables + ", " + "upgradeSubscriptionIds=" + upgradeSubscriptionIds + ", " + "externals=" + externals + ", " + "upsells=" + upsells + ")";
        }
    }

    /** The feed's stream block: its streams (the first one's media label is the classification) and its chapters (recordable windows). */
    public static final class Block {
        /**
         * Code that reads streams.get(0) must first check that the list is neither null nor empty,
         * since the constructor allows both; streams uses the top-level Stream2 type while
         * chapters uses the nested Chapter.
         */
        public final List<Stream2> streams;
        public final List<MovieNode.Chapter> chapters;

        public Block(List<Stream2> streams, List<MovieNode.Chapter> chapters) {
            this.streams = streams;
            this.chapters = chapters;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Block)) return false;
            Block other = (Block) o;
            return Objects.equals(streams, other.streams) && Objects.equals(chapters, other.chapters);
        }

        @Override
        public int hashCode() {
            return Objects.hash(streams, chapters);
        }

        @Override
        public String toString() {
            return "Block(" + "streams=" + streams + ", " + "chapters=" + chapters + ")";
        }
    }

    /**
     * Wraps Logos, which carries two Url holders, logo and fallback, each of which may be null on
     * its own.
     */
    public static final class LogoHolder {
        public final MovieNode.Logos logos;

        public LogoHolder(MovieNode.Logos logos) {
            this.logos = logos;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LogoHolder)) return false;
            LogoHolder other = (LogoHolder) o;
            return Objects.equals(logos, other.logos);
        }

        @Override
        public int hashCode() {
            return Objects.hash(logos);
        }

        @Override
        public String toString() {
            return "LogoHolder(" + "logos=" + logos + ")";
        }
    }

    public static final class Logos {
        public final MovieNode.Url logo;
        /**
         * fallback has the same Url type as logo, so the two are told apart only by field name and
         * constructor position.
         */
        public final MovieNode.Url fallback;

        public Logos(MovieNode.Url logo, MovieNode.Url fallback) {
            this.logo = logo;
            this.fallback = fallback;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Logos)) return false;
            Logos other = (Logos) o;
            return Objects.equals(logo, other.logo) && Objects.equals(fallback, other.fallback);
        }

        @Override
        public int hashCode() {
            return Objects.hash(logo, fallback);
        }

        @Override
        public String toString() {
            return "Logos(" + "logo=" + logo + ", " + "fallback=" + fallback + ")";
        }
    }

    /**
     * Wraps a list of CastItem. An empty list and a null list are both possible and compare
     * unequal, since Objects.equals of an empty list and null is false.
     */
    public static final class CastList {
        public final List<CastItem> items;

        public CastList(List<CastItem> items) {
            this.items = items;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CastList)) return false;
            CastList other = (CastList) o;
            return Objects.equals(items, other.items);
        }

        @Override
        public int hashCode() {
            return Objects.hash(items);
        }

        @Override
        public String toString() {
            return "CastList(" + "items=" + items + ")";
        }
    }

    /**
     * Holds a top-level ImageSet, compared and hashed through that type's own methods.
     */
    public static final class ImageHolder {
        public final ImageSet imageSet;

        public ImageHolder(ImageSet imageSet) {
            this.imageSet = imageSet;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ImageHolder)) return false;
            ImageHolder other = (ImageHolder) o;
            return Objects.equals(imageSet, other.imageSet);
        }

        @Override
        public int hashCode() {
            return Objects.hash(imageSet);
        }

        @Override
        public String toString() {
            return "ImageHolder(" + "imageSet=" + imageSet + ")";
        }
    }

    /** The feed's stage: the offers that decide the recording access. */
    public static final class Stage {
        /**
         * The offers list; as elsewhere, an empty list and null are distinct values for equals,
         * and List.equals compares the offers in order.
         */
        public final List<MovieNode.Offer> offers;

        public Stage(List<MovieNode.Offer> offers) {
            this.offers = offers;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Stage)) return false;
            Stage other = (Stage) o;
            return Objects.equals(offers, other.offers);
        }

        @Override
        public int hashCode() {
            return Objects.hash(offers);
        }

        @Override
        public String toString() {
            return "Stage(" + "offers=" + offers + ")";
        }
    }

    /** One stage offer and its access. */
    public static final class Offer {
        /**
         * Offer, Access and AccessFlag are three one-field levels, so the flag is read as
         * offer.access.flag.enabled, with a null check at each step.
         */
        public final MovieNode.Access access;

        public Offer(MovieNode.Access access) {
            this.access = access;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Offer)) return false;
            Offer other = (Offer) o;
            return Objects.equals(access, other.access);
        }

        @Override
        public int hashCode() {
            return Objects.hash(access);
        }

        @Override
        public String toString() {
            return "Offer(" + "access=" + access + ")";
        }
    }

    /** An offer's access and its flag. */
    public static final class Access {
        /**
         * Holds only the flag holder; an Access with a null flag is a valid value distinct from
         * one whose flag holds null.
         */
        public final MovieNode.AccessFlag flag;

        public Access(MovieNode.AccessFlag flag) {
            this.flag = flag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Access)) return false;
            Access other = (Access) o;
            return Objects.equals(flag, other.flag);
        }

        @Override
        public int hashCode() {
            return Objects.hash(flag);
        }

        @Override
        public String toString() {
            return "Access(" + "flag=" + flag + ")";
        }
    }

    /** Whether the access is granted. */
    public static final class AccessFlag {
        /**
         * Boolean, not boolean: null, false and true are three distinct values. Boolean.hashCode
         * gives 1231 for true, so AccessFlag(true) hashes to 31 + 1231 = 1262, while
         * AccessFlag(null) hashes to 31.
         */
        public final Boolean enabled;

        public AccessFlag(Boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AccessFlag)) return false;
            AccessFlag other = (AccessFlag) o;
            return Objects.equals(enabled, other.enabled);
        }

        @Override
        public int hashCode() {
            return Objects.hash(enabled);
        }

        @Override
        public String toString() {
            return "AccessFlag(" + "enabled=" + enabled + ")";
        }
    }

    /** A chapter of the block: the window it can be recorded in. */
    public static final class Chapter {
        /**
         * One-field wrapper; the chapter's time bounds are in its ChapterRange.
         */
        public final MovieNode.ChapterRange range;

        public Chapter(MovieNode.ChapterRange range) {
            this.range = range;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Chapter)) return false;
            Chapter other = (Chapter) o;
            return Objects.equals(range, other.range);
        }

        @Override
        public int hashCode() {
            return Objects.hash(range);
        }

        @Override
        public String toString() {
            return "Chapter(" + "range=" + range + ")";
        }
    }

    /** A time window, epoch milliseconds, end exclusive. */
    public static final class ChapterRange {
        /**
         * The length in milliseconds is end - start: a range from 1000 to 61000 covers 60000 ms,
         * and one whose start equals its end is empty. Neither bound is checked, so start may
         * exceed end or either may be null.
         */
        public final Long start;
        public final Long end;

        public ChapterRange(Long start, Long end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChapterRange)) return false;
            ChapterRange other = (ChapterRange) o;
            return Objects.equals(start, other.start) && Objects.equals(end, other.end);
        }

        @Override
        public int hashCode() {
            // ChapterRange(1000L, 61000L) hashes to 961 + 31 × 1000 + 61000 = 92961.
            return Objects.hash(start, end);
        }

        @Override
        public String toString() {
            return "ChapterRange(" + "start=" + start + ", " + "end=" + end + ")";
        }
    }

    /** A playable entitlement: how it is held (type SUBSCRIPTION, EST or RENTAL), the video it plays and the window it plays in (epoch milliseconds), with the rental time left for a rental. */
    public static final class Entitlement {
        /**
         * type is a plain String, so any value outside the three named kinds is stored as is;
         * compare it with equals, not ==.
         */
        public final String type;
        public final String videoId;
        public final String videoIdType;
        public final String watchMode;
        public final String accessControl;
        /**
         * The two bounds are boxed Longs in epoch milliseconds; either may be null, and unboxing a
         * null one in arithmetic or a comparison with < throws NullPointerException.
         */
        public final Long availableFrom;
        public final Long availableUntil;
        public final String readableAvailability;
        public final List<MovieNode.Language> audioLanguages;
        /**
         * timeLeftSeconds is in seconds while the availability bounds are in milliseconds, so
         * multiply by 1000 before comparing them: 7200 seconds left is 7200000 ms.
         */
        public final Long timeLeftSeconds;
        /**
         * The readable strings are display text stored alongside the numeric values; nothing here
         * derives one from the other.
         */
        public final String readableTimeLeft;

        public Entitlement(String type, String videoId, String videoIdType, String watchMode, String accessControl, Long availableFrom, Long availableUntil, String readableAvailability, List<MovieNode.Language> audioLanguages, Long timeLeftSeconds, String readableTimeLeft) {
            this.type = type;
            this.videoId = videoId;
            this.videoIdType = videoIdType;
            this.watchMode = watchMode;
            this.accessControl = accessControl;
            this.availableFrom = availableFrom;
            this.availableUntil = availableUntil;
            this.readableAvailability = readableAvailability;
            this.audioLanguages = audioLanguages;
            this.timeLeftSeconds = timeLeftSeconds;
            this.readableTimeLeft = readableTimeLeft;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Entitlement)) return false;
            Entitlement other = (Entitlement) o;
            // All eleven fields must match, including the readable strings, so two entitlements
            // for the same video that differ only in readableTimeLeft are unequal.
            return Objects.equals(type, other.type) && Objects.equals(videoId, other.videoId) && Objects.equals(videoIdType, other.videoIdType) && Objects.equals(watchMode, other.watchMode) && Objects.equals(accessControl, other.accessControl) && Objects.equals(availableFrom, other.availableFrom) && Objects.equals(availableUntil, other.availableUntil) && Objects.equals(readableAvailability, other.readableAvailability) && Objects.equals(audioLanguages, other.audioLanguages) && Objects.equals(timeLeftSeconds, other.timeLeftSeconds) && Objects.equals(readableTimeLeft, other.readableTimeLeft);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, videoId, videoIdType, watchMode, accessControl, availableFrom, availableUntil, readableAvailability, audioLanguages, timeLeftSeconds, readableTimeLeft);
        }

        @Override
        public String toString() {
            // Prints the audio languages through Language.toString, so each entry shows both its
            // code and name.
            return "Entitlement(" + "type=" + type + ", " + "videoId=" + videoId + ", " + "videoIdType=" + videoIdType + ", " + "watchMode=" + watchMode + ", " + "accessControl=" + accessControl + ", " + "availableFrom=" + availableFrom + ", " + "availableUntil=" + availableUntil + ", " + "readableAvailability=" + readableAvailability + ", " + "audioLanguages=" + audioLanguages + ", " + "timeLeftSeconds=" + timeLeftSeconds + ", " + "readableTimeLeft=" + readableTimeLeft + ")";
        }
    }

    /** An audio language of an entitlement. */
    public static final class Language {
        /**
         * A code and a display name, both compared exactly and case-sensitively.
         */
        public final String code;
        public final String name;

        public Language(String code, String name) {
            this.code = code;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Language)) return false;
            Language other = (Language) o;
            return Objects.equals(code, other.code) && Objects.equals(name, other.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(code, name);
        }

        @Override
        public String toString() {
            return "Language(" + "code=" + code + ", " + "name=" + name + ")";
        }
    }

    /** A rental or purchase price, valid in a window (epoch milliseconds). */
    public static final class PriceOffer {
        /**
         * The bounds are epoch milliseconds as boxed Longs, either of which may be null.
         */
        public final Long validFrom;
        public final Long validTo;
        /**
         * readablePrice is a String, so this class gives no numeric price; nothing here parses it.
         */
        public final String readablePrice;
        public final String priceId;

        public PriceOffer(Long validFrom, Long validTo, String readablePrice, String priceId) {
            this.validFrom = validFrom;
            this.validTo = validTo;
            this.readablePrice = readablePrice;
            this.priceId = priceId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PriceOffer)) return false;
            PriceOffer other = (PriceOffer) o;
            return Objects.equals(validFrom, other.validFrom) && Objects.equals(validTo, other.validTo) && Objects.equals(readablePrice, other.readablePrice) && Objects.equals(priceId, other.priceId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(validFrom, validTo, readablePrice, priceId);
        }

        @Override
        public String toString() {
            return "PriceOffer(" + "validFrom=" + validFrom + ", " + "validTo=" + validTo + ", " + "readablePrice=" + readablePrice + ", " + "priceId=" + priceId + ")";
        }
    }

    /** The movie in another app: opened by its url or package, available in a window (epoch milliseconds). */
    public static final class External {
        public final String id;
        public final String title;
        /**
         * url and packageName are two separate ways to open the movie; either or both can be null,
         * as the constructor checks neither.
         */
        public final String url;
        public final String packageName;
        /**
         * The availability bounds use epoch milliseconds like Entitlement's, so the two can be
         * compared directly.
         */
        public final Long availableFrom;
        public final Long availableUntil;

        public External(String id, String title, String url, String packageName, Long availableFrom, Long availableUntil) {
            this.id = id;
            this.title = title;
            this.url = url;
            this.packageName = packageName;
            this.availableFrom = availableFrom;
            this.availableUntil = availableUntil;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof External)) return false;
            External other = (External) o;
            return Objects.equals(id, other.id) && Objects.equals(title, other.title) && Objects.equals(url, other.url) && Objects.equals(packageName, other.packageName) && Objects.equals(availableFrom, other.availableFrom) && Objects.equals(availableUntil, other.availableUntil);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, title, url, packageName, availableFrom, availableUntil);
        }

        @Override
        public String toString() {
            return "External(" + "id=" + id + ", " + "title=" + title + ", " + "url=" + url + ", " + "packageName=" + packageName + ", " + "availableFrom=" + availableFrom + ", " + "availableUntil=" + availableUntil + ")";
        }
    }

    /** A subscription package that would make the movie playable. */
    public static final class Upsell {
        /**
         * Five strings, of which id and packageId are separate identifiers; equality needs all
         * five to match, including the display strings.
         */
        public final String id;
        public final String packageId;
        public final String readablePackageName;
        public final String readablePrice;
        public final String typeName;

        public Upsell(String id, String packageId, String readablePackageName, String readablePrice, String typeName) {
            this.id = id;
            this.packageId = packageId;
            this.readablePackageName = readablePackageName;
            this.readablePrice = readablePrice;
            this.typeName = typeName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Upsell)) return false;
            Upsell other = (Upsell) o;
            return Objects.equals(id, other.id) && Objects.equals(packageId, other.packageId) && Objects.equals(readablePackageName, other.readablePackageName) && Objects.equals(readablePrice, other.readablePrice) && Objects.equals(typeName, other.typeName);
        }

        @Override
        public int hashCode() {
            // Five fields fold left to right, each step multiplying the running value by 31 before
            // adding the next field's hash.
            return Objects.hash(id, packageId, readablePackageName, readablePrice, typeName);
        }

        @Override
        public String toString() {
            return "Upsell(" + "id=" + id + ", " + "packageId=" + packageId + ", " + "readablePackageName=" + readablePackageName + ", " + "readablePrice=" + readablePrice + ", " + "typeName=" + typeName + ")";
        }
    }

    /** A sibling group: its header, description and the siblings. */
    public static final class SiblingData {
        /**
         * A header, a description and the siblings list; the constructor allows a header with an
         * empty or null list.
         */
        public final String header;
        public final String description;
        public final List<MovieNode.SiblingRef> siblings;

        public SiblingData(String header, String description, List<MovieNode.SiblingRef> siblings) {
            this.header = header;
            this.description = description;
            this.siblings = siblings;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SiblingData)) return false;
            SiblingData other = (SiblingData) o;
            return Objects.equals(header, other.header) && Objects.equals(description, other.description) && Objects.equals(siblings, other.siblings);
        }

        @Override
        public int hashCode() {
            return Objects.hash(header, description, siblings);
        }

        @Override
        public String toString() {
            return "SiblingData(" + "header=" + header + ", " + "description=" + description + ", " + "siblings=" + siblings + ")";
        }
    }

    /** One sibling: the movie it links to, its name, provider icon and label. */
    public static final class SiblingRef {
        /**
         * Refers to the other movie by id string only, not by holding a MovieNode, so no reference
         * cycle forms between siblings and toString and hashCode always finish.
         */
        public final String movieId;
        public final String name;
        public final String providerIcon;
        public final String label;

        public SiblingRef(String movieId, String name, String providerIcon, String label) {
            this.movieId = movieId;
            this.name = name;
            this.providerIcon = providerIcon;
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SiblingRef)) return false;
            SiblingRef other = (SiblingRef) o;
            return Objects.equals(movieId, other.movieId) && Objects.equals(name, other.name) && Objects.equals(providerIcon, other.providerIcon) && Objects.equals(label, other.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(movieId, name, providerIcon, label);
        }

        @Override
        public String toString() {
            // Prints the four strings flat, as SiblingRef holds no nested objects.
            return "SiblingRef(" + "movieId=" + movieId + ", " + "name=" + name + ", " + "providerIcon=" + providerIcon + ", " + "label=" + label + ")";
        }
    }
}
