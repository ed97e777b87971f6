package app.mapping;

import app.graphql2.ImageRef;
import app.graphql2.PageRequest;
import app.graphql2.tvseries.CapabilityFragment;
import app.graphql2.tvseries.GroupFragment;
import app.model.CapabilityEntry;
import app.model.GroupCapability;
import app.model.Panel;
import app.screens.ScreenComposablesKt;
import java.util.List;

/**
 * The TV build's content mappers that app.episode.mapping.EpisodeMapper2 calls: the same rules as the phone build's
 * app.screens.ScreenComposablesKt, which maps the same capability refs, groups and panels.
 */
public final class ContentMappers {

    private ContentMappers() {
    }

    /** The capability entry a capability fragment stands for, or null (see ScreenComposablesKt.toVideoItem). */
    public static CapabilityEntry toCapabilityEntry(CapabilityFragment fragment) {
        return ScreenComposablesKt.toVideoItem(new ImageRef(fragment.id, fragment.url, fragment.action,
                fragment.contentType, fragment.iconName, fragment.iconColor, fragment.label));
    }

    /** The capability group a group fragment stands for, or null (see ScreenComposablesKt.toGroupCapability). */
    @SuppressWarnings("unchecked")
    public static GroupCapability toGroupCapability(GroupFragment fragment) {
        return ScreenComposablesKt.toGroupCapability(new schema.CapabilityRef(fragment.title, fragment.header,
                fragment.description, fragment.iconName, fragment.iconColor, (List<ImageRef>) fragment.entries));
    }

    /** A clip's panel on the series page: its id and title (see ScreenComposablesKt.toDetails). */
    public static Panel toContentItem(PageRequest clip, int offset, int index, String pageName, int defaults) {
        return ScreenComposablesKt.toDetails(clip, offset, index, pageName, defaults);
    }
}
