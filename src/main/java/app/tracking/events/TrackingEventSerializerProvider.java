/*
 * Supplies TrackingEvent's serializer as a no-argument function: each call to invoke builds a new
 * SealedClassSerializer from a fixed serial name, the base class, 24 event classes and 24 matching
 * serializer singletons. The two arrays are parallel, so the entry at position i of the class
 * array is encoded by the entry at position i of the serializer array. Event classes and their
 * serializers must therefore be added, removed or reordered together. Encoding an event whose
 * class is not listed fails, unless the encoder's serializers module supplies a serializer for it.
 */
package app.tracking.events;

/**
 * Builds TrackingEvent's own serializer: a sealed-class serializer over the event classes, which
 * writes the concrete event's fields after a "type" discriminator (the tracker drops that key).
 */
public final class TrackingEventSerializerProvider implements kotlin.jvm.functions.Function0<kotlinx.serialization.KSerializer<TrackingEvent>> {

    /**
     * Nothing is cached here, so the lookup tables are built again on every call. A caller that
     * needs one shared serializer has to keep the returned instance itself.
     */
    @Override
    public kotlinx.serialization.KSerializer<TrackingEvent> invoke() {
        // The constructor requires both arrays to have the same length and throws
        // IllegalArgumentException otherwise, so a class added without its serializer fails as
        // soon as this serializer is built. It also keys the serializers by their descriptors'
        // serial names, and construction throws when two subclasses share a serial name. At encode
        // time the event's runtime class picks its serializer, and that serializer's serial name
        // becomes the discriminator value: an AssetClickEvent is written under the serial name of
        // AssetClickEventSerializer's descriptor. The empty annotation array gives the base
        // descriptor no annotations.
        return new kotlinx.serialization.SealedClassSerializer<TrackingEvent>(
                "com.teliacompany.coretracking.events.TrackingEvent",
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackingEvent.class),
                new kotlin.reflect.KClass[]{
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessibilityFeaturesEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddFavoriteChannelEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddMyListEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppOpenFromPushEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssetActionEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssetClickEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssetImpressionEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DownloadMediaCompleteEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DownloadMediaEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExternalClickEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuClickEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OverlayEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PageEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PanelClickEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PanelImpressionEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerSkipIntroClickEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerSkipIntroImpressionEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerStillWatchingClickEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerStillWatchingImpressionEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoveDownloadedMediaEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoveFavoriteChannelEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoveMyListEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RenewDownloadedMediaEvent.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchResultEvent.class)
                },
                new kotlinx.serialization.KSerializer[]{
                        AccessibilityFeaturesEventSerializer.INSTANCE,
                        AddFavoriteChannelEventSerializer.INSTANCE,
                        AddMyListEventSerializer.INSTANCE,
                        AppOpenFromPushEventSerializer.INSTANCE,
                        AssetActionEventSerializer.INSTANCE,
                        AssetClickEventSerializer.INSTANCE,
                        AssetImpressionEventSerializer.INSTANCE,
                        DownloadMediaCompleteEventSerializer.INSTANCE,
                        DownloadMediaEventSerializer.INSTANCE,
                        ExternalClickEventSerializer.INSTANCE,
                        MenuClickEventSerializer.INSTANCE,
                        OverlayEventSerializer.INSTANCE,
                        PageEventSerializer.INSTANCE,
                        PanelClickEventSerializer.INSTANCE,
                        PanelImpressionEventSerializer.INSTANCE,
                        PlayerSkipIntroClickEventSerializer.INSTANCE,
                        PlayerSkipIntroImpressionEventSerializer.INSTANCE,
                        PlayerStillWatchingClickEventSerializer.INSTANCE,
                        PlayerStillWatchingImpressionEventSerializer.INSTANCE,
                        RemoveDownloadedMediaEventSerializer.INSTANCE,
                        RemoveFavoriteChannelEventSerializer.INSTANCE,
                        RemoveMyListEventSerializer.INSTANCE,
                        RenewDownloadedMediaEventSerializer.INSTANCE,
                        SearchResultEventSerializer.INSTANCE
                },
                new java.lang.annotation.Annotation[0]);
    }
}
