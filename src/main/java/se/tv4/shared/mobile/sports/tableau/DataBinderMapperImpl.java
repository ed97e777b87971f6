/*
 * Serves as the data-binding mapper for the sport tableau module, which maps one layout to
 * internal id 1. getDataBinding picks the landscape or default binding class from the root view's
 * tag. It builds that binding from the views found by mapBindings, schedules a first bind and
 * returns it. getDataBindingList always returns null.
 */
package se.tv4.shared.mobile.sports.tableau;

import databinding.BinderMapper;
import databinding.BindingComponent;
import databinding.DataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import sporteventbinding.ItemSportEventBindingImpl;
import sporteventbinding.ItemSportEventLandscapeBindingImpl;

import strings.StringConcat;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * Maps a layout resource id to an internal id. The single entry gives 1, the only case
     * getDataBinding handles; any other id reads back as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(2131624089, 1);
    }

    @Override
    public final List<BinderMapper> getMappers() {
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.core.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.base.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.pages.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final DataBinding getDataBinding(BindingComponent component, View view, int layoutId) {
        int internalId = layoutIds.get(layoutId);
        // Unknown layouts (id 0) return null before the tag is read. A known layout must carry a
        // tag, so an untagged view throws.
        if (internalId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (internalId == 1) {
            // The tag names the inflated layout variant. The sw480dp variant gets the landscape
            // binding and the default folder gets the plain one. Any other tag throws.
            if ("layout-sw480dp/item_sport_event_0".equals(tag)) {
                // Collects 7 views from the tree. Indexes 0 to 4 and 6 go to the constructor.
                Object[] bindings = DataBinding.mapBindings(view, 7, ItemSportEventLandscapeBindingImpl.sIncludes);
                ItemSportEventLandscapeBindingImpl binding = new ItemSportEventLandscapeBindingImpl(component, view, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[6], (ConstraintLayout) bindings[0]);
                // dirtyFlags is set to all bits, then under the binding's lock to 1, before
                // requestRebind. The root's tag is cleared after mapping, and the binding is
                // stored on the view under key 2131427675.
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(2131427675, binding);
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.requestRebind();
                return binding;
            }
            if ("layout/item_sport_event_0".equals(tag)) {
                Object[] bindings2 = DataBinding.mapBindings(view, 7, ItemSportEventBindingImpl.sIncludes);
                ItemSportEventBindingImpl binding2 = new ItemSportEventBindingImpl(component, view, (TextView) bindings2[4], (TextView) bindings2[2], (TextView) bindings2[3], (TextView) bindings2[1], (TextView) bindings2[6], (ConstraintLayout) bindings2[0]);
                binding2.dirtyFlags = -1L;
                binding2.rootLayout.setTag(null);
                view.setTag(2131427675, binding2);
                synchronized (binding2) {
                    binding2.dirtyFlags = 1L;
                }
                binding2.requestRebind();
                return binding2;
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_sport_event is invalid. Received: ", tag));
        }
        return null;
    }

    @Override
    public final DataBinding getDataBindingList(BindingComponent component, View[] views) {
        if (views.length == 0) {
            return null;
        }
        // This id is absent from the table, so internalId is 0 and any non-empty array also
        // returns null.
        int internalId = layoutIds.get(2131624028);
        if (internalId <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
