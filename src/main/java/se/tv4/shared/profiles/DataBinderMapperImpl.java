/*
 * Registers a data-binding mapper that binds no layouts itself. layoutIds is empty, so both
 * lookups return null. collectDependencies lists the base-adapter and shared-core mappers it is
 * paired with.
 */
package se.tv4.shared.profiles;

import databinding.DataBindingComponent;
import databinding.DataBinderMapper;
import databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled in this class, so get returns its default 0 for every
   * id and the tag checks never run.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new se.tv4.shared.core.DataBinderMapperImpl());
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
    // An empty array has no root view to check, so this returns null before view[0] is read.
    if (view.length == 0) {
      return null;
    }
    if (layoutIds.get(2131624028) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
