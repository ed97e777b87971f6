/*
 * Data binding mapper whose module registers no layouts; it contributes only its list of four
 * dependency mappers, the pages module's among them.
 */
package se.tv4.shared.mobile.collection;

import databinding.DataBinderMapper;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 0 and no put calls here, so each get on this table returns the absent default 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new se.tv4.shared.core.DataBinderMapperImpl());
        result.add(new se.tv4.shared.mobile.base.DataBinderMapperImpl());
        result.add(new se.tv4.shared.mobile.pages.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A lookup of 0 skips the tag check, so this method returns null for the layout ID given.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(DataBindingComponent component, View[] views) {
        if(views.length == 0) {
            return null;
        }
        // Empty arrays return null first; otherwise the zero lookup keeps the throw from firing
        // and null is returned.
        if(layoutIds.get(2131624028) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
