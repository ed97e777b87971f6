/*
 * Copies a Compose locale list into EditorInfo.hintLocales as a platform LocaleList, keeping the
 * order of entries.
 */
package ui.text.input;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import kotlin.collections.CollectionsKt;


import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class ImeHintLocales {
    public static final ImeHintLocales INSTANCE = new ImeHintLocales();

    public final void applyHintLocales(EditorInfo editorInfo, androidx.compose.ui.text.intl.LocaleList textLocaleList) {
        // An empty list sets the hints to null instead of an empty LocaleList.
        if (AppUtils.objectsEqual(textLocaleList, androidx.compose.ui.text.intl.LocaleList.Companion.getEmpty())) {
            editorInfo.hintLocales = null;
            return;
        }
        // Sized from the input list, with 10 as the fallback when it reports no size.
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textLocaleList, 10));
        Iterator iterator = textLocaleList.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((androidx.compose.ui.text.intl.Locale) iterator.next()).getPlatformLocale());
        }
        Locale[] array = (Locale[]) arrayList.toArray(new Locale[0]);
        editorInfo.hintLocales = new LocaleList(Arrays.copyOf(array, array.length));
    }
}
