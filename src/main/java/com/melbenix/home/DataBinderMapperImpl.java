/*
 * Maps each of five home layouts from its resource id to a small local number and from its root
 * tag back to the resource id, and builds the matching binding class after checking the view's
 * tag. Local numbers start at 1 because SparseIntArray returns 0 for a missing key, so 0 means the
 * layout is not one of home's. convertBrIdToString names binding variables by id, and
 * collectDependencies lists the mappers consulted for the layouts and variables of the modules
 * home builds on.
 */
package com.melbenix.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenix.home.databinding.ActivityHomeBindingImpl;
import com.melbenix.home.databinding.ActivitySplashBindingImpl;
import com.melbenix.home.databinding.DialogFragmentHomeCoins2BindingImpl;
import com.melbenix.home.databinding.DialogFragmentPermissionBindingImpl;
import com.melbenix.home.databinding.FragmentDiscoverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves home's layouts to binding classes, by resource id or by root tag; other modules' layouts
 * are handled by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_DIALOGFRAGMENTHOMECOINS2 = 3;

  private static final int LAYOUT_DIALOGFRAGMENTPERMISSION = 4;

  private static final int LAYOUT_FRAGMENTDISCOVER = 5;

  /**
   * Filled once in the static block below from R.layout ids, one entry per local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbenix.home.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbenix.home.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbenix.home.R.layout.dialog_fragment_home_coins2, LAYOUT_DIALOGFRAGMENTHOMECOINS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbenix.home.R.layout.dialog_fragment_permission, LAYOUT_DIALOGFRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbenix.home.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0, which skips the switch and returns null so another
    // mapper can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag is what confirms the binding, so a home layout whose root has no tag is an
      // error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // Only the _0 tag is accepted for each layout; any other tag throws instead of returning
          // null.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTHOMECOINS2: {
          if ("layout/dialog_fragment_home_coins2_0".equals(tag)) {
            return new DialogFragmentHomeCoins2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_home_coins2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPERMISSION: {
          if ("layout/dialog_fragment_permission_0".equals(tag)) {
            return new DialogFragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array binds nothing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For home's layouts this path only checks that the first view has a tag and then returns
    // null, as no case builds a binding from several root views.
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
    // Unknown tags map to 0, the same as a null tag; "layout/fragment_discover_0" gives
    // R.layout.fragment_discover.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray gives null for an unlisted id: 62 gives "presenter", 5 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the four mappers added, returned in the order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melbenix.commonlib.DataBinderMapperImpl());
    result.add(new com.melbenix.config.DataBinderMapperImpl());
    result.add(new com.melbenix.model.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds only the variable ids home's layouts use, with 0 as _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Tag to resource id for each of the same five layouts, read by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_home_0", com.melbenix.home.R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", com.melbenix.home.R.layout.activity_splash);
      sKeys.put("layout/dialog_fragment_home_coins2_0", com.melbenix.home.R.layout.dialog_fragment_home_coins2);
      sKeys.put("layout/dialog_fragment_permission_0", com.melbenix.home.R.layout.dialog_fragment_permission);
      sKeys.put("layout/fragment_discover_0", com.melbenix.home.R.layout.fragment_discover);
    }
  }
}
