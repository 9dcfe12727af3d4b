/*
 * Maps layout ids, layout tags and property ids for the data binding library in this package, but
 * its layout tables are empty. Both getDataBinder overloads therefore return null for any layout,
 * and getLayoutId returns 0 for any tag. Only InnerBrLookup holds entries, and it answers
 * convertBrIdToString. collectDependencies hands back the library's base-adapters mapper.
 */
package com.melbenix.model;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns the default 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because the lookup is empty this test is always false, so no tag is read and the method
    // falls through to null for any layout id.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before indexing views[0], so a null or empty array yields null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Gives the same zero result as the single-view overload; only views[0] would be checked for a
    // tag.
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
    // A null tag returns 0, the same result an unknown tag gets from the map below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing it would throw, so it maps to 0; with the
    // map empty, any tag string returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, e.g. 62 gives presenter while 105 or -1
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list has capacity 1 and holds only the library's base-adapters mapper, which can resolve
    // layouts and ids this class does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 105 matches the entries 0 to 104, keyed by the ids in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(105);

    static {
      // Each key equals the constant of the same name in BR, e.g. BR._all is 0.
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
      // The last entry, 104, is BR.vm; keys and names must stay identical to BR or id-to-name
      // lookups return the wrong property.
      sKeys.put(104, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty and never written, so getLayoutId resolves no tag to a layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
