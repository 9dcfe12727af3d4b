/*
 * Turns layout resource ids and root-view tags of the payment screens, dialogs and list items into
 * data binding objects for the androidx data binding library. A static table first maps each
 * layout id to a small local code, and getDataBinder switches on that code. It builds a binding
 * only when the view's tag string matches a layout variant it knows. getLayoutId runs the reverse
 * path, from tag to layout id, through a second table keyed by the same tag strings, and
 * convertBrIdToString turns numeric property ids into names. collectDependencies hands back five
 * mappers of other modules, and a layout added here needs a constant, a lookup entry, a switch
 * case and a tag entry kept in agreement.
 */
package com.melbenix.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenix.payment.databinding.ActivityNewVipBindingImpl;
import com.melbenix.payment.databinding.ActivityNewVipIsBindingImpl;
import com.melbenix.payment.databinding.ActivityNewWalletBindingImpl;
import com.melbenix.payment.databinding.DialogFragmentDramaPlayExit1BindingImpl;
import com.melbenix.payment.databinding.DialogFragmentNoAdBindingImpl;
import com.melbenix.payment.databinding.DialogFragmentUseMemberSkinBindingImpl;
import com.melbenix.payment.databinding.PaymentActivityBindingImpl;
import com.melbenix.payment.databinding.PaymentDramaRechargeDialogBindingImpl;
import com.melbenix.payment.databinding.PaymentDramaRechargeDialogBindingLandImpl;
import com.melbenix.payment.databinding.PaymentDramaRechargeDialogLandBindingImpl;
import com.melbenix.payment.databinding.PaymentRechargeItemCoinBindingImpl;
import com.melbenix.payment.databinding.PaymentRechargeItemVip2BindingImpl;
import com.melbenix.payment.databinding.PaymentRechargeItemVipBindingImpl;
import com.melbenix.payment.databinding.PaymentRechargeItemVipEmptyBindingImpl;
import com.melbenix.payment.databinding.PaymentRechargeItemVipOfferBindingImpl;
import com.melbenix.payment.databinding.PaymentVipActivityBindingImpl;
import com.melbenix.payment.databinding.PaymentVipItemBindingImpl;
import com.melbenix.payment.databinding.PaymentWalletActivityBindingImpl;
import com.melbenix.payment.databinding.PaymentWalletItemCoin2BindingImpl;
import com.melbenix.payment.databinding.PaymentWalletItemCoinBindingImpl;
import com.melbenix.payment.databinding.PaymentWalletItemVip2BindingImpl;
import com.melbenix.payment.databinding.PaymentWalletItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in static initializers, so instances hold nothing of their own,
 * and every call on any instance reads the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 upward because SparseIntArray.get returns 0 for a key it does
   * not hold, so 0 is kept to mean "layout not handled here". A code only takes effect once the
   * static block below registers it and getDataBinder has a case for it.
   */
  private static final int LAYOUT_ACTIVITYNEWVIP = 1;

  private static final int LAYOUT_ACTIVITYNEWVIPIS = 2;

  private static final int LAYOUT_ACTIVITYNEWWALLET = 3;

  private static final int LAYOUT_DIALOGFRAGMENTDRAMAPLAYEXIT1 = 4;

  private static final int LAYOUT_DIALOGFRAGMENTNOAD = 5;

  private static final int LAYOUT_DIALOGFRAGMENTUSEMEMBERSKIN = 6;

  private static final int LAYOUT_DRAMAPAGEEMPTY = 7;

  private static final int LAYOUT_DRAMAPAGEITEMEMPTY = 8;

  private static final int LAYOUT_DRAMASERIEXITEM2 = 9;

  private static final int LAYOUT_DRAMASERIEXITEMPAGE2 = 10;

  private static final int LAYOUT_PAYMENTACTIVITY = 11;

  private static final int LAYOUT_PAYMENTDRAMARECHARGEDIALOG = 12;

  private static final int LAYOUT_PAYMENTDRAMARECHARGEDIALOGLAND = 13;

  private static final int LAYOUT_PAYMENTRECHARGEITEMCOIN = 14;

  private static final int LAYOUT_PAYMENTRECHARGEITEMVIP = 15;

  private static final int LAYOUT_PAYMENTRECHARGEITEMVIP2 = 16;

  private static final int LAYOUT_PAYMENTRECHARGEITEMVIPEMPTY = 17;

  private static final int LAYOUT_PAYMENTRECHARGEITEMVIPOFFER = 18;

  private static final int LAYOUT_PAYMENTVIPACTIVITY = 19;

  private static final int LAYOUT_PAYMENTVIPITEM = 20;

  private static final int LAYOUT_PAYMENTWALLETACTIVITY = 21;

  private static final int LAYOUT_PAYMENTWALLETITEMCOIN = 22;

  private static final int LAYOUT_PAYMENTWALLETITEMCOIN2 = 23;

  private static final int LAYOUT_PAYMENTWALLETITEMVIP = 24;

  private static final int LAYOUT_PAYMENTWALLETITEMVIP2 = 25;

  /**
   * Keyed by R.layout resource id and valued by the local codes above, so getDataBinder can switch
   * on small constants instead of resource ids. The initial capacity of 25 matches the count of
   * local codes, while the static block registers 21 of them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put links one layout resource to its code. A layout left out of this block makes
    // getDataBinder return null for it even when a switch case exists, because the lookup then
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_vip, LAYOUT_ACTIVITYNEWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_vip_is, LAYOUT_ACTIVITYNEWVIPIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_wallet, LAYOUT_ACTIVITYNEWWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_drama_play_exit1, LAYOUT_DIALOGFRAGMENTDRAMAPLAYEXIT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_no_ad, LAYOUT_DIALOGFRAGMENTNOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_use_member_skin, LAYOUT_DIALOGFRAGMENTUSEMEMBERSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_activity, LAYOUT_PAYMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_drama_recharge_dialog, LAYOUT_PAYMENTDRAMARECHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_drama_recharge_dialog_land, LAYOUT_PAYMENTDRAMARECHARGEDIALOGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_recharge_item_coin, LAYOUT_PAYMENTRECHARGEITEMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_recharge_item_vip, LAYOUT_PAYMENTRECHARGEITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_recharge_item_vip2, LAYOUT_PAYMENTRECHARGEITEMVIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_recharge_item_vip_empty, LAYOUT_PAYMENTRECHARGEITEMVIPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_recharge_item_vip_offer, LAYOUT_PAYMENTRECHARGEITEMVIPOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_vip_activity, LAYOUT_PAYMENTVIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_vip_item, LAYOUT_PAYMENTVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_wallet_activity, LAYOUT_PAYMENTWALLETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_wallet_item_coin, LAYOUT_PAYMENTWALLETITEMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_wallet_item_coin2, LAYOUT_PAYMENTWALLETITEMCOIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_wallet_item_vip, LAYOUT_PAYMENTWALLETITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_wallet_item_vip2, LAYOUT_PAYMENTWALLETITEMVIP2);
  }

  /**
   * Resolves a single inflated root view. For example, a layoutId of R.layout.payment_vip_item
   * looks up code 20, and a tag equal to "layout/payment_vip_item_0" yields a
   * PaymentVipItemBindingImpl. A tag such as "layout/payment_vip_item_1" throws
   * IllegalArgumentException, and a layout id from another module returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0 rather than throwing, which is what the following positive
    // test relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in this module get past this test. Every other id falls through to
    // the null return without the view's tag ever being read.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view from another
      // module's layout with no tag never reaches the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string and otherwise throws, so a known layout id with an
      // unexpected tag fails at once instead of falling through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWVIP: {
          if ("layout/activity_new_vip_0".equals(tag)) {
            return new ActivityNewVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWVIPIS: {
          if ("layout/activity_new_vip_is_0".equals(tag)) {
            return new ActivityNewVipIsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vip_is is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWALLET: {
          if ("layout/activity_new_wallet_0".equals(tag)) {
            return new ActivityNewWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTDRAMAPLAYEXIT1: {
          if ("layout/dialog_fragment_drama_play_exit1_0".equals(tag)) {
            return new DialogFragmentDramaPlayExit1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_drama_play_exit1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTNOAD: {
          if ("layout/dialog_fragment_no_ad_0".equals(tag)) {
            return new DialogFragmentNoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_no_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTUSEMEMBERSKIN: {
          if ("layout/dialog_fragment_use_member_skin_0".equals(tag)) {
            return new DialogFragmentUseMemberSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_use_member_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTACTIVITY: {
          if ("layout/payment_activity_0".equals(tag)) {
            return new PaymentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_activity is invalid. Received: " + tag);
        }
        // This layout id has two accepted tags, one for the landscape resource folder and one for
        // the default folder. They produce different binding classes, so the tag, not the layout
        // id, decides which class is built. The two checks test distinct strings, so their order
        // does not change the result.
        case  LAYOUT_PAYMENTDRAMARECHARGEDIALOG: {
          if ("layout-land/payment_drama_recharge_dialog_0".equals(tag)) {
            return new PaymentDramaRechargeDialogBindingLandImpl(component, view);
          }
          if ("layout/payment_drama_recharge_dialog_0".equals(tag)) {
            return new PaymentDramaRechargeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_drama_recharge_dialog is invalid. Received: " + tag);
        }
        // A separate layout resource with its own name and single tag, unrelated to the landscape
        // variant handled in the case above.
        case  LAYOUT_PAYMENTDRAMARECHARGEDIALOGLAND: {
          if ("layout/payment_drama_recharge_dialog_land_0".equals(tag)) {
            return new PaymentDramaRechargeDialogLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_drama_recharge_dialog_land is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTRECHARGEITEMCOIN: {
          if ("layout/payment_recharge_item_coin_0".equals(tag)) {
            return new PaymentRechargeItemCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_recharge_item_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTRECHARGEITEMVIP: {
          if ("layout/payment_recharge_item_vip_0".equals(tag)) {
            return new PaymentRechargeItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_recharge_item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTRECHARGEITEMVIP2: {
          if ("layout/payment_recharge_item_vip2_0".equals(tag)) {
            return new PaymentRechargeItemVip2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_recharge_item_vip2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTRECHARGEITEMVIPEMPTY: {
          if ("layout/payment_recharge_item_vip_empty_0".equals(tag)) {
            return new PaymentRechargeItemVipEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_recharge_item_vip_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTRECHARGEITEMVIPOFFER: {
          if ("layout/payment_recharge_item_vip_offer_0".equals(tag)) {
            return new PaymentRechargeItemVipOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_recharge_item_vip_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTVIPACTIVITY: {
          if ("layout/payment_vip_activity_0".equals(tag)) {
            return new PaymentVipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_vip_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTVIPITEM: {
          if ("layout/payment_vip_item_0".equals(tag)) {
            return new PaymentVipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_vip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTWALLETACTIVITY: {
          if ("layout/payment_wallet_activity_0".equals(tag)) {
            return new PaymentWalletActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_wallet_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTWALLETITEMCOIN: {
          if ("layout/payment_wallet_item_coin_0".equals(tag)) {
            return new PaymentWalletItemCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_wallet_item_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTWALLETITEMCOIN2: {
          if ("layout/payment_wallet_item_coin2_0".equals(tag)) {
            return new PaymentWalletItemCoin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_wallet_item_coin2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTWALLETITEMVIP: {
          if ("layout/payment_wallet_item_vip_0".equals(tag)) {
            return new PaymentWalletItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_wallet_item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTWALLETITEMVIP2: {
          if ("layout/payment_wallet_item_vip2_0".equals(tag)) {
            return new PaymentWalletItemVip2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_wallet_item_vip2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for layout ids outside this module and for registered codes with no matching
    // case.
    return null;
  }

  /**
   * Handles the overload that takes several root views for one layout id. Only the first view's
   * tag is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on null or empty input keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout-id-to-code table as the single-view overload, so an id unknown here
    // returns null the same way.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose first view has no tag throws here, just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its layout resource id. For example,
   * "layout/payment_wallet_item_coin_0" gives R.layout.payment_wallet_item_coin. A null tag or an
   * unknown string gives 0, which matches the "not found" value the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what runs its static initializer, so the tag table is
    // built on the first call to this method and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test; unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a numeric binding id. Ids outside 0 to 104 yield
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static initializer, and every later call reads the same
    // array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call with five entries in a fixed order: the baseAdapters mapper of
   * the data binding library first, then four mappers from other packages of this program. The
   * capacity of 5 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is sized to the five adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melbenix.businesslayerlib.DataBinderMapperImpl());
    result.add(new com.melbenix.commonlib.DataBinderMapperImpl());
    result.add(new com.melbenix.config.DataBinderMapperImpl());
    result.add(new com.melbenix.model.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the property-name table in a nested class delays filling it until convertBrIdToString
   * first reads it, as Java initializes a class on its first active use.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 104, which is why the capacity is 105. Each key must equal the
     * numeric id the bindings use for that property name, or convertBrIdToString reports the wrong
     * name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(105);

    static {
      // Key 0 holds "_all", the name the androidx data binding library uses for the id that stands
      // for every property at once. The remaining names follow in alphabetical order.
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
   * Holds the tag-to-layout table, which getLayoutId alone reads, so it is built only on that
   * method's first call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings including the resource folder and the "_0" suffix. Each key must
     * be spelled exactly like the literal getDataBinder compares against, or the two directions
     * disagree about which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each value is the same R.layout id that the outer lookup table uses for that layout, so
      // getLayoutId and getDataBinder agree on the layout identity.
      sKeys.put("layout/activity_new_vip_0", com.melbenix.payment.R.layout.activity_new_vip);
      sKeys.put("layout/activity_new_vip_is_0", com.melbenix.payment.R.layout.activity_new_vip_is);
      sKeys.put("layout/activity_new_wallet_0", com.melbenix.payment.R.layout.activity_new_wallet);
      sKeys.put("layout/dialog_fragment_drama_play_exit1_0", com.melbenix.payment.R.layout.dialog_fragment_drama_play_exit1);
      sKeys.put("layout/dialog_fragment_no_ad_0", com.melbenix.payment.R.layout.dialog_fragment_no_ad);
      sKeys.put("layout/dialog_fragment_use_member_skin_0", com.melbenix.payment.R.layout.dialog_fragment_use_member_skin);
      sKeys.put("layout/payment_activity_0", com.melbenix.payment.R.layout.payment_activity);
      // Two keys, this landscape tag and the default tag on the next line, map to the same layout
      // id, because both resource folders provide one layout name. getDataBinder tells them apart
      // by tag to pick the binding class.
      sKeys.put("layout-land/payment_drama_recharge_dialog_0", com.melbenix.payment.R.layout.payment_drama_recharge_dialog);
      sKeys.put("layout/payment_drama_recharge_dialog_0", com.melbenix.payment.R.layout.payment_drama_recharge_dialog);
      sKeys.put("layout/payment_drama_recharge_dialog_land_0", com.melbenix.payment.R.layout.payment_drama_recharge_dialog_land);
      sKeys.put("layout/payment_recharge_item_coin_0", com.melbenix.payment.R.layout.payment_recharge_item_coin);
      sKeys.put("layout/payment_recharge_item_vip_0", com.melbenix.payment.R.layout.payment_recharge_item_vip);
      sKeys.put("layout/payment_recharge_item_vip2_0", com.melbenix.payment.R.layout.payment_recharge_item_vip2);
      sKeys.put("layout/payment_recharge_item_vip_empty_0", com.melbenix.payment.R.layout.payment_recharge_item_vip_empty);
      sKeys.put("layout/payment_recharge_item_vip_offer_0", com.melbenix.payment.R.layout.payment_recharge_item_vip_offer);
      sKeys.put("layout/payment_vip_activity_0", com.melbenix.payment.R.layout.payment_vip_activity);
      sKeys.put("layout/payment_vip_item_0", com.melbenix.payment.R.layout.payment_vip_item);
      sKeys.put("layout/payment_wallet_activity_0", com.melbenix.payment.R.layout.payment_wallet_activity);
      sKeys.put("layout/payment_wallet_item_coin_0", com.melbenix.payment.R.layout.payment_wallet_item_coin);
      sKeys.put("layout/payment_wallet_item_coin2_0", com.melbenix.payment.R.layout.payment_wallet_item_coin2);
      sKeys.put("layout/payment_wallet_item_vip_0", com.melbenix.payment.R.layout.payment_wallet_item_vip);
      sKeys.put("layout/payment_wallet_item_vip2_0", com.melbenix.payment.R.layout.payment_wallet_item_vip2);
    }
  }
}
