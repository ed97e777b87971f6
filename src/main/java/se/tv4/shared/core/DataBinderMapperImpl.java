/*
 * Data-binding mapper that binds no layout itself. a() lists the library's base-adapter mapper as
 * its only dependency, while b and c only check for a view tag and then return null.
 */
package se.tv4.shared.core;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends H1.a_2 {

    /**
     * SparseIntArray.get yields 0 for absent keys, so while this map is empty neither tag check
     * below throws.
     */
    public static final SparseIntArray viewTypeCounts = new SparseIntArray(0);

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final H1.f_2 b(H1.b_2 component, View view, int layoutId) {
        if (viewTypeCounts.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final H1.f_2 c(H1.b_2 component, View[] views) {
        if (views.length == 0) {
            return null;
        }
        // Only views[0] is checked, and only against this one fixed layout id.
        if (viewTypeCounts.get(2131624028) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
