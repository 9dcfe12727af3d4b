package com.melbenix.businesslayerlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.databinding.ActivityBaseBindingImpl;
import com.melbenix.businesslayerlib.databinding.DialogFragmentDianpingBindingImpl;
import com.melbenix.businesslayerlib.databinding.DialogFragmentEditBindingImpl;
import com.melbenix.businesslayerlib.databinding.DialogFragmentSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's four layouts to binding classes, by resource id or by root tag. Other
 * modules' layouts are handled by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. The "> 0" test
   * reads 0 as not a layout of this module.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_DIALOGFRAGMENTDIANPING = 2;

  private static final int LAYOUT_DIALOGFRAGMENTEDIT = 3;

  private static final int LAYOUT_DIALOGFRAGMENTSELECT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbenix.businesslayerlib.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbenix.businesslayerlib.R.layout.dialog_fragment_dianping, LAYOUT_DIALOGFRAGMENTDIANPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbenix.businesslayerlib.R.layout.dialog_fragment_edit, LAYOUT_DIALOGFRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbenix.businesslayerlib.R.layout.dialog_fragment_select, LAYOUT_DIALOGFRAGMENTSELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must have a root tagged "layout/<name>_0". A null tag throws
      // RuntimeException and any other tag throws IllegalArgumentException, so a wrong root fails
      // loudly instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTDIANPING: {
          if ("layout/dialog_fragment_dianping_0".equals(tag)) {
            return new DialogFragmentDianpingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_dianping is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEDIT: {
          if ("layout/dialog_fragment_edit_0".equals(tag)) {
            return new DialogFragmentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSELECT: {
          if ("layout/dialog_fragment_select_0".equals(tag)) {
            return new DialogFragmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_select is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. For a known layout, an untagged first root throws;
      // otherwise the result is always null, as none of these layouts binds multiple roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: the same "layout/<name>_0" strings map back to
    // resource ids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melbenix.commonlib.DataBinderMapperImpl());
    result.add(new com.melbenix.config.DataBinderMapperImpl());
    result.add(new com.melbenix.model.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 99 matches keys 0 to 98 below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(99);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountBalance");
      sKeys.put(2, "adNewUser");
      sKeys.put(3, "adUser");
      sKeys.put(4, "af_staining_d1");
      sKeys.put(5, "backgroundUrl");
      sKeys.put(6, "bannerAdSwitch");
      sKeys.put(7, "bearerTempToken");
      sKeys.put(8, "bearerToken");
      sKeys.put(9, "bonusBalance");
      sKeys.put(10, "boughtVip");
      sKeys.put(11, "choose");
      sKeys.put(12, "coinsBalance");
      sKeys.put(13, "coinsBonusBalance");
      sKeys.put(14, "collect");
      sKeys.put(15, "commodityChoose");
      sKeys.put(16, "completionProgress");
      sKeys.put(17, "completionStatus");
      sKeys.put(18, "consumptionCoefficient");
      sKeys.put(19, "cover");
      sKeys.put(20, "coverUrl");
      sKeys.put(21, "currentNum");
      sKeys.put(22, "describe");
      sKeys.put(23, "email");
      sKeys.put(24, "enableVipSkin");
      sKeys.put(25, "fbFollow");
      sKeys.put(26, "firstDramaPlay");
      sKeys.put(27, "firstDramaPlay2");
      sKeys.put(28, "firstDramaPlayNew");
      sKeys.put(29, "firstMainDrama");
      sKeys.put(30, "firstPurchasePop");
      sKeys.put(31, "googleSub");
      sKeys.put(32, "googleSubPurchaseToken");
      sKeys.put(33, "googleSubSku");
      sKeys.put(34, "groupId");
      sKeys.put(35, "hm_value");
      sKeys.put(36, "introduce");
      sKeys.put(37, "itemHeight");
      sKeys.put(38, "itemWidth");
      sKeys.put(39, "jinBiQuZhi");
      sKeys.put(40, "jumpDiscover");
      sKeys.put(41, "lastReadRecord");
      sKeys.put(42, "lastShowTab");
      sKeys.put(43, "loc");
      sKeys.put(44, "login");
      sKeys.put(45, "loginChangeState");
      sKeys.put(46, "loginType");
      sKeys.put(47, "mediaType");
      sKeys.put(48, "memberGroup");
      sKeys.put(49, "newUser");
      sKeys.put(50, "newUserRecommend");
      sKeys.put(51, "noAdVipDueTime");
      sKeys.put(52, "noAdVipisNoAdVi");
      sKeys.put(53, "online");
      sKeys.put(54, "openAd");
      sKeys.put(55, "openId");
      sKeys.put(56, "paidUser");
      sKeys.put(57, "path");
      sKeys.put(58, "personalProfile");
      sKeys.put(59, "presenter");
      sKeys.put(60, "readReply");
      sKeys.put(61, "readVipChapter");
      sKeys.put(62, "showDramaPlayAD");
      sKeys.put(63, "showGooglePay");
      sKeys.put(64, "showInterstitialAD");
      sKeys.put(65, "showPaypal");
      sKeys.put(66, "showPingJiaDialog");
      sKeys.put(67, "showPingJiaDialogSwitch");
      sKeys.put(68, "showRewards");
      sKeys.put(69, "showSplashAd");
      sKeys.put(70, "showTab");
      sKeys.put(71, "signAble");
      sKeys.put(72, "stainingTimeStamp");
      sKeys.put(73, "title");
      sKeys.put(74, "todayCanGetBonusNums");
      sKeys.put(75, "todayIsGetGiveBonus");
      sKeys.put(76, "totalNum");
      sKeys.put(77, "touristId");
      sKeys.put(78, "uM_Key_VideoID");
      sKeys.put(79, "uM_Key_VideoName");
      sKeys.put(80, "uM_Key_nEpisode");
      sKeys.put(81, "unreadFeedbackNumber");
      sKeys.put(82, "updateState");
      sKeys.put(83, "userAdType");
      sKeys.put(84, "userAgentString");
      sKeys.put(85, "userAvatar");
      sKeys.put(86, "userChannel");
      sKeys.put(87, "userId");
      sKeys.put(88, "userInit");
      sKeys.put(89, "userNickname");
      sKeys.put(90, "userSite");
      sKeys.put(91, "userValueGroupId");
      sKeys.put(92, "vidDescribe");
      sKeys.put(93, "videoSpeedStartTime");
      sKeys.put(94, "vipExpirationTime");
      sKeys.put(95, "vipType");
      sKeys.put(96, "vipTypeB");
      sKeys.put(97, "vipTypeC");
      sKeys.put(98, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity matches the four layout tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_base_0", com.melbenix.businesslayerlib.R.layout.activity_base);
      sKeys.put("layout/dialog_fragment_dianping_0", com.melbenix.businesslayerlib.R.layout.dialog_fragment_dianping);
      sKeys.put("layout/dialog_fragment_edit_0", com.melbenix.businesslayerlib.R.layout.dialog_fragment_edit);
      sKeys.put("layout/dialog_fragment_select_0", com.melbenix.businesslayerlib.R.layout.dialog_fragment_select);
    }
  }
}
