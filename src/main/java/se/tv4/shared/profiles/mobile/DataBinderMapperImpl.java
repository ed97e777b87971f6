/*
 * Data-binding mapper for the mobile profiles module with no layouts of its own. layoutIds stays
 * empty, so getDataBinder and c return null. collectDependencies returns four mappers: base
 * adapters, shared core, mobile base and the shared profiles mapper.
 */
package se.tv4.shared.profiles.mobile;

import databinding.DataBindingComponent;
import databinding.DataBinderMapper;
import databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new se.tv4.shared.core.DataBinderMapperImpl());
    result.add(new se.tv4.shared.mobile.base.DataBinderMapperImpl());
    result.add(new se.tv4.shared.profiles.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding c(DataBindingComponent component, View[] view) {
    // Returns null for an empty array before view[0] is read.
    if (view.length == 0) {
      return null;
    }
    // Because layoutIds is empty, get returns 0 here and the tag check is skipped.
    if (layoutIds.get(2131624028) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
