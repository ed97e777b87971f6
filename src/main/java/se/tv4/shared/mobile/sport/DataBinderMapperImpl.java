/*
 * Serves as the data-binding mapper for the sport module. Its id table is empty, so it resolves
 * none of its own layouts and both lookups return null. It lists the mappers of six modules it
 * relies on, including the tableau module, whose table does map a layout.
 */
package se.tv4.shared.mobile.sport;

import databinding.BinderMapper;
import databinding.BindingComponent;
import databinding.DataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * With no entries, both lookup methods return null for any layout id before reaching the
     * throw.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<BinderMapper> getMappers() {
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.core.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.base.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.bookmarks.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.pages.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.sports.tableau.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final DataBinding getDataBinding(BindingComponent component, View view, int layoutId) {
        int internalId = layoutIds.get(layoutId);
        if (internalId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final DataBinding getDataBindingList(BindingComponent component, View[] views) {
        // Only views[0] is checked, against the fixed layout id 2131624028, and only after an
        // empty array has been ruled out.
        if (views.length == 0) {
            return null;
        }
        int internalId = layoutIds.get(2131624028);
        if (internalId <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
