/*
 * Converts a list of strings to one comma-joined string and back, e.g. [a, b] becomes "a,b".
 */
package se.tv4.shared.androidtv.timeline.epg.repository.model;

import app.util.AppUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserChannelTypeConverters {
    public static final int $stable = 0;

    public final List<String> fromString(String stringListString) {
        AppUtils.checkParameterNotNull(stringListString, "stringListString");
        // Empty input gives an empty list instead of a list holding one empty item.
        if (stringListString.isEmpty()) {
            return new ArrayList<>();
        }
        // Splits on every comma with no limit, so "a,,b" gives three items with an empty middle
        // one.
        List parts = StringsKt.split(stringListString, new String[]{","}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (Object obj : parts) {
            arrayList.add((String) obj);
        }
        return arrayList;
    }

    public final String toString(List<String> stringList) {
        AppUtils.checkParameterNotNull(stringList, "stringList");
        // There is no prefix, no postfix and no truncation limit, so every item is written.
        return CollectionsKt.joinToString(stringList, ",", "", "", -1, "...", null);
    }
}
