/*
 * Serves as the data-binding mapper for the search module. It owns no layouts, so every binding
 * lookup through it yields null. Its one real output is the list of six mappers from the modules
 * it draws on.
 */
package se.tv4.shared.mobile.search;

import databinding.BinderMapper;
import databinding.BindingComponent;
import databinding.DataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * The table is empty, so layoutIds.get yields 0 for any id. The internalId <= 0 test then
     * returns null before view.getTag() is called.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<BinderMapper> getMappers() {
        // The capacity of 6 matches the six mappers added: the binding adapters, shared core,
        // mobile base, bookmarks, pages and profiles.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.core.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.base.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.bookmarks.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.pages.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.profiles.DataBinderMapperImpl());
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
        // An empty array returns null here before views[0] is read, which avoids an index error.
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
