/*
 * Lets data binding create this module's binding objects. A layout id becomes a local code, the
 * root's tag is checked against that layout's expected tag, and the matching binding class is
 * built. Tags map back to layout ids and variable ids to their names. The base adapters mapper is
 * listed as a dependency.
 */
package com.melbenix.config;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.databinding.Base2ActivityBindingImpl;
import com.melbenix.config.databinding.DialogFragmentLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two data-binding layouts to their binding classes. Other layouts get null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASE2ACTIVITY = 1;

  private static final int LAYOUT_DIALOGFRAGMENTLOADING = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and 0 means a
   * layout not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base2_activity, LAYOUT_BASE2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_loading, LAYOUT_DIALOGFRAGMENTLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A binding root carries a tag naming its layout, and an untagged root throws instead of
      // being matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASE2ACTIVITY: {
          if ("layout/base2_activity_0".equals(tag)) {
            return new Base2ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base2_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLOADING: {
          if ("layout/dialog_fragment_loading_0".equals(tag)) {
            return new DialogFragmentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout is bound from several roots, so these all end in null; only a missing tag on
    // the first view throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero stands for a null or unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is listed so it is consulted too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/base2_activity_0", com.melbenix.config.R.layout.base2_activity);
      sKeys.put("layout/dialog_fragment_loading_0", com.melbenix.config.R.layout.dialog_fragment_loading);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }
}
