/*
 * Maps the one layout registered in this module to LayoutEmptyStateBinding and lists the mappers
 * of the modules it depends on. getDataBinder looks the layout resource ID up in layoutIds, checks
 * the root view's tag, then builds the binding, stores it on the view and requests a rebind. c
 * only checks tags, and both methods return null for layouts missing from the table.
 */
package se.tv4.shared.mobile.base;

import databinding.DataBinderMapper;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import emptystate.LayoutEmptyStateBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Key is the layout resource ID and value a local case number; SparseIntArray.get gives 0 for
     * absent keys, which is why case numbers start at 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);
    static {
        layoutIds.put(R.layout.layout_empty_state, 1);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new se.tv4.shared.core.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Layouts not in the table give 0 here and fall through to return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must name this exact layout variant; any other tag value is rejected
                    // instead of bound.
                    if (!"layout/layout_empty_state_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
                    }
                    Object[] bindings = ViewDataBinding.M(view, 6, LayoutEmptyStateBinding.viewsWithIds);
                    // The inflated views are cast to check the layout's structure.
                    Guideline firstGuideline = (Guideline) bindings[1];
                    ConstraintLayout emptyStateLayout = (ConstraintLayout) bindings[0];
                    TextView secondTextView = (TextView) bindings[5];
                    TextView firstTextView = (TextView) bindings[4];
                    Guideline thirdGuideline = (Guideline) bindings[3];
                    Guideline secondGuideline = (Guideline) bindings[2];
                    LayoutEmptyStateBinding binding = new LayoutEmptyStateBinding(component, view, emptyStateLayout);
                    // All dirty bits are set before the root tag is cleared; the synchronized
                    // block then replaces them with 1 under the binding's lock, and only after
                    // that is the rebind requested.
                    binding.dirtyFlags = -1L;
                    binding.emptyStateLayout.setTag(null);
                    // The binding is kept on the root view under a resource-ID key, apart from the
                    // plain tag cleared just above.
                    view.setTag(2131427675, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(DataBindingComponent component, View[] views) {
        if(views.length == 0) {
            return null;
        }
        // With views present, this throws only when that layout ID is in layoutIds and the first
        // view has no tag; every other path returns null.
        if(layoutIds.get(2131624028) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
