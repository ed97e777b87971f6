/*
 * Resolves bindings for three layouts of this module. A layout id is mapped to a case number, the
 * root view's tag is checked, and the matching generated binding class is constructed.
 * Unregistered layouts return null so that the dependency mappers listed in collectDependencies
 * can handle them.
 */
package se.tv4.shared.mobile.pages;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import strings.TextConcat;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CarouselBindingImpl;
import app.ui.binding.ScreenBindingImpl;
import app.ui.binding.HeaderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        // Holds three entries, one for each layout this mapper can bind.
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_browse, 1);
        sparseIntArray.put(R.layout.item_carousel_sport_header, 2);
        sparseIntArray.put(R.layout.item_single_feature, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.core.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.base.DataBinderMapperImpl());
        arrayList.add(new se.tv4.shared.mobile.bookmarks.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Zero means the layout is not registered here.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (i2 == 1) {
                // The tag must equal the exact "layout/<name>_0" string; any other tag throws
                // IllegalArgumentException with the received tag in the message.
                if ("layout/fragment_browse_0".equals(tag)) {
                    return new ScreenBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextConcat.stringPlus("The tag for fragment_browse is invalid. Received: ", tag));
            }
            if (i2 == 2) {
                if ("layout/item_carousel_sport_header_0".equals(tag)) {
                    return new HeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextConcat.stringPlus("The tag for item_carousel_sport_header is invalid. Received: ", tag));
            }
            if (i2 == 3) {
                if ("layout/item_single_feature_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.M(view, 2, null);
                    // The array entries are cast by position, index 1 to RecyclerView and index 0
                    // to RelativeLayout, so the layout's views must keep that order.
                    CarouselBindingImpl carouselBinding = new CarouselBindingImpl(dataBindingComponent, view, (RecyclerView) bindings[1], (RelativeLayout) bindings[0]);
                    carouselBinding.dirtyFlags = -1L;
                    // The child views' tags are cleared once the binding holds references to them.
                    carouselBinding.featureList.setTag(null);
                    carouselBinding.featureContainer.setTag(null);
                    // Tag id under which the binding is stored on its root view
                    view.setTag(2131427675, carouselBinding);
                    // The flags are written while holding the binding's monitor, so other code
                    // that synchronizes on the binding sees the new value.
                    synchronized (carouselBinding) {
                        carouselBinding.dirtyFlags = 2L;
                    }
                    carouselBinding.N();
                    return carouselBinding;
                }
                throw new IllegalArgumentException(TextConcat.stringPlus("The tag for item_single_feature is invalid. Received: ", tag));
            }
            // A registered case number with no branch here also gives null.
            return null;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // Returns null for an empty array or when fragment_browse is not registered; otherwise a
        // tagged first view gives null and an untagged one throws.
        if (viewArr.length == 0 || layoutIds.get(R.layout.fragment_browse) <= 0) {
            return null;
        }
        if (viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
