/*
 * Data binding mapper for this module that binds no layouts of its own. a() hands back thirteen
 * other mappers to be consulted, while both binding lookups return null, or throw when a view that
 * needs a tag lacks one.
 */
package se.fennerel.teliaplay.mobile;

import H1.a_2;
import H1.b_2;
import H1.f_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
    public static final SparseIntArray tagRequiredViewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        tagRequiredViewIds = sparseIntArray;
    }

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(13);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.core.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.base.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.bookmarks.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.collection.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.offline.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.pages.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.reminder.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.search.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.sport.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.sports.tableau.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.profiles.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.profiles.mobile.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final f_2 b(b_2 component, View view, int i) {
        // Throws only when the layout id has a positive entry in tagRequiredViewIds and the view
        // carries no tag. SparseIntArray.get returns 0 for absent ids, so unknown ids fall through
        // to null.
        if (tagRequiredViewIds.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final f_2 c(b_2 component, View[] viewArr) {
        // An empty array returns null before viewArr[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (viewArr.length == 0) {
            return null;
        }
        // Only the first view is checked, and against a fixed layout id rather than one passed in.
        if (tagRequiredViewIds.get(2131624028) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
