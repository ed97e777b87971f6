/*
 * Serves as the data-binding mapper for the reminder module. Its id table holds no layouts of its
 * own, so both lookups return null, and it only lists the mappers of the modules it builds on.
 */
package se.tv4.shared.mobile.reminder;

import databinding.BinderMapper;
import databinding.BindingComponent;
import databinding.DataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * The table is empty, so get returns its default 0 for every layout id. The internalId <= 0
     * test therefore returns null in both methods before any tag is read.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<BinderMapper> getMappers() {
        // The capacity of 3 matches the three mapper instances added below, each belonging to
        // another module.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.core.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.base.DataBinderMapperImpl());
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
