/*
 * Lets the data binding framework turn inflated views of this module's two layouts into their
 * binding classes, and translate between layout tags, layout ids and BR property ids. Layout
 * resource ids map to small internal constants, and a view's tag must match the expected layout
 * tag before a binding is created. Layouts from other modules are handled by the mappers returned
 * from collectDependencies.
 */
package com.melbenix.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.databinding.BaseCollapsingRecycleActivityBindingImpl;
import com.melbenix.commonlib.databinding.BaseCollapsingTabActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASECOLLAPSINGRECYCLEACTIVITY = 1;

  private static final int LAYOUT_BASECOLLAPSINGTABACTIVITY = 2;

  /**
   * Keys are R.layout ids and values are the internal constants; SparseIntArray.get returns 0 for
   * an unknown id, which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_collapsing_recycle_activity, LAYOUT_BASECOLLAPSINGRECYCLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_collapsing_tab_activity, LAYOUT_BASECOLLAPSINGTABACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout does not belong to this module, so null is returned and another mapper
    // can handle it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASECOLLAPSINGRECYCLEACTIVITY: {
          // The tag names the layout variant the view was inflated from; a view of the right
          // layout carrying any other tag is rejected with an exception instead of being bound.
          if ("layout/base_collapsing_recycle_activity_0".equals(tag)) {
            return new BaseCollapsingRecycleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_collapsing_recycle_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOLLAPSINGTABACTIVITY: {
          if ("layout/base_collapsing_tab_activity_0".equals(tag)) {
            return new BaseCollapsingTabActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_collapsing_tab_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For these layouts the array form only checks the first view's tag and then returns null,
    // since neither layout has a multi-view case here.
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
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check: a known tag gives its layout id, and any other tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for a BR id, or null when the id is not among the entries listed
    // in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added; the framework consults them for layouts
    // and ids that this class does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melbenix.config.DataBinderMapperImpl());
    result.add(new com.melbenix.model.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/base_collapsing_recycle_activity_0", com.melbenix.commonlib.R.layout.base_collapsing_recycle_activity);
      sKeys.put("layout/base_collapsing_tab_activity_0", com.melbenix.commonlib.R.layout.base_collapsing_tab_activity);
    }
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is "_all", and ids 1 to 21 are the bindable property names in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "choose");
      sKeys.put(2, "collect");
      sKeys.put(3, "commodityChoose");
      sKeys.put(4, "completionProgress");
      sKeys.put(5, "completionStatus");
      sKeys.put(6, "cover");
      sKeys.put(7, "coverUrl");
      sKeys.put(8, "currentNum");
      sKeys.put(9, "describe");
      sKeys.put(10, "introduce");
      sKeys.put(11, "itemHeight");
      sKeys.put(12, "itemWidth");
      sKeys.put(13, "lastReadRecord");
      sKeys.put(14, "online");
      sKeys.put(15, "path");
      sKeys.put(16, "presenter");
      sKeys.put(17, "readReply");
      sKeys.put(18, "title");
      sKeys.put(19, "totalNum");
      sKeys.put(20, "updateState");
      sKeys.put(21, "vidDescribe");
    }
  }
}
