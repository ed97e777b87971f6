package se.tv4.shared.androidtv.timeline.epg.repository.model;

import app.util.AppUtils;

import app.ui.dispatch.CollectionUtils;
import app.ui.dispatch.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.text.StringSplitters;

/**
 * Stores a string list as one comma-separated column. Elements that contain a comma come back
 * split into several elements.
 */
public final class UserChannelTypeConverters {
    public static final int $stable = 0;

    public final List<String> fromString(String stringListString) {
        AppUtils.checkParameterNotNull(stringListString, "stringListString");
        List parts = StringSplitters.split(stringListString, new String[]{","});
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
        for (Object obj : parts) {
            arrayList.add((String) obj);
        }
        return arrayList;
    }

    public final String toString(List<String> stringList) {
        AppUtils.checkParameterNotNull(stringList, "stringList");
        // An empty list is stored as an empty string.
        return ListUtils.joinToString(stringList, ",", null, null, null, 62);
    }
}
