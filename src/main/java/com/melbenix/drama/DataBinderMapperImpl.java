/*
 * Resolves Android data binding for this module's layouts. It turns a layout resource id plus an
 * inflated root view into the matching generated binding object, turns a root view tag back into a
 * layout id, and turns BR ids into property names. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 66. getDataBinder then picks one of two
 * helper switches by that number, and the helper checks the view's tag string before constructing
 * the binding class. InnerLayoutIdLookup runs the reverse direction, from tag to layout id, and
 * InnerBrLookup backs convertBrIdToString. All tables are static, filled once by static
 * initializers, and only read by the shown methods.
 */
package com.melbenix.drama;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.databinding.AdResultCoinDialogFragmentBindingImpl;
import com.melbenix.drama.databinding.AddPlayListDialogFragmentBindingImpl;
import com.melbenix.drama.databinding.CategoryItemDramaBindingImpl;
import com.melbenix.drama.databinding.CategoryItemEmptyBindingImpl;
import com.melbenix.drama.databinding.CategoryItemTitleBindingImpl;
import com.melbenix.drama.databinding.DialogFragmentDramaPlayExitBindingImpl;
import com.melbenix.drama.databinding.DialogFragmentHomeCoins3BindingImpl;
import com.melbenix.drama.databinding.DialogFragmentVideoWifiTipsBindingImpl;
import com.melbenix.drama.databinding.DramaFragmentMainBindingImpl;
import com.melbenix.drama.databinding.DramaItemBg1nBindingImpl;
import com.melbenix.drama.databinding.DramaItemBg1nEmptyBindingImpl;
import com.melbenix.drama.databinding.DramaItemBg1nItemBindingImpl;
import com.melbenix.drama.databinding.DramaItemCoomingSoonBindingImpl;
import com.melbenix.drama.databinding.DramaItemCoomingsoonEmptyBindingImpl;
import com.melbenix.drama.databinding.DramaItemCoomingsoonItemBindingImpl;
import com.melbenix.drama.databinding.DramaItemDarenBindingImpl;
import com.melbenix.drama.databinding.DramaItemFreeBindingImpl;
import com.melbenix.drama.databinding.DramaItemFreeEmptyBindingImpl;
import com.melbenix.drama.databinding.DramaItemFreeItemBindingImpl;
import com.melbenix.drama.databinding.DramaItemGrid22BindingImpl;
import com.melbenix.drama.databinding.DramaItemGrid22ItemBindingImpl;
import com.melbenix.drama.databinding.DramaItemGrid23BindingImpl;
import com.melbenix.drama.databinding.DramaItemGrid23ItemBindingImpl;
import com.melbenix.drama.databinding.DramaItemGrid33BindingImpl;
import com.melbenix.drama.databinding.DramaItemGrid33ItemBindingImpl;
import com.melbenix.drama.databinding.DramaItemHistoryBindingImpl;
import com.melbenix.drama.databinding.DramaItemHistoryItemBindingImpl;
import com.melbenix.drama.databinding.DramaItemHlistMaxPageBindingImpl;
import com.melbenix.drama.databinding.DramaItemHorizontalListMaxBindingImpl;
import com.melbenix.drama.databinding.DramaItemRecommendVideoBindingImpl;
import com.melbenix.drama.databinding.DramaItemRecommendVideoTitleBindingImpl;
import com.melbenix.drama.databinding.DramaItemTop9BindingImpl;
import com.melbenix.drama.databinding.DramaItemTop9EmptyBindingImpl;
import com.melbenix.drama.databinding.DramaItemTop9ItemBindingImpl;
import com.melbenix.drama.databinding.DramaItemTop9TitleBindingImpl;
import com.melbenix.drama.databinding.DramaItemTop9TitleItemBindingImpl;
import com.melbenix.drama.databinding.DramaItemTuiJianPageBindingImpl;
import com.melbenix.drama.databinding.DramaItemVideoCategoriesEmptyBindingImpl;
import com.melbenix.drama.databinding.DramaItemVideoCategoriesItemBindingImpl;
import com.melbenix.drama.databinding.DramaItemVideoEmptyBindingImpl;
import com.melbenix.drama.databinding.DramaItemVideoGalleryItemBindingImpl;
import com.melbenix.drama.databinding.DramaItemVideoHorizontalListEmptyBindingImpl;
import com.melbenix.drama.databinding.DramaItemVideoHorizontalListItemBindingImpl;
import com.melbenix.drama.databinding.DramaItemVideoSingleBindingImpl;
import com.melbenix.drama.databinding.DramaItemVideoSingleVBindingImpl;
import com.melbenix.drama.databinding.DramaPageEmptyBindingImpl;
import com.melbenix.drama.databinding.DramaPageItemEmptyBindingImpl;
import com.melbenix.drama.databinding.DramaPlay2ActivityBindingImpl;
import com.melbenix.drama.databinding.DramaPlayActivityBindingImpl;
import com.melbenix.drama.databinding.DramaSeriexItemBindingImpl;
import com.melbenix.drama.databinding.DramaSeriexItemPageBindingImpl;
import com.melbenix.drama.databinding.DuojiJiesuoDialogFragmentBindingImpl;
import com.melbenix.drama.databinding.FragmentDiscoverDramaBindingImpl;
import com.melbenix.drama.databinding.SearchActivityBindingImpl;
import com.melbenix.drama.databinding.SearchDramaFragmentBindingImpl;
import com.melbenix.drama.databinding.SearchItemDramaBindingImpl;
import com.melbenix.drama.databinding.SearchItemHistoryBindingImpl;
import com.melbenix.drama.databinding.SearchItemHotBindingImpl;
import com.melbenix.drama.databinding.SearchItemMatchingBindingImpl;
import com.melbenix.drama.databinding.SeriexListDialogBindingImpl;
import com.melbenix.drama.databinding.TuijianShipinDialogFragmentBindingImpl;
import com.melbenix.drama.databinding.VideoPlayActivityBindingImpl;
import com.melbenix.drama.databinding.ZiMuFanKuiDialogFragmentBindingImpl;
import com.melbenix.drama.databinding.ZiMuFanKuiDialogFragmentBindingLandImpl;
import com.melbenix.drama.databinding.ZiMuFanKuiDialogFragmentLandscapeBindingImpl;
import com.melbenix.drama.databinding.ZimuShezhiDialogFragmentBindingImpl;
import com.melbenix.drama.databinding.ZimuShezhiDialogFragmentBindingLandImpl;
import com.melbenix.drama.databinding.ZimuWeizhiDialogFragmentBindingImpl;
import com.melbenix.drama.databinding.ZimuWeizhiDialogFragmentBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the androidx DataBinderMapper lookups for this module. For a layout id or tag this
 * module does not own, the lookups return null or 0 instead of throwing. They throw only when the
 * layout is known here but the view's tag is missing or names a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 66 without gaps, in the same order as the imports and the
   * static block. 0 stays unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not this module's layout". Adding a layout means a new number, a put
   * in the static block, a case in the matching helper switch, and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ADRESULTCOINDIALOGFRAGMENT = 1;

  private static final int LAYOUT_ADDPLAYLISTDIALOGFRAGMENT = 2;

  private static final int LAYOUT_CATEGORYITEMDRAMA = 3;

  private static final int LAYOUT_CATEGORYITEMEMPTY = 4;

  private static final int LAYOUT_CATEGORYITEMTITLE = 5;

  private static final int LAYOUT_DIALOGFRAGMENTDRAMAPLAYEXIT = 6;

  private static final int LAYOUT_DIALOGFRAGMENTHOMECOINS3 = 7;

  private static final int LAYOUT_DIALOGFRAGMENTVIDEOWIFITIPS = 8;

  private static final int LAYOUT_DRAMAFRAGMENTMAIN = 9;

  private static final int LAYOUT_DRAMAITEMBG1N = 10;

  private static final int LAYOUT_DRAMAITEMBG1NEMPTY = 11;

  private static final int LAYOUT_DRAMAITEMBG1NITEM = 12;

  private static final int LAYOUT_DRAMAITEMCOOMINGSOON = 13;

  private static final int LAYOUT_DRAMAITEMCOOMINGSOONEMPTY = 14;

  private static final int LAYOUT_DRAMAITEMCOOMINGSOONITEM = 15;

  private static final int LAYOUT_DRAMAITEMDAREN = 16;

  private static final int LAYOUT_DRAMAITEMFREE = 17;

  private static final int LAYOUT_DRAMAITEMFREEEMPTY = 18;

  private static final int LAYOUT_DRAMAITEMFREEITEM = 19;

  private static final int LAYOUT_DRAMAITEMGRID22 = 20;

  private static final int LAYOUT_DRAMAITEMGRID22ITEM = 21;

  private static final int LAYOUT_DRAMAITEMGRID23 = 22;

  private static final int LAYOUT_DRAMAITEMGRID23ITEM = 23;

  private static final int LAYOUT_DRAMAITEMGRID33 = 24;

  private static final int LAYOUT_DRAMAITEMGRID33ITEM = 25;

  private static final int LAYOUT_DRAMAITEMHISTORY = 26;

  private static final int LAYOUT_DRAMAITEMHISTORYITEM = 27;

  private static final int LAYOUT_DRAMAITEMHLISTMAXPAGE = 28;

  private static final int LAYOUT_DRAMAITEMHORIZONTALLISTMAX = 29;

  private static final int LAYOUT_DRAMAITEMRECOMMENDVIDEO = 30;

  private static final int LAYOUT_DRAMAITEMRECOMMENDVIDEOTITLE = 31;

  private static final int LAYOUT_DRAMAITEMTOP9 = 32;

  private static final int LAYOUT_DRAMAITEMTOP9EMPTY = 33;

  private static final int LAYOUT_DRAMAITEMTOP9ITEM = 34;

  private static final int LAYOUT_DRAMAITEMTOP9TITLE = 35;

  private static final int LAYOUT_DRAMAITEMTOP9TITLEITEM = 36;

  private static final int LAYOUT_DRAMAITEMTUIJIANPAGE = 37;

  private static final int LAYOUT_DRAMAITEMVIDEOCATEGORIESEMPTY = 38;

  private static final int LAYOUT_DRAMAITEMVIDEOCATEGORIESITEM = 39;

  private static final int LAYOUT_DRAMAITEMVIDEOEMPTY = 40;

  private static final int LAYOUT_DRAMAITEMVIDEOGALLERYITEM = 41;

  private static final int LAYOUT_DRAMAITEMVIDEOHORIZONTALLISTEMPTY = 42;

  private static final int LAYOUT_DRAMAITEMVIDEOHORIZONTALLISTITEM = 43;

  private static final int LAYOUT_DRAMAITEMVIDEOSINGLE = 44;

  private static final int LAYOUT_DRAMAITEMVIDEOSINGLEV = 45;

  private static final int LAYOUT_DRAMAPAGEEMPTY = 46;

  private static final int LAYOUT_DRAMAPAGEITEMEMPTY = 47;

  private static final int LAYOUT_DRAMAPLAY2ACTIVITY = 48;

  private static final int LAYOUT_DRAMAPLAYACTIVITY = 49;

  /**
   * Number 50 is the last one that getDataBinder sends to internalGetViewDataBinding0, because (50
   * - 1) / 50 = 0.
   */
  private static final int LAYOUT_DRAMASERIEXITEM = 50;

  /**
   * Number 51 opens the second block. (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1. Moving a layout across the 50/51 boundary means moving its case
   * to the other helper.
   */
  private static final int LAYOUT_DRAMASERIEXITEMPAGE = 51;

  private static final int LAYOUT_DUOJIJIESUODIALOGFRAGMENT = 52;

  private static final int LAYOUT_FRAGMENTDISCOVERDRAMA = 53;

  private static final int LAYOUT_SEARCHACTIVITY = 54;

  private static final int LAYOUT_SEARCHDRAMAFRAGMENT = 55;

  private static final int LAYOUT_SEARCHITEMDRAMA = 56;

  private static final int LAYOUT_SEARCHITEMHISTORY = 57;

  private static final int LAYOUT_SEARCHITEMHOT = 58;

  private static final int LAYOUT_SEARCHITEMMATCHING = 59;

  private static final int LAYOUT_SERIEXLISTDIALOG = 60;

  private static final int LAYOUT_TUIJIANSHIPINDIALOGFRAGMENT = 61;

  private static final int LAYOUT_VIDEOPLAYACTIVITY = 62;

  /**
   * Numbers 63, 65 and 66 each cover two resource folders that share one number, and the helper
   * tells the folders apart by tag. Number 64 is a separate layout with only a plain "layout/"
   * tag.
   */
  private static final int LAYOUT_ZIMUFANKUIDIALOGFRAGMENT = 63;

  private static final int LAYOUT_ZIMUFANKUIDIALOGFRAGMENTLANDSCAPE = 64;

  private static final int LAYOUT_ZIMUSHEZHIDIALOGFRAGMENT = 65;

  /**
   * 66 is the highest number and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. (66 - 1)
   * / 50 = 1 keeps it in the second helper. A number of 101 or more would give index 2, which
   * getDataBinder's switch has no case for, so that layout would come back as null.
   */
  private static final int LAYOUT_ZIMUWEIZHIDIALOGFRAGMENT = 66;

  /**
   * Maps generated R.layout ids, which are arbitrary resource integers, to the dense numbers above
   * so the helper switches can use small constants. It is sized for the 66 entries put in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each R.layout
    // id is put once. A second put with the same key would replace the earlier number rather than
    // add a new entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_result_coin_dialog_fragment, LAYOUT_ADRESULTCOINDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_play_list_dialog_fragment, LAYOUT_ADDPLAYLISTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_drama, LAYOUT_CATEGORYITEMDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_empty, LAYOUT_CATEGORYITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_title, LAYOUT_CATEGORYITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_drama_play_exit, LAYOUT_DIALOGFRAGMENTDRAMAPLAYEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_home_coins3, LAYOUT_DIALOGFRAGMENTHOMECOINS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_video_wifi_tips, LAYOUT_DIALOGFRAGMENTVIDEOWIFITIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_fragment_main, LAYOUT_DRAMAFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_bg1n, LAYOUT_DRAMAITEMBG1N);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_bg1n_empty, LAYOUT_DRAMAITEMBG1NEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_bg1n_item, LAYOUT_DRAMAITEMBG1NITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_cooming_soon, LAYOUT_DRAMAITEMCOOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_coomingsoon_empty, LAYOUT_DRAMAITEMCOOMINGSOONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_coomingsoon_item, LAYOUT_DRAMAITEMCOOMINGSOONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_daren, LAYOUT_DRAMAITEMDAREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_free, LAYOUT_DRAMAITEMFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_free_empty, LAYOUT_DRAMAITEMFREEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_free_item, LAYOUT_DRAMAITEMFREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_grid2_2, LAYOUT_DRAMAITEMGRID22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_grid2_2_item, LAYOUT_DRAMAITEMGRID22ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_grid2_3, LAYOUT_DRAMAITEMGRID23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_grid2_3_item, LAYOUT_DRAMAITEMGRID23ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_grid3_3, LAYOUT_DRAMAITEMGRID33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_grid3_3_item, LAYOUT_DRAMAITEMGRID33ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_history, LAYOUT_DRAMAITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_history_item, LAYOUT_DRAMAITEMHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_hlist_max_page, LAYOUT_DRAMAITEMHLISTMAXPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_horizontal_list_max, LAYOUT_DRAMAITEMHORIZONTALLISTMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_recommend_video, LAYOUT_DRAMAITEMRECOMMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_recommend_video_title, LAYOUT_DRAMAITEMRECOMMENDVIDEOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_top9, LAYOUT_DRAMAITEMTOP9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_top9_empty, LAYOUT_DRAMAITEMTOP9EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_top9_item, LAYOUT_DRAMAITEMTOP9ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_top9_title, LAYOUT_DRAMAITEMTOP9TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_top9_title_item, LAYOUT_DRAMAITEMTOP9TITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_tui_jian_page, LAYOUT_DRAMAITEMTUIJIANPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_video_categories_empty, LAYOUT_DRAMAITEMVIDEOCATEGORIESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_video_categories_item, LAYOUT_DRAMAITEMVIDEOCATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_video_empty, LAYOUT_DRAMAITEMVIDEOEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_video_gallery_item, LAYOUT_DRAMAITEMVIDEOGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_video_horizontal_list_empty, LAYOUT_DRAMAITEMVIDEOHORIZONTALLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_video_horizontal_list_item, LAYOUT_DRAMAITEMVIDEOHORIZONTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_video_single, LAYOUT_DRAMAITEMVIDEOSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_video_single_v, LAYOUT_DRAMAITEMVIDEOSINGLEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_page_empty, LAYOUT_DRAMAPAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_page_item_empty, LAYOUT_DRAMAPAGEITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_play2_activity, LAYOUT_DRAMAPLAY2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_play_activity, LAYOUT_DRAMAPLAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_seriex_item, LAYOUT_DRAMASERIEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_seriex_item_page, LAYOUT_DRAMASERIEXITEMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duoji_jiesuo_dialog_fragment, LAYOUT_DUOJIJIESUODIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_drama, LAYOUT_FRAGMENTDISCOVERDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_drama_fragment, LAYOUT_SEARCHDRAMAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_drama, LAYOUT_SEARCHITEMDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_history, LAYOUT_SEARCHITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_hot, LAYOUT_SEARCHITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_matching, LAYOUT_SEARCHITEMMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seriex_list_dialog, LAYOUT_SERIEXLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tuijian_shipin_dialog_fragment, LAYOUT_TUIJIANSHIPINDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_play_activity, LAYOUT_VIDEOPLAYACTIVITY);
    // There is no separate entry for this dialog's layout-land variant. Both folders compile to
    // the same R.layout id, so one put covers both, and the tag checked in
    // internalGetViewDataBinding1 chooses between them. The same holds for the two zimu dialogs
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zi_mu_fan_kui_dialog_fragment, LAYOUT_ZIMUFANKUIDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zi_mu_fan_kui_dialog_fragment_landscape, LAYOUT_ZIMUFANKUIDIALOGFRAGMENTLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimu_shezhi_dialog_fragment, LAYOUT_ZIMUSHEZHIDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimu_weizhi_dialog_fragment, LAYOUT_ZIMUWEIZHIDIALOGFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, and throws RuntimeException when the layout is known but the view
   * has no tag. It lets the helper throw IllegalArgumentException when the tag names another
   * layout or folder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 from SparseIntArray.get, so the > 0 test below is the only membership
    // check. For example, an id from a dependency module gets 0 and falls straight through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because each helper case compares it against an exact
      // "layout/..._0" or "layout-land/..._0" string. Without it, the helper cannot choose between
      // binding classes.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException is thrown before any helper runs. So a root view whose tag was
        // never set fails here even though its layout id belongs to this module.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched to helper methods in blocks of 50
      int index = (localizedLayoutId - 1) / 50;
      // Worked example: local number 9 gives (9 - 1) / 50 = 0 and goes to the first helper, while
      // 66 gives 65 / 50 = 1 and goes to the second. Every number from 1 to 66 lands in case 0 or
      // 1, and each helper either returns a binding or throws. The return null below is therefore
      // reached only for layouts missing from the table.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own layoutId.
    return null;
  }

  /**
   * The overload for layouts whose root inflates into several views. It returns null for a null or
   * empty array. For a known layout it checks only that the first view has a tag, and every path
   * then ends in null, because no layout of this module has a case in this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before the layout table is consulted, so no tag check runs for
    // it.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every input that passes the checks above, whether or not the layout is known.
    return null;
  }

  /**
   * The reverse of the helpers' tag check: maps a root view tag string to its R.layout id through
   * InnerLayoutIdLookup. A null tag returns 0 before the map is touched, and an unknown tag also
   * returns 0. In both cases 0 means the tag is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call touches InnerLayoutIdLookup.sKeys, which makes Java run that holder's static
    // block, so the 69 puts happen here rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the auto-unboxing of the Integer, which would throw
    // NullPointerException on null. Example: both "layout-land/zimu_weizhi_dialog_fragment_0" and
    // "layout/zimu_weizhi_dialog_fragment_0" return R.layout.zimu_weizhi_dialog_fragment.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its property name. Ids 0 to 104 are filled. Any other id returns null from
   * SparseArray.get, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup.sKeys initializes that holder class, so the 105 puts run
    // during the first call rather than when this mapper is created.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one freshly constructed mapper per dependency module:
   * the androidx base adapters library and five modules whose packages sit beside this one. The
   * data binding runtime consults these alongside this mapper. The initial capacity of 6 equals
   * the six adds, and the list keeps the order written here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melbenix.businesslayerlib.DataBinderMapperImpl());
    result.add(new com.melbenix.commonlib.DataBinderMapperImpl());
    result.add(new com.melbenix.config.DataBinderMapperImpl());
    result.add(new com.melbenix.model.DataBinderMapperImpl());
    result.add(new com.melbenix.payment.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50, with exactly one case per number in ascending order. Each case
   * returns a newly constructed binding when the tag matches and throws IllegalArgumentException
   * otherwise. So for any number in that range this method never returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants, so each case stays correct only while its
    // constant keeps a number between 1 and 50.
    switch(localizedLayoutId) {
      // This is the pattern of every case. equals is called on the string literal, so a tag that
      // is not a String, or does not match exactly, fails the test quietly and reaches the throw.
      // The exception message includes the received tag, showing what the view actually carried.
      case  LAYOUT_ADRESULTCOINDIALOGFRAGMENT: {
        if ("layout/ad_result_coin_dialog_fragment_0".equals(tag)) {
          // A new binding object is constructed on each call; this mapper caches nothing.
          return new AdResultCoinDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_result_coin_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPLAYLISTDIALOGFRAGMENT: {
        if ("layout/add_play_list_dialog_fragment_0".equals(tag)) {
          return new AddPlayListDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_play_list_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYITEMDRAMA: {
        if ("layout/category_item_drama_0".equals(tag)) {
          return new CategoryItemDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_drama is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYITEMEMPTY: {
        if ("layout/category_item_empty_0".equals(tag)) {
          return new CategoryItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYITEMTITLE: {
        if ("layout/category_item_title_0".equals(tag)) {
          return new CategoryItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDRAMAPLAYEXIT: {
        if ("layout/dialog_fragment_drama_play_exit_0".equals(tag)) {
          return new DialogFragmentDramaPlayExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_drama_play_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTHOMECOINS3: {
        if ("layout/dialog_fragment_home_coins3_0".equals(tag)) {
          return new DialogFragmentHomeCoins3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_home_coins3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTVIDEOWIFITIPS: {
        if ("layout/dialog_fragment_video_wifi_tips_0".equals(tag)) {
          return new DialogFragmentVideoWifiTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_video_wifi_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAFRAGMENTMAIN: {
        if ("layout/drama_fragment_main_0".equals(tag)) {
          return new DramaFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMBG1N: {
        if ("layout/drama_item_bg1n_0".equals(tag)) {
          return new DramaItemBg1nBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_bg1n is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMBG1NEMPTY: {
        if ("layout/drama_item_bg1n_empty_0".equals(tag)) {
          return new DramaItemBg1nEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_bg1n_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMBG1NITEM: {
        if ("layout/drama_item_bg1n_item_0".equals(tag)) {
          return new DramaItemBg1nItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_bg1n_item is invalid. Received: " + tag);
      }
      // Tag strings must match the resource file name character for character.
      // "drama_item_cooming_soon" here and "drama_item_coomingsoon_empty" in the next case are
      // different names, and each case accepts only its own.
      case  LAYOUT_DRAMAITEMCOOMINGSOON: {
        if ("layout/drama_item_cooming_soon_0".equals(tag)) {
          return new DramaItemCoomingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_cooming_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMCOOMINGSOONEMPTY: {
        if ("layout/drama_item_coomingsoon_empty_0".equals(tag)) {
          return new DramaItemCoomingsoonEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_coomingsoon_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMCOOMINGSOONITEM: {
        if ("layout/drama_item_coomingsoon_item_0".equals(tag)) {
          return new DramaItemCoomingsoonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_coomingsoon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMDAREN: {
        if ("layout/drama_item_daren_0".equals(tag)) {
          return new DramaItemDarenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_daren is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMFREE: {
        if ("layout/drama_item_free_0".equals(tag)) {
          return new DramaItemFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_free is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMFREEEMPTY: {
        if ("layout/drama_item_free_empty_0".equals(tag)) {
          return new DramaItemFreeEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_free_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMFREEITEM: {
        if ("layout/drama_item_free_item_0".equals(tag)) {
          return new DramaItemFreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_free_item is invalid. Received: " + tag);
      }
      // The resource name already ends in digits, so the tag "layout/drama_item_grid2_2_0" differs
      // from the grid2_2_item tag only by the "_item" part. equals compares the whole string, so
      // neither tag can be taken for the other.
      case  LAYOUT_DRAMAITEMGRID22: {
        if ("layout/drama_item_grid2_2_0".equals(tag)) {
          return new DramaItemGrid22BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_grid2_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMGRID22ITEM: {
        if ("layout/drama_item_grid2_2_item_0".equals(tag)) {
          return new DramaItemGrid22ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_grid2_2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMGRID23: {
        if ("layout/drama_item_grid2_3_0".equals(tag)) {
          return new DramaItemGrid23BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_grid2_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMGRID23ITEM: {
        if ("layout/drama_item_grid2_3_item_0".equals(tag)) {
          return new DramaItemGrid23ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_grid2_3_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMGRID33: {
        if ("layout/drama_item_grid3_3_0".equals(tag)) {
          return new DramaItemGrid33BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_grid3_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMGRID33ITEM: {
        if ("layout/drama_item_grid3_3_item_0".equals(tag)) {
          return new DramaItemGrid33ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_grid3_3_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMHISTORY: {
        if ("layout/drama_item_history_0".equals(tag)) {
          return new DramaItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMHISTORYITEM: {
        if ("layout/drama_item_history_item_0".equals(tag)) {
          return new DramaItemHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMHLISTMAXPAGE: {
        if ("layout/drama_item_hlist_max_page_0".equals(tag)) {
          return new DramaItemHlistMaxPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_hlist_max_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMHORIZONTALLISTMAX: {
        if ("layout/drama_item_horizontal_list_max_0".equals(tag)) {
          return new DramaItemHorizontalListMaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_horizontal_list_max is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMRECOMMENDVIDEO: {
        if ("layout/drama_item_recommend_video_0".equals(tag)) {
          return new DramaItemRecommendVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_recommend_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMRECOMMENDVIDEOTITLE: {
        if ("layout/drama_item_recommend_video_title_0".equals(tag)) {
          return new DramaItemRecommendVideoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_recommend_video_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMTOP9: {
        if ("layout/drama_item_top9_0".equals(tag)) {
          return new DramaItemTop9BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_top9 is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMTOP9EMPTY: {
        if ("layout/drama_item_top9_empty_0".equals(tag)) {
          return new DramaItemTop9EmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_top9_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMTOP9ITEM: {
        if ("layout/drama_item_top9_item_0".equals(tag)) {
          return new DramaItemTop9ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_top9_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMTOP9TITLE: {
        if ("layout/drama_item_top9_title_0".equals(tag)) {
          return new DramaItemTop9TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_top9_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMTOP9TITLEITEM: {
        if ("layout/drama_item_top9_title_item_0".equals(tag)) {
          return new DramaItemTop9TitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_top9_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMTUIJIANPAGE: {
        if ("layout/drama_item_tui_jian_page_0".equals(tag)) {
          return new DramaItemTuiJianPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_tui_jian_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMVIDEOCATEGORIESEMPTY: {
        if ("layout/drama_item_video_categories_empty_0".equals(tag)) {
          return new DramaItemVideoCategoriesEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_video_categories_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMVIDEOCATEGORIESITEM: {
        if ("layout/drama_item_video_categories_item_0".equals(tag)) {
          return new DramaItemVideoCategoriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_video_categories_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMVIDEOEMPTY: {
        if ("layout/drama_item_video_empty_0".equals(tag)) {
          return new DramaItemVideoEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_video_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMVIDEOGALLERYITEM: {
        if ("layout/drama_item_video_gallery_item_0".equals(tag)) {
          return new DramaItemVideoGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_video_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMVIDEOHORIZONTALLISTEMPTY: {
        if ("layout/drama_item_video_horizontal_list_empty_0".equals(tag)) {
          return new DramaItemVideoHorizontalListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_video_horizontal_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMVIDEOHORIZONTALLISTITEM: {
        if ("layout/drama_item_video_horizontal_list_item_0".equals(tag)) {
          return new DramaItemVideoHorizontalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_video_horizontal_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMVIDEOSINGLE: {
        if ("layout/drama_item_video_single_0".equals(tag)) {
          return new DramaItemVideoSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_video_single is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMVIDEOSINGLEV: {
        if ("layout/drama_item_video_single_v_0".equals(tag)) {
          return new DramaItemVideoSingleVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_video_single_v is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAPAGEEMPTY: {
        if ("layout/drama_page_empty_0".equals(tag)) {
          return new DramaPageEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_page_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAPAGEITEMEMPTY: {
        if ("layout/drama_page_item_empty_0".equals(tag)) {
          return new DramaPageItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_page_item_empty is invalid. Received: " + tag);
      }
      // drama_play2_activity (48) and drama_play_activity (49) are separate layouts with separate
      // numbers and binding classes. Their tags differ only by the "2", and each case accepts just
      // its own.
      case  LAYOUT_DRAMAPLAY2ACTIVITY: {
        if ("layout/drama_play2_activity_0".equals(tag)) {
          return new DramaPlay2ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_play2_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAPLAYACTIVITY: {
        if ("layout/drama_play_activity_0".equals(tag)) {
          return new DramaPlayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_play_activity is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this helper; the next number, 51, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_DRAMASERIEXITEM: {
        if ("layout/drama_seriex_item_0".equals(tag)) {
          return new DramaSeriexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_seriex_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder passes only numbers 1 to 50
    // here, and each of those has a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 66 under the same contract as the first helper. Three of its cases
   * accept two tags each, one per resource folder, and build a different binding class for each
   * folder.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first in this block: (51 - 1) / 50 = 1 routes it here.
      case  LAYOUT_DRAMASERIEXITEMPAGE: {
        if ("layout/drama_seriex_item_page_0".equals(tag)) {
          return new DramaSeriexItemPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_seriex_item_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DUOJIJIESUODIALOGFRAGMENT: {
        if ("layout/duoji_jiesuo_dialog_fragment_0".equals(tag)) {
          return new DuojiJiesuoDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for duoji_jiesuo_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERDRAMA: {
        if ("layout/fragment_discover_drama_0".equals(tag)) {
          return new FragmentDiscoverDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_drama is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACTIVITY: {
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHDRAMAFRAGMENT: {
        if ("layout/search_drama_fragment_0".equals(tag)) {
          return new SearchDramaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_drama_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMDRAMA: {
        if ("layout/search_item_drama_0".equals(tag)) {
          return new SearchItemDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_drama is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMHISTORY: {
        if ("layout/search_item_history_0".equals(tag)) {
          return new SearchItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMHOT: {
        if ("layout/search_item_hot_0".equals(tag)) {
          return new SearchItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMMATCHING: {
        if ("layout/search_item_matching_0".equals(tag)) {
          return new SearchItemMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIEXLISTDIALOG: {
        if ("layout/seriex_list_dialog_0".equals(tag)) {
          return new SeriexListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seriex_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TUIJIANSHIPINDIALOGFRAGMENT: {
        if ("layout/tuijian_shipin_dialog_fragment_0".equals(tag)) {
          return new TuijianShipinDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tuijian_shipin_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPLAYACTIVITY: {
        if ("layout/video_play_activity_0".equals(tag)) {
          return new VideoPlayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_play_activity is invalid. Received: " + tag);
      }
      // Both folders share number 63 and one R.layout id, so the tag's folder prefix decides the
      // class. "layout/" builds ZiMuFanKuiDialogFragmentBindingImpl and "layout-land/" builds
      // ZiMuFanKuiDialogFragmentBindingLandImpl. A tag naming neither falls through to the throw.
      case  LAYOUT_ZIMUFANKUIDIALOGFRAGMENT: {
        if ("layout/zi_mu_fan_kui_dialog_fragment_0".equals(tag)) {
          return new ZiMuFanKuiDialogFragmentBindingImpl(component, view);
        }
        if ("layout-land/zi_mu_fan_kui_dialog_fragment_0".equals(tag)) {
          return new ZiMuFanKuiDialogFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zi_mu_fan_kui_dialog_fragment is invalid. Received: " + tag);
      }
      // Number 64 is its own resource file, not a landscape-folder variant of 63. Its tag carries
      // the plain "layout/" prefix and it gets its own binding class, so it accepts only one tag.
      case  LAYOUT_ZIMUFANKUIDIALOGFRAGMENTLANDSCAPE: {
        if ("layout/zi_mu_fan_kui_dialog_fragment_landscape_0".equals(tag)) {
          return new ZiMuFanKuiDialogFragmentLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zi_mu_fan_kui_dialog_fragment_landscape is invalid. Received: " + tag);
      }
      // This case tests "layout-land/" before "layout/", the reverse of case 63. One tag cannot
      // equal both strings, so the order of the two tests does not change which class is built.
      case  LAYOUT_ZIMUSHEZHIDIALOGFRAGMENT: {
        if ("layout-land/zimu_shezhi_dialog_fragment_0".equals(tag)) {
          return new ZimuShezhiDialogFragmentBindingLandImpl(component, view);
        }
        if ("layout/zimu_shezhi_dialog_fragment_0".equals(tag)) {
          return new ZimuShezhiDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zimu_shezhi_dialog_fragment is invalid. Received: " + tag);
      }
      // Same two-tag rule as case 65: the "layout-land/" tag builds the Land class and the
      // "layout/" tag builds the default class.
      case  LAYOUT_ZIMUWEIZHIDIALOGFRAGMENT: {
        if ("layout-land/zimu_weizhi_dialog_fragment_0".equals(tag)) {
          return new ZimuWeizhiDialogFragmentBindingLandImpl(component, view);
        }
        if ("layout/zimu_weizhi_dialog_fragment_0".equals(tag)) {
          return new ZimuWeizhiDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zimu_weizhi_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder passes only numbers 51 to 66
    // here, and all sixteen have a case.
    return null;
  }

  /**
   * Index from BR ids to property names, read by convertBrIdToString. The capacity of 105 matches
   * the ids 0 to 104 put below. A missing id in this range would also make convertBrIdToString
   * return null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(105);

    static {
      // Id 0 is "_all", the data binding name for a change notification that covers every property
      // of an observable. The other names follow in ascending string order, ending with "vm" at
      // 104.
      sKeys.put(0, "_all");
      sKeys.put(1, "ac");
      sKeys.put(2, "account");
      sKeys.put(3, "accountBalance");
      sKeys.put(4, "adNewUser");
      sKeys.put(5, "adUser");
      sKeys.put(6, "af_staining_d1");
      sKeys.put(7, "backgroundUrl");
      sKeys.put(8, "bannerAdSwitch");
      sKeys.put(9, "bearerTempToken");
      sKeys.put(10, "bearerToken");
      sKeys.put(11, "bonusBalance");
      sKeys.put(12, "boughtVip");
      sKeys.put(13, "choose");
      sKeys.put(14, "coinsBalance");
      sKeys.put(15, "coinsBonusBalance");
      sKeys.put(16, "collect");
      sKeys.put(17, "commodityChoose");
      sKeys.put(18, "completionProgress");
      sKeys.put(19, "completionStatus");
      sKeys.put(20, "consumptionCoefficient");
      sKeys.put(21, "cover");
      sKeys.put(22, "coverUrl");
      sKeys.put(23, "currentNum");
      sKeys.put(24, "describe");
      sKeys.put(25, "email");
      sKeys.put(26, "enableVipSkin");
      sKeys.put(27, "fbFollow");
      sKeys.put(28, "firstDramaPlay");
      sKeys.put(29, "firstDramaPlay2");
      sKeys.put(30, "firstDramaPlayNew");
      sKeys.put(31, "firstMainDrama");
      sKeys.put(32, "firstPurchasePop");
      sKeys.put(33, "googleSub");
      sKeys.put(34, "googleSubPurchaseToken");
      sKeys.put(35, "googleSubSku");
      sKeys.put(36, "groupId");
      sKeys.put(37, "hm_value");
      sKeys.put(38, "introduce");
      sKeys.put(39, "item");
      sKeys.put(40, "itemHeight");
      sKeys.put(41, "itemWidth");
      sKeys.put(42, "jinBiQuZhi");
      sKeys.put(43, "jumpDiscover");
      sKeys.put(44, "lastReadRecord");
      sKeys.put(45, "lastShowTab");
      sKeys.put(46, "loc");
      sKeys.put(47, "login");
      sKeys.put(48, "loginChangeState");
      sKeys.put(49, "loginType");
      sKeys.put(50, "mediaType");
      sKeys.put(51, "memberGroup");
      sKeys.put(52, "newUser");
      sKeys.put(53, "newUserRecommend");
      sKeys.put(54, "noAdVipDueTime");
      sKeys.put(55, "noAdVipisNoAdVi");
      sKeys.put(56, "online");
      sKeys.put(57, "openAd");
      sKeys.put(58, "openId");
      sKeys.put(59, "paidUser");
      sKeys.put(60, "path");
      sKeys.put(61, "personalProfile");
      sKeys.put(62, "presenter");
      sKeys.put(63, "readReply");
      sKeys.put(64, "readVipChapter");
      sKeys.put(65, "showDramaPlayAD");
      sKeys.put(66, "showGooglePay");
      sKeys.put(67, "showInterstitialAD");
      sKeys.put(68, "showPaypal");
      sKeys.put(69, "showPingJiaDialog");
      sKeys.put(70, "showPingJiaDialogSwitch");
      sKeys.put(71, "showRewards");
      sKeys.put(72, "showSplashAd");
      sKeys.put(73, "showTab");
      sKeys.put(74, "signAble");
      sKeys.put(75, "singleMode");
      sKeys.put(76, "stainingTimeStamp");
      sKeys.put(77, "title");
      sKeys.put(78, "todayCanGetBonusNums");
      sKeys.put(79, "todayIsGetGiveBonus");
      sKeys.put(80, "totalNum");
      sKeys.put(81, "touristId");
      sKeys.put(82, "type");
      sKeys.put(83, "uM_Key_VideoID");
      sKeys.put(84, "uM_Key_VideoName");
      sKeys.put(85, "uM_Key_nEpisode");
      sKeys.put(86, "unreadFeedbackNumber");
      sKeys.put(87, "updateState");
      sKeys.put(88, "userAdType");
      sKeys.put(89, "userAgentString");
      sKeys.put(90, "userAvatar");
      sKeys.put(91, "userChannel");
      sKeys.put(92, "userId");
      sKeys.put(93, "userInit");
      sKeys.put(94, "userNickname");
      sKeys.put(95, "userSite");
      sKeys.put(96, "userValueGroupId");
      sKeys.put(97, "vidDescribe");
      sKeys.put(98, "videoSpeedStartTime");
      sKeys.put(99, "videoType");
      sKeys.put(100, "vipExpirationTime");
      sKeys.put(101, "vipType");
      sKeys.put(102, "vipTypeB");
      sKeys.put(103, "vipTypeC");
      sKeys.put(104, "vm");
    }
  }

  /**
   * The tag-to-layout-id table, read only by getLayoutId. It holds 69 tags: one "layout/" tag for
   * each of the 66 layouts plus three "layout-land/" tags, and 69 is also the capacity passed to
   * the HashMap. As a nested holder class, it is filled on first access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key must equal, character for character, the string tested in the helper switch for
      // the same layout. A tag present here but missing from a switch would yield a layout id that
      // getDataBinder accepts in its table check but then rejects with IllegalArgumentException.
      sKeys.put("layout/ad_result_coin_dialog_fragment_0", R.layout.ad_result_coin_dialog_fragment);
      sKeys.put("layout/add_play_list_dialog_fragment_0", R.layout.add_play_list_dialog_fragment);
      sKeys.put("layout/category_item_drama_0", R.layout.category_item_drama);
      sKeys.put("layout/category_item_empty_0", R.layout.category_item_empty);
      sKeys.put("layout/category_item_title_0", R.layout.category_item_title);
      sKeys.put("layout/dialog_fragment_drama_play_exit_0", R.layout.dialog_fragment_drama_play_exit);
      sKeys.put("layout/dialog_fragment_home_coins3_0", R.layout.dialog_fragment_home_coins3);
      sKeys.put("layout/dialog_fragment_video_wifi_tips_0", R.layout.dialog_fragment_video_wifi_tips);
      sKeys.put("layout/drama_fragment_main_0", R.layout.drama_fragment_main);
      sKeys.put("layout/drama_item_bg1n_0", R.layout.drama_item_bg1n);
      sKeys.put("layout/drama_item_bg1n_empty_0", R.layout.drama_item_bg1n_empty);
      sKeys.put("layout/drama_item_bg1n_item_0", R.layout.drama_item_bg1n_item);
      sKeys.put("layout/drama_item_cooming_soon_0", R.layout.drama_item_cooming_soon);
      sKeys.put("layout/drama_item_coomingsoon_empty_0", R.layout.drama_item_coomingsoon_empty);
      sKeys.put("layout/drama_item_coomingsoon_item_0", R.layout.drama_item_coomingsoon_item);
      sKeys.put("layout/drama_item_daren_0", R.layout.drama_item_daren);
      sKeys.put("layout/drama_item_free_0", R.layout.drama_item_free);
      sKeys.put("layout/drama_item_free_empty_0", R.layout.drama_item_free_empty);
      sKeys.put("layout/drama_item_free_item_0", R.layout.drama_item_free_item);
      sKeys.put("layout/drama_item_grid2_2_0", R.layout.drama_item_grid2_2);
      sKeys.put("layout/drama_item_grid2_2_item_0", R.layout.drama_item_grid2_2_item);
      sKeys.put("layout/drama_item_grid2_3_0", R.layout.drama_item_grid2_3);
      sKeys.put("layout/drama_item_grid2_3_item_0", R.layout.drama_item_grid2_3_item);
      sKeys.put("layout/drama_item_grid3_3_0", R.layout.drama_item_grid3_3);
      sKeys.put("layout/drama_item_grid3_3_item_0", R.layout.drama_item_grid3_3_item);
      sKeys.put("layout/drama_item_history_0", R.layout.drama_item_history);
      sKeys.put("layout/drama_item_history_item_0", R.layout.drama_item_history_item);
      sKeys.put("layout/drama_item_hlist_max_page_0", R.layout.drama_item_hlist_max_page);
      sKeys.put("layout/drama_item_horizontal_list_max_0", R.layout.drama_item_horizontal_list_max);
      sKeys.put("layout/drama_item_recommend_video_0", R.layout.drama_item_recommend_video);
      sKeys.put("layout/drama_item_recommend_video_title_0", R.layout.drama_item_recommend_video_title);
      sKeys.put("layout/drama_item_top9_0", R.layout.drama_item_top9);
      sKeys.put("layout/drama_item_top9_empty_0", R.layout.drama_item_top9_empty);
      sKeys.put("layout/drama_item_top9_item_0", R.layout.drama_item_top9_item);
      sKeys.put("layout/drama_item_top9_title_0", R.layout.drama_item_top9_title);
      sKeys.put("layout/drama_item_top9_title_item_0", R.layout.drama_item_top9_title_item);
      sKeys.put("layout/drama_item_tui_jian_page_0", R.layout.drama_item_tui_jian_page);
      sKeys.put("layout/drama_item_video_categories_empty_0", R.layout.drama_item_video_categories_empty);
      sKeys.put("layout/drama_item_video_categories_item_0", R.layout.drama_item_video_categories_item);
      sKeys.put("layout/drama_item_video_empty_0", R.layout.drama_item_video_empty);
      sKeys.put("layout/drama_item_video_gallery_item_0", R.layout.drama_item_video_gallery_item);
      sKeys.put("layout/drama_item_video_horizontal_list_empty_0", R.layout.drama_item_video_horizontal_list_empty);
      sKeys.put("layout/drama_item_video_horizontal_list_item_0", R.layout.drama_item_video_horizontal_list_item);
      sKeys.put("layout/drama_item_video_single_0", R.layout.drama_item_video_single);
      sKeys.put("layout/drama_item_video_single_v_0", R.layout.drama_item_video_single_v);
      sKeys.put("layout/drama_page_empty_0", R.layout.drama_page_empty);
      sKeys.put("layout/drama_page_item_empty_0", R.layout.drama_page_item_empty);
      sKeys.put("layout/drama_play2_activity_0", R.layout.drama_play2_activity);
      sKeys.put("layout/drama_play_activity_0", R.layout.drama_play_activity);
      sKeys.put("layout/drama_seriex_item_0", R.layout.drama_seriex_item);
      sKeys.put("layout/drama_seriex_item_page_0", R.layout.drama_seriex_item_page);
      sKeys.put("layout/duoji_jiesuo_dialog_fragment_0", R.layout.duoji_jiesuo_dialog_fragment);
      sKeys.put("layout/fragment_discover_drama_0", R.layout.fragment_discover_drama);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/search_drama_fragment_0", R.layout.search_drama_fragment);
      sKeys.put("layout/search_item_drama_0", R.layout.search_item_drama);
      sKeys.put("layout/search_item_history_0", R.layout.search_item_history);
      sKeys.put("layout/search_item_hot_0", R.layout.search_item_hot);
      sKeys.put("layout/search_item_matching_0", R.layout.search_item_matching);
      sKeys.put("layout/seriex_list_dialog_0", R.layout.seriex_list_dialog);
      sKeys.put("layout/tuijian_shipin_dialog_fragment_0", R.layout.tuijian_shipin_dialog_fragment);
      sKeys.put("layout/video_play_activity_0", R.layout.video_play_activity);
      sKeys.put("layout/zi_mu_fan_kui_dialog_fragment_0", R.layout.zi_mu_fan_kui_dialog_fragment);
      // A second key for the same R.layout id as the line above; only the folder prefix differs.
      // getLayoutId therefore returns the same id for either orientation's tag.
      sKeys.put("layout-land/zi_mu_fan_kui_dialog_fragment_0", R.layout.zi_mu_fan_kui_dialog_fragment);
      sKeys.put("layout/zi_mu_fan_kui_dialog_fragment_landscape_0", R.layout.zi_mu_fan_kui_dialog_fragment_landscape);
      // The landscape-folder and plain tags of zimu_shezhi_dialog_fragment both map to one id,
      // matching the two-tag case in internalGetViewDataBinding1.
      sKeys.put("layout-land/zimu_shezhi_dialog_fragment_0", R.layout.zimu_shezhi_dialog_fragment);
      sKeys.put("layout/zimu_shezhi_dialog_fragment_0", R.layout.zimu_shezhi_dialog_fragment);
      // As above for zimu_weizhi_dialog_fragment: two tags, one layout id, and one local number in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout-land/zimu_weizhi_dialog_fragment_0", R.layout.zimu_weizhi_dialog_fragment);
      sKeys.put("layout/zimu_weizhi_dialog_fragment_0", R.layout.zimu_weizhi_dialog_fragment);
    }
  }
}
