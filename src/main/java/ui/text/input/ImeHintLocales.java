package ui.text.input;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import kotlin.collections.CollectionsKt;

import intl.TextLocale;
import intl.TextLocaleList;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class ImeHintLocales {
    public static final ImeHintLocales INSTANCE = new ImeHintLocales();

    public final void applyHintLocales(EditorInfo editorInfo, TextLocaleList textLocaleList) {
        // The default list clears hintLocales instead of passing it on, leaving the locale choice
        // to the input method.
        if (AppUtils.objectsEqual(textLocaleList, TextLocaleList.DEFAULT)) {
            editorInfo.hintLocales = null;
            return;
        }
        // The capacity is the list's size, or 10 when no size is known.
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textLocaleList, 10));
        Iterator iterator = textLocaleList.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((TextLocale) iterator.next()).platformLocale);
        }
        Locale[] array = (Locale[]) arrayList.toArray(new Locale[0]);
        // Order is kept, so the first entry is the most preferred locale.
        editorInfo.hintLocales = new LocaleList(Arrays.copyOf(array, array.length));
    }
}
