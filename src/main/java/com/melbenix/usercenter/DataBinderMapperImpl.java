/*
 * Maps this package's layout resources to their binding classes and answers the id lookups that
 * the androidx data binding library makes through DataBinderMapper. A layout resource id is first
 * turned into a dense local id from 1 to 66 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then uses
 * that local id to pick one of two switch methods, which build the matching binding once the root
 * view's tag equals the expected string. getLayoutId works the other way, from a tag string to the
 * resource id, and convertBrIdToString turns a numeric property id into its name; both read static
 * tables held in nested classes. collectDependencies returns mapper instances from six other
 * packages for the library to consult as well.
 */
package com.melbenix.usercenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenix.usercenter.databinding.ActivityBindEmailBindingImpl;
import com.melbenix.usercenter.databinding.ActivityLoginAllBindingImpl;
import com.melbenix.usercenter.databinding.DialogFragmentRewardsExchangeTipsBindingImpl;
import com.melbenix.usercenter.databinding.DialogFragmentSendEmailTipsBindingImpl;
import com.melbenix.usercenter.databinding.DialogFragmentTipsBindingImpl;
import com.melbenix.usercenter.databinding.DramaItemHistoryFragmentItemBindingImpl;
import com.melbenix.usercenter.databinding.DramaItemRecommendListBindingImpl;
import com.melbenix.usercenter.databinding.DramaItemRecommendListEmptyBindingImpl;
import com.melbenix.usercenter.databinding.DramaItemTop9EmptyBindingImpl;
import com.melbenix.usercenter.databinding.DramaNewSeriexItem2BindingImpl;
import com.melbenix.usercenter.databinding.FragmentPlayRecordsBindingImpl;
import com.melbenix.usercenter.databinding.ItemLayout1BindingImpl;
import com.melbenix.usercenter.databinding.ItemLayout2BindingImpl;
import com.melbenix.usercenter.databinding.ItemLayout3BindingImpl;
import com.melbenix.usercenter.databinding.LanguageSettingActivityBindingImpl;
import com.melbenix.usercenter.databinding.LayoutItemUserLibraryBindingImpl;
import com.melbenix.usercenter.databinding.LibraryFragmentFavoriteListBindingImpl;
import com.melbenix.usercenter.databinding.RecordItemLayoutDrama2BindingImpl;
import com.melbenix.usercenter.databinding.RecordItemLayoutDramaBindingImpl;
import com.melbenix.usercenter.databinding.RecordItemLayoutEmptyBindingImpl;
import com.melbenix.usercenter.databinding.RecordItemLayoutFootBindingImpl;
import com.melbenix.usercenter.databinding.RecordsFragmentDramaBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityAboutBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityAccountLogoutBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityAccountLogoutTipsBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityAccountSecurityBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityFeedbackBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityFeedbackListBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityFeedbackReplayBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityIncomeAndExpenditureBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityLoginBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityPicChooseBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityPicCropBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityPicPreviewBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityPreferenceSettingBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityProfileSettingBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityPushBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityQuestionAndAnswerBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityRecordsBindingImpl;
import com.melbenix.usercenter.databinding.UserActivityRewardsBindingImpl;
import com.melbenix.usercenter.databinding.UserActivitySettingBindingImpl;
import com.melbenix.usercenter.databinding.UserFragmentCompleteTaskDialogBindingImpl;
import com.melbenix.usercenter.databinding.UserFragmentIncomeAndExpenditureBindingImpl;
import com.melbenix.usercenter.databinding.UserFragmentLibraryBindingImpl;
import com.melbenix.usercenter.databinding.UserFragmentMainBindingImpl;
import com.melbenix.usercenter.databinding.UserFragmentRewardsBenefitsBindingImpl;
import com.melbenix.usercenter.databinding.UserFragmentRewardsHelp2BindingImpl;
import com.melbenix.usercenter.databinding.UserFragmentRewardsMissionsBindingImpl;
import com.melbenix.usercenter.databinding.UserItemBalanceRecordEmptyBindingImpl;
import com.melbenix.usercenter.databinding.UserItemEarnSignTaskBindingImpl;
import com.melbenix.usercenter.databinding.UserItemEarnUserTask2BindingImpl;
import com.melbenix.usercenter.databinding.UserItemEarnUserTaskBindingImpl;
import com.melbenix.usercenter.databinding.UserItemEarnUserTaskMore3BindingImpl;
import com.melbenix.usercenter.databinding.UserItemEarnUserTaskMoreBindingImpl;
import com.melbenix.usercenter.databinding.UserItemEarnUserTaskProgressBindingImpl;
import com.melbenix.usercenter.databinding.UserItemFeedbackContentBindingImpl;
import com.melbenix.usercenter.databinding.UserItemFeedbackEmptyBindingImpl;
import com.melbenix.usercenter.databinding.UserItemFeedbackPicAddBindingImpl;
import com.melbenix.usercenter.databinding.UserItemFeedbackPicBindingImpl;
import com.melbenix.usercenter.databinding.UserItemFeedbackPicPreviewBindingImpl;
import com.melbenix.usercenter.databinding.UserItemFeedbackReplyPicPreviewBindingImpl;
import com.melbenix.usercenter.databinding.UserItemInstallBindingImpl;
import com.melbenix.usercenter.databinding.UserItemLibraryListEmptyBindingImpl;
import com.melbenix.usercenter.databinding.UserItemPicChooseBindingImpl;
import com.melbenix.usercenter.databinding.UserItemPicChooseCameraBindingImpl;
import com.melbenix.usercenter.databinding.UserPagerPicPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled in static initializers, so all
 * instances answer alike. The three layout tables must agree. Each local id in
 * INTERNAL_LAYOUT_ID_LOOKUP needs a case in one of the two switch methods. Each tag string in
 * InnerLayoutIdLookup must equal the string its case compares against, or a resource id found
 * through getLayoutId will fail the tag check when the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 66 with no gaps, one per layout, in alphabetical order of the
   * layout name. Zero is left unused because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as a layout this mapper does not know. The bucket arithmetic in
   * getDataBinder also depends on these numbers, so a new layout needs a free number and a case in
   * the switch method whose range holds that number.
   */
  private static final int LAYOUT_ACTIVITYBINDEMAIL = 1;

  private static final int LAYOUT_ACTIVITYLOGINALL = 2;

  private static final int LAYOUT_DIALOGFRAGMENTREWARDSEXCHANGETIPS = 3;

  private static final int LAYOUT_DIALOGFRAGMENTSENDEMAILTIPS = 4;

  private static final int LAYOUT_DIALOGFRAGMENTTIPS = 5;

  private static final int LAYOUT_DRAMAITEMHISTORYFRAGMENTITEM = 6;

  private static final int LAYOUT_DRAMAITEMRECOMMENDLIST = 7;

  private static final int LAYOUT_DRAMAITEMRECOMMENDLISTEMPTY = 8;

  private static final int LAYOUT_DRAMAITEMTOP9EMPTY = 9;

  private static final int LAYOUT_DRAMANEWSERIEXITEM2 = 10;

  /**
   * The odd spelling is used exactly as it stands in the layout name, the binding class and the
   * tag string, and all three must keep matching.
   */
  private static final int LAYOUT_FRAGMENTPLAYRECORDS = 11;

  private static final int LAYOUT_ITEMLAYOUT1 = 12;

  private static final int LAYOUT_ITEMLAYOUT2 = 13;

  private static final int LAYOUT_ITEMLAYOUT3 = 14;

  private static final int LAYOUT_LANGUAGESETTINGACTIVITY = 15;

  private static final int LAYOUT_LAYOUTITEMUSERLIBRARY = 16;

  private static final int LAYOUT_LIBRARYFRAGMENTFAVORITELIST = 17;

  private static final int LAYOUT_RECORDITEMLAYOUTDRAMA = 18;

  private static final int LAYOUT_RECORDITEMLAYOUTDRAMA2 = 19;

  private static final int LAYOUT_RECORDITEMLAYOUTEMPTY = 20;

  private static final int LAYOUT_RECORDITEMLAYOUTFOOT = 21;

  private static final int LAYOUT_RECORDSFRAGMENTDRAMA = 22;

  private static final int LAYOUT_USERACTIVITYABOUT = 23;

  private static final int LAYOUT_USERACTIVITYACCOUNTLOGOUT = 24;

  private static final int LAYOUT_USERACTIVITYACCOUNTLOGOUTTIPS = 25;

  private static final int LAYOUT_USERACTIVITYACCOUNTSECURITY = 26;

  private static final int LAYOUT_USERACTIVITYFEEDBACK = 27;

  private static final int LAYOUT_USERACTIVITYFEEDBACKLIST = 28;

  private static final int LAYOUT_USERACTIVITYFEEDBACKREPLAY = 29;

  private static final int LAYOUT_USERACTIVITYINCOMEANDEXPENDITURE = 30;

  private static final int LAYOUT_USERACTIVITYLOGIN = 31;

  private static final int LAYOUT_USERACTIVITYPICCHOOSE = 32;

  private static final int LAYOUT_USERACTIVITYPICCROP = 33;

  private static final int LAYOUT_USERACTIVITYPICPREVIEW = 34;

  private static final int LAYOUT_USERACTIVITYPREFERENCESETTING = 35;

  private static final int LAYOUT_USERACTIVITYPROFILESETTING = 36;

  private static final int LAYOUT_USERACTIVITYPUSH = 37;

  private static final int LAYOUT_USERACTIVITYQUESTIONANDANSWER = 38;

  private static final int LAYOUT_USERACTIVITYRECORDS = 39;

  private static final int LAYOUT_USERACTIVITYREWARDS = 40;

  private static final int LAYOUT_USERACTIVITYSETTING = 41;

  private static final int LAYOUT_USERFRAGMENTCOMPLETETASKDIALOG = 42;

  private static final int LAYOUT_USERFRAGMENTINCOMEANDEXPENDITURE = 43;

  private static final int LAYOUT_USERFRAGMENTLIBRARY = 44;

  private static final int LAYOUT_USERFRAGMENTMAIN = 45;

  private static final int LAYOUT_USERFRAGMENTREWARDSBENEFITS = 46;

  private static final int LAYOUT_USERFRAGMENTREWARDSHELP2 = 47;

  private static final int LAYOUT_USERFRAGMENTREWARDSMISSIONS = 48;

  private static final int LAYOUT_USERITEMBALANCERECORDEMPTY = 49;

  /**
   * Value 50 is the last id handled by internalGetViewDataBinding0: (50 - 1) / 50 is 0, so this
   * layout still falls in the first bucket.
   */
  private static final int LAYOUT_USERITEMEARNSIGNTASK = 50;

  /**
   * Value 51 is the first id of the second bucket: (51 - 1) / 50 is 1, so its case lives in
   * internalGetViewDataBinding1 and not in the first switch.
   */
  private static final int LAYOUT_USERITEMEARNUSERTASK = 51;

  private static final int LAYOUT_USERITEMEARNUSERTASK2 = 52;

  private static final int LAYOUT_USERITEMEARNUSERTASKMORE = 53;

  private static final int LAYOUT_USERITEMEARNUSERTASKMORE3 = 54;

  private static final int LAYOUT_USERITEMEARNUSERTASKPROGRESS = 55;

  private static final int LAYOUT_USERITEMFEEDBACKCONTENT = 56;

  private static final int LAYOUT_USERITEMFEEDBACKEMPTY = 57;

  private static final int LAYOUT_USERITEMFEEDBACKPIC = 58;

  private static final int LAYOUT_USERITEMFEEDBACKPICADD = 59;

  private static final int LAYOUT_USERITEMFEEDBACKPICPREVIEW = 60;

  private static final int LAYOUT_USERITEMFEEDBACKREPLYPICPREVIEW = 61;

  private static final int LAYOUT_USERITEMINSTALL = 62;

  private static final int LAYOUT_USERITEMLIBRARYLISTEMPTY = 63;

  private static final int LAYOUT_USERITEMPICCHOOSE = 64;

  private static final int LAYOUT_USERITEMPICCHOOSECAMERA = 65;

  /**
   * Highest local id. It equals the initial capacity of 66 used by both layout tables, and (66 -
   * 1) / 50 is 1, so it also belongs to the second bucket. Any id of 101 or above would give
   * bucket 2, which getDataBinder has no case for.
   */
  private static final int LAYOUT_USERPAGERPICPREVIEW = 66;

  /**
   * Maps an R.layout resource id to the local id above. It is filled once, when the class is
   * initialized, and is only read after that. The capacity of 66 equals the number of entries, so
   * the array does not have to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Each put pairs a resource id with its local id. If a layout is missing here, getDataBinder
    // returns null for it even when a switch case exists, because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_email, LAYOUT_ACTIVITYBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_all, LAYOUT_ACTIVITYLOGINALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_rewards_exchange_tips, LAYOUT_DIALOGFRAGMENTREWARDSEXCHANGETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_send_email_tips, LAYOUT_DIALOGFRAGMENTSENDEMAILTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_tips, LAYOUT_DIALOGFRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_history_fragment_item, LAYOUT_DRAMAITEMHISTORYFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_recommend_list, LAYOUT_DRAMAITEMRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_recommend_list_empty, LAYOUT_DRAMAITEMRECOMMENDLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_item_top9_empty, LAYOUT_DRAMAITEMTOP9EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_new_seriex_item2, LAYOUT_DRAMANEWSERIEXITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_records, LAYOUT_FRAGMENTPLAYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_1, LAYOUT_ITEMLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_2, LAYOUT_ITEMLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_3, LAYOUT_ITEMLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_setting_activity, LAYOUT_LANGUAGESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_user_library, LAYOUT_LAYOUTITEMUSERLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_fragment_favorite_list, LAYOUT_LIBRARYFRAGMENTFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_item_layout_drama, LAYOUT_RECORDITEMLAYOUTDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_item_layout_drama2, LAYOUT_RECORDITEMLAYOUTDRAMA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_item_layout_empty, LAYOUT_RECORDITEMLAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_item_layout_foot, LAYOUT_RECORDITEMLAYOUTFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.records_fragment_drama, LAYOUT_RECORDSFRAGMENTDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_about, LAYOUT_USERACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_account_logout, LAYOUT_USERACTIVITYACCOUNTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_account_logout_tips, LAYOUT_USERACTIVITYACCOUNTLOGOUTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_account_security, LAYOUT_USERACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_feedback, LAYOUT_USERACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_feedback_list, LAYOUT_USERACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_feedback_replay, LAYOUT_USERACTIVITYFEEDBACKREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_income_and_expenditure, LAYOUT_USERACTIVITYINCOMEANDEXPENDITURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_pic_choose, LAYOUT_USERACTIVITYPICCHOOSE);
    // Entries keep the same alphabetical order as the constants, which makes it easy to check that
    // each local id from 1 to 66 is present.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_pic_crop, LAYOUT_USERACTIVITYPICCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_pic_preview, LAYOUT_USERACTIVITYPICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_preference_setting, LAYOUT_USERACTIVITYPREFERENCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_profile_setting, LAYOUT_USERACTIVITYPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_push, LAYOUT_USERACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_question_and_answer, LAYOUT_USERACTIVITYQUESTIONANDANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_records, LAYOUT_USERACTIVITYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_rewards, LAYOUT_USERACTIVITYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_setting, LAYOUT_USERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_complete_task_dialog, LAYOUT_USERFRAGMENTCOMPLETETASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_income_and_expenditure, LAYOUT_USERFRAGMENTINCOMEANDEXPENDITURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_library, LAYOUT_USERFRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_main, LAYOUT_USERFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_rewards_benefits, LAYOUT_USERFRAGMENTREWARDSBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_rewards_help2, LAYOUT_USERFRAGMENTREWARDSHELP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_rewards_missions, LAYOUT_USERFRAGMENTREWARDSMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_balance_record_empty, LAYOUT_USERITEMBALANCERECORDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_earn_sign_task, LAYOUT_USERITEMEARNSIGNTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_earn_user_task, LAYOUT_USERITEMEARNUSERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_earn_user_task2, LAYOUT_USERITEMEARNUSERTASK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_earn_user_task_more, LAYOUT_USERITEMEARNUSERTASKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_earn_user_task_more3, LAYOUT_USERITEMEARNUSERTASKMORE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_earn_user_task_progress, LAYOUT_USERITEMEARNUSERTASKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_feedback_content, LAYOUT_USERITEMFEEDBACKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_feedback_empty, LAYOUT_USERITEMFEEDBACKEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_feedback_pic, LAYOUT_USERITEMFEEDBACKPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_feedback_pic_add, LAYOUT_USERITEMFEEDBACKPICADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_feedback_pic_preview, LAYOUT_USERITEMFEEDBACKPICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_feedback_reply_pic_preview, LAYOUT_USERITEMFEEDBACKREPLYPICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_install, LAYOUT_USERITEMINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_library_list_empty, LAYOUT_USERITEMLIBRARYLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_pic_choose, LAYOUT_USERITEMPICCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_pic_choose_camera, LAYOUT_USERITEMPICCHOOSECAMERA);
    // Last of the 66 entries. Java runs this static block before any static method of the class
    // can read the table, so getDataBinder always sees it fully filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_pager_pic_preview, LAYOUT_USERPAGERPICPREVIEW);
  }

  /**
   * Builds the binding for local ids 1 to 50. For each id, the view's tag must equal the string
   * that id expects. On a match it returns a new binding built from the component and the view;
   * otherwise it throws IllegalArgumentException naming the layout and the tag it received.
   * Nothing is cached, so each call constructs a fresh binding. The tag is never null here,
   * because getDataBinder throws before it dispatches when the tag is null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch tests local ids, not resource ids; getDataBinder has already translated the
    // resource id through INTERNAL_LAYOUT_ID_LOOKUP.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBINDEMAIL: {
        // Calling equals on the literal, not on tag, accepts a tag of any type without a cast. Any
        // tag that is not this exact String, such as an Integer or another layout's tag, falls
        // through to the throw.
        if ("layout/activity_bind_email_0".equals(tag)) {
          return new ActivityBindEmailBindingImpl(component, view);
        }
        // Reaching this line means the view's tag differs from the one this binding class expects.
        // One example is a view tagged layout/activity_login_all_0 passed with the resource id of
        // activity_bind_email. The message includes the received tag so the mismatched view can be
        // identified.
        throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINALL: {
        if ("layout/activity_login_all_0".equals(tag)) {
          return new ActivityLoginAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_all is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREWARDSEXCHANGETIPS: {
        if ("layout/dialog_fragment_rewards_exchange_tips_0".equals(tag)) {
          return new DialogFragmentRewardsExchangeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_rewards_exchange_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSENDEMAILTIPS: {
        if ("layout/dialog_fragment_send_email_tips_0".equals(tag)) {
          return new DialogFragmentSendEmailTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_send_email_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTIPS: {
        if ("layout/dialog_fragment_tips_0".equals(tag)) {
          return new DialogFragmentTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMHISTORYFRAGMENTITEM: {
        if ("layout/drama_item_history_fragment_item_0".equals(tag)) {
          return new DramaItemHistoryFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_history_fragment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMRECOMMENDLIST: {
        if ("layout/drama_item_recommend_list_0".equals(tag)) {
          return new DramaItemRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMRECOMMENDLISTEMPTY: {
        if ("layout/drama_item_recommend_list_empty_0".equals(tag)) {
          return new DramaItemRecommendListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_recommend_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAITEMTOP9EMPTY: {
        if ("layout/drama_item_top9_empty_0".equals(tag)) {
          return new DramaItemTop9EmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_item_top9_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMANEWSERIEXITEM2: {
        if ("layout/drama_new_seriex_item2_0".equals(tag)) {
          return new DramaNewSeriexItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_new_seriex_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYRECORDS: {
        if ("layout/fragment_play_records_0".equals(tag)) {
          return new FragmentPlayRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_records is invalid. Received: " + tag);
      }
      // The three numbered item layouts share a naming pattern, but each has its own binding class
      // and tag string. Passing the resource id of one with a view of another trips the tag check
      // below.
      case  LAYOUT_ITEMLAYOUT1: {
        if ("layout/item_layout_1_0".equals(tag)) {
          return new ItemLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUT2: {
        if ("layout/item_layout_2_0".equals(tag)) {
          return new ItemLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUT3: {
        if ("layout/item_layout_3_0".equals(tag)) {
          return new ItemLayout3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGESETTINGACTIVITY: {
        if ("layout/language_setting_activity_0".equals(tag)) {
          return new LanguageSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMUSERLIBRARY: {
        if ("layout/layout_item_user_library_0".equals(tag)) {
          return new LayoutItemUserLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_user_library is invalid. Received: " + tag);
      }
      case  LAYOUT_LIBRARYFRAGMENTFAVORITELIST: {
        if ("layout/library_fragment_favorite_list_0".equals(tag)) {
          return new LibraryFragmentFavoriteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for library_fragment_favorite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDITEMLAYOUTDRAMA: {
        if ("layout/record_item_layout_drama_0".equals(tag)) {
          return new RecordItemLayoutDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_item_layout_drama is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDITEMLAYOUTDRAMA2: {
        if ("layout/record_item_layout_drama2_0".equals(tag)) {
          // Local id 19, one above record_item_layout_drama at 18: the two names are equal up to
          // the end of the shorter one, and the shorter name sorts first.
          return new RecordItemLayoutDrama2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_item_layout_drama2 is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDITEMLAYOUTEMPTY: {
        if ("layout/record_item_layout_empty_0".equals(tag)) {
          return new RecordItemLayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_item_layout_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDITEMLAYOUTFOOT: {
        if ("layout/record_item_layout_foot_0".equals(tag)) {
          return new RecordItemLayoutFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_item_layout_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDSFRAGMENTDRAMA: {
        if ("layout/records_fragment_drama_0".equals(tag)) {
          return new RecordsFragmentDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for records_fragment_drama is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYABOUT: {
        if ("layout/user_activity_about_0".equals(tag)) {
          return new UserActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYACCOUNTLOGOUT: {
        if ("layout/user_activity_account_logout_0".equals(tag)) {
          return new UserActivityAccountLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_account_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYACCOUNTLOGOUTTIPS: {
        if ("layout/user_activity_account_logout_tips_0".equals(tag)) {
          return new UserActivityAccountLogoutTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_account_logout_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYACCOUNTSECURITY: {
        if ("layout/user_activity_account_security_0".equals(tag)) {
          return new UserActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYFEEDBACK: {
        if ("layout/user_activity_feedback_0".equals(tag)) {
          return new UserActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYFEEDBACKLIST: {
        if ("layout/user_activity_feedback_list_0".equals(tag)) {
          return new UserActivityFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYFEEDBACKREPLAY: {
        if ("layout/user_activity_feedback_replay_0".equals(tag)) {
          return new UserActivityFeedbackReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_feedback_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYINCOMEANDEXPENDITURE: {
        if ("layout/user_activity_income_and_expenditure_0".equals(tag)) {
          return new UserActivityIncomeAndExpenditureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_income_and_expenditure is invalid. Received: " + tag);
      }
      // Worked example: getLayoutId("layout/user_activity_login_0") returns
      // R.layout.user_activity_login. getDataBinder maps that resource id to local id 31, computes
      // (31 - 1) / 50 = 0 and calls this method, and this case builds a
      // UserActivityLoginBindingImpl because the tag matches.
      case  LAYOUT_USERACTIVITYLOGIN: {
        if ("layout/user_activity_login_0".equals(tag)) {
          return new UserActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPICCHOOSE: {
        if ("layout/user_activity_pic_choose_0".equals(tag)) {
          return new UserActivityPicChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_pic_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPICCROP: {
        if ("layout/user_activity_pic_crop_0".equals(tag)) {
          return new UserActivityPicCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_pic_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPICPREVIEW: {
        if ("layout/user_activity_pic_preview_0".equals(tag)) {
          return new UserActivityPicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_pic_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPREFERENCESETTING: {
        if ("layout/user_activity_preference_setting_0".equals(tag)) {
          return new UserActivityPreferenceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_preference_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPROFILESETTING: {
        if ("layout/user_activity_profile_setting_0".equals(tag)) {
          return new UserActivityProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPUSH: {
        if ("layout/user_activity_push_0".equals(tag)) {
          return new UserActivityPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_push is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYQUESTIONANDANSWER: {
        if ("layout/user_activity_question_and_answer_0".equals(tag)) {
          return new UserActivityQuestionAndAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_question_and_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYRECORDS: {
        if ("layout/user_activity_records_0".equals(tag)) {
          return new UserActivityRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_records is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYREWARDS: {
        if ("layout/user_activity_rewards_0".equals(tag)) {
          return new UserActivityRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSETTING: {
        if ("layout/user_activity_setting_0".equals(tag)) {
          return new UserActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTCOMPLETETASKDIALOG: {
        if ("layout/user_fragment_complete_task_dialog_0".equals(tag)) {
          return new UserFragmentCompleteTaskDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_complete_task_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTINCOMEANDEXPENDITURE: {
        if ("layout/user_fragment_income_and_expenditure_0".equals(tag)) {
          return new UserFragmentIncomeAndExpenditureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_income_and_expenditure is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTLIBRARY: {
        if ("layout/user_fragment_library_0".equals(tag)) {
          return new UserFragmentLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_library is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTMAIN: {
        if ("layout/user_fragment_main_0".equals(tag)) {
          return new UserFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTREWARDSBENEFITS: {
        if ("layout/user_fragment_rewards_benefits_0".equals(tag)) {
          return new UserFragmentRewardsBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_rewards_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTREWARDSHELP2: {
        if ("layout/user_fragment_rewards_help2_0".equals(tag)) {
          return new UserFragmentRewardsHelp2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_rewards_help2 is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTREWARDSMISSIONS: {
        if ("layout/user_fragment_rewards_missions_0".equals(tag)) {
          return new UserFragmentRewardsMissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_rewards_missions is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMBALANCERECORDEMPTY: {
        if ("layout/user_item_balance_record_empty_0".equals(tag)) {
          return new UserItemBalanceRecordEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_balance_record_empty is invalid. Received: " + tag);
      }
      // Last case of this switch, for local id 50; ids from 51 up are handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_USERITEMEARNSIGNTASK: {
        if ("layout/user_item_earn_sign_task_0".equals(tag)) {
          return new UserItemEarnSignTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_earn_sign_task is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case here. Every id from 1 to 50 has a case, so
    // getDataBinder never gets null from this method for a known layout.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for local ids 51 to 66. The split point comes
   * from the divisor 50 in getDataBinder. If a case moved to the other method without that divisor
   * changing, its id would match no case and getDataBinder would return null for it.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second bucket, local id 51.
      case  LAYOUT_USERITEMEARNUSERTASK: {
        if ("layout/user_item_earn_user_task_0".equals(tag)) {
          return new UserItemEarnUserTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_earn_user_task is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMEARNUSERTASK2: {
        if ("layout/user_item_earn_user_task2_0".equals(tag)) {
          return new UserItemEarnUserTask2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_earn_user_task2 is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMEARNUSERTASKMORE: {
        if ("layout/user_item_earn_user_task_more_0".equals(tag)) {
          return new UserItemEarnUserTaskMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_earn_user_task_more is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMEARNUSERTASKMORE3: {
        if ("layout/user_item_earn_user_task_more3_0".equals(tag)) {
          return new UserItemEarnUserTaskMore3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_earn_user_task_more3 is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMEARNUSERTASKPROGRESS: {
        if ("layout/user_item_earn_user_task_progress_0".equals(tag)) {
          return new UserItemEarnUserTaskProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_earn_user_task_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMFEEDBACKCONTENT: {
        if ("layout/user_item_feedback_content_0".equals(tag)) {
          return new UserItemFeedbackContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_feedback_content is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMFEEDBACKEMPTY: {
        if ("layout/user_item_feedback_empty_0".equals(tag)) {
          return new UserItemFeedbackEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_feedback_empty is invalid. Received: " + tag);
      }
      // The plain pic layout has id 58 and the pic_add layout 59, following the layout names. The
      // imports list the add binding first because they are ordered by class name, so the two
      // orders differ here.
      case  LAYOUT_USERITEMFEEDBACKPIC: {
        if ("layout/user_item_feedback_pic_0".equals(tag)) {
          return new UserItemFeedbackPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_feedback_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMFEEDBACKPICADD: {
        if ("layout/user_item_feedback_pic_add_0".equals(tag)) {
          return new UserItemFeedbackPicAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_feedback_pic_add is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMFEEDBACKPICPREVIEW: {
        if ("layout/user_item_feedback_pic_preview_0".equals(tag)) {
          return new UserItemFeedbackPicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_feedback_pic_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMFEEDBACKREPLYPICPREVIEW: {
        if ("layout/user_item_feedback_reply_pic_preview_0".equals(tag)) {
          return new UserItemFeedbackReplyPicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_feedback_reply_pic_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMINSTALL: {
        if ("layout/user_item_install_0".equals(tag)) {
          return new UserItemInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_install is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMLIBRARYLISTEMPTY: {
        if ("layout/user_item_library_list_empty_0".equals(tag)) {
          return new UserItemLibraryListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_library_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMPICCHOOSE: {
        if ("layout/user_item_pic_choose_0".equals(tag)) {
          return new UserItemPicChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_pic_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMPICCHOOSECAMERA: {
        if ("layout/user_item_pic_choose_camera_0".equals(tag)) {
          return new UserItemPicChooseCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_pic_choose_camera is invalid. Received: " + tag);
      }
      // Last case, local id 66, the highest value stored in INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_USERPAGERPICPREVIEW: {
        if ("layout/user_pager_pic_preview_0".equals(tag)) {
          return new UserPagerPicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_pager_pic_preview is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. Every value from 51 to 66 has a case, so a
    // known layout never gets here.
    return null;
  }

  /**
   * Resolves the binding for a single root view. It returns null when layoutId is not one of the
   * layouts in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller this mapper does not know the
   * layout. It throws RuntimeException when the layout is known but the view has no tag, and the
   * switch methods throw IllegalArgumentException when the tag is set but does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold, so a resource id from another
    // package, or an invalid one, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The stored values are all from 1 to 66, so this test is true exactly when layoutId was found
    // in the table.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null check and the switch methods see the
      // same object.
      final Object tag = view.getTag();
      // Without a tag, a known layout's root view cannot be checked against its expected string.
      // The method therefore fails here with a RuntimeException before any switch method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the switch method by buckets of 50 ids: (id - 1) / 50 gives 0 for ids 1 to 50 and 1
      // for ids 51 to 66. For example, id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1. The
      // subtraction keeps id 50 in the first bucket; without it, 50 / 50 would send id 50 to the
      // second method, which has no case for it, and the call would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0:  {
          // Ids 1 to 50, for example id 31 for the login layout.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          // Ids 51 to 66, for example id 66 for the pager preview layout.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, or for a bucket other than 0 or 1. With local ids capped at
    // 66, only the unknown-layout path can occur.
    return null;
  }

  /**
   * Handles the case where the library passes several root views. It returns null for a null or
   * empty array, and throws RuntimeException when the layout is one of these 66 and the first view
   * has no tag. On every other path it returns null, because no layout here is sent to a switch
   * method from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so an empty array returns null and no
    // ArrayIndexOutOfBoundsException is thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; 0 means this mapper does not hold the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even with a valid tag the method ends here, so a caller gets null through this overload for
    // every layout in the table.
    return null;
  }

  /**
   * Reverse of the tag check: it turns a root tag string into an R.layout id, or returns 0 if the
   * tag is null or unknown. The result can be passed straight to getDataBinder, whose lookup then
   * finds the local id.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null, but the map holds no null key, so the result would be 0
    // either way. Returning early skips initializing InnerLayoutIdLookup if it has not been used
    // yet.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the 66
    // entries are built on the first non-null lookup and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing null throws
    // NullPointerException. An unknown tag such as layout/foo_0 yields 0, the same result as a
    // null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name from InnerBrLookup. Ids 0 to 104 have names. Any other id,
   * negative or above 104, returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, this table is built on first use, when this line first touches
    // InnerBrLookup.sKeys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from six other packages, creating a new instance of each on every call and
   * always adding them in the same order. The library uses this list to reach layouts and property
   * ids that this mapper does not hold, which is why this mapper can return null or 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The library's own base-adapters mapper comes first; the five entries after it belong to
    // other packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melbenix.businesslayerlib.DataBinderMapperImpl());
    result.add(new com.melbenix.commonlib.DataBinderMapperImpl());
    result.add(new com.melbenix.config.DataBinderMapperImpl());
    result.add(new com.melbenix.model.DataBinderMapperImpl());
    result.add(new com.melbenix.payment.DataBinderMapperImpl());
    // A new list is built on each call and no reference to it is kept, so a caller that changes
    // the list does not affect later calls.
    return result;
  }

  /**
   * Holds the id-to-name table for bindable properties. As a static nested class, it is loaded and
   * filled only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 104 with no gaps, 105 entries, which matches the initial capacity. Names
     * appear in character-code order, so upper-case letters and digits sort before lower case. For
     * example, firstDramaPlay2 comes before firstDramaPlayNew, and noAdVipDueTime before
     * noAdVipisNoAdVi.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(105);

    static {
      // Id 0 is "_all". It sorts first because an underscore has a lower character code than any
      // lower-case letter.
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
      // Worked example: convertBrIdToString(48) finds this entry and returns "loginChangeState".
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
      // The "uM_Key_" names sort before "unreadFeedbackNumber" because the capital M has a lower
      // character code than the lower-case n.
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
      // Last entry, id 104; convertBrIdToString(105) finds no key and returns null.
      sKeys.put(104, "vm");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId, loaded on first use like InnerBrLookup.
   * Its keys must match, character for character, the strings the switch methods compare tags
   * against. Otherwise getLayoutId would return an id whose binding then fails the tag check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 66 entries, one per layout constant, with an initial capacity of 66.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // This fully qualified R is the same class as the unqualified R in
      // INTERNAL_LAYOUT_ID_LOOKUP, because this file is in package com.melbenix.usercenter. So
      // both tables hold the same resource ids.
      sKeys.put("layout/activity_bind_email_0", com.melbenix.usercenter.R.layout.activity_bind_email);
      // Each key is "layout/", then the layout name, then "_0", which is the same string the
      // matching switch case tests the view's tag against.
      sKeys.put("layout/activity_login_all_0", com.melbenix.usercenter.R.layout.activity_login_all);
      sKeys.put("layout/dialog_fragment_rewards_exchange_tips_0", com.melbenix.usercenter.R.layout.dialog_fragment_rewards_exchange_tips);
      sKeys.put("layout/dialog_fragment_send_email_tips_0", com.melbenix.usercenter.R.layout.dialog_fragment_send_email_tips);
      sKeys.put("layout/dialog_fragment_tips_0", com.melbenix.usercenter.R.layout.dialog_fragment_tips);
      sKeys.put("layout/drama_item_history_fragment_item_0", com.melbenix.usercenter.R.layout.drama_item_history_fragment_item);
      sKeys.put("layout/drama_item_recommend_list_0", com.melbenix.usercenter.R.layout.drama_item_recommend_list);
      sKeys.put("layout/drama_item_recommend_list_empty_0", com.melbenix.usercenter.R.layout.drama_item_recommend_list_empty);
      sKeys.put("layout/drama_item_top9_empty_0", com.melbenix.usercenter.R.layout.drama_item_top9_empty);
      sKeys.put("layout/drama_new_seriex_item2_0", com.melbenix.usercenter.R.layout.drama_new_seriex_item2);
      sKeys.put("layout/fragment_play_records_0", com.melbenix.usercenter.R.layout.fragment_play_records);
      sKeys.put("layout/item_layout_1_0", com.melbenix.usercenter.R.layout.item_layout_1);
      sKeys.put("layout/item_layout_2_0", com.melbenix.usercenter.R.layout.item_layout_2);
      sKeys.put("layout/item_layout_3_0", com.melbenix.usercenter.R.layout.item_layout_3);
      sKeys.put("layout/language_setting_activity_0", com.melbenix.usercenter.R.layout.language_setting_activity);
      sKeys.put("layout/layout_item_user_library_0", com.melbenix.usercenter.R.layout.layout_item_user_library);
      sKeys.put("layout/library_fragment_favorite_list_0", com.melbenix.usercenter.R.layout.library_fragment_favorite_list);
      sKeys.put("layout/record_item_layout_drama_0", com.melbenix.usercenter.R.layout.record_item_layout_drama);
      sKeys.put("layout/record_item_layout_drama2_0", com.melbenix.usercenter.R.layout.record_item_layout_drama2);
      sKeys.put("layout/record_item_layout_empty_0", com.melbenix.usercenter.R.layout.record_item_layout_empty);
      sKeys.put("layout/record_item_layout_foot_0", com.melbenix.usercenter.R.layout.record_item_layout_foot);
      sKeys.put("layout/records_fragment_drama_0", com.melbenix.usercenter.R.layout.records_fragment_drama);
      sKeys.put("layout/user_activity_about_0", com.melbenix.usercenter.R.layout.user_activity_about);
      sKeys.put("layout/user_activity_account_logout_0", com.melbenix.usercenter.R.layout.user_activity_account_logout);
      sKeys.put("layout/user_activity_account_logout_tips_0", com.melbenix.usercenter.R.layout.user_activity_account_logout_tips);
      sKeys.put("layout/user_activity_account_security_0", com.melbenix.usercenter.R.layout.user_activity_account_security);
      sKeys.put("layout/user_activity_feedback_0", com.melbenix.usercenter.R.layout.user_activity_feedback);
      sKeys.put("layout/user_activity_feedback_list_0", com.melbenix.usercenter.R.layout.user_activity_feedback_list);
      // The key, the resource name and the switch case all use the same spelling, so this entry's
      // resource id resolves to local id 29 and a successful tag check.
      sKeys.put("layout/user_activity_feedback_replay_0", com.melbenix.usercenter.R.layout.user_activity_feedback_replay);
      sKeys.put("layout/user_activity_income_and_expenditure_0", com.melbenix.usercenter.R.layout.user_activity_income_and_expenditure);
      sKeys.put("layout/user_activity_login_0", com.melbenix.usercenter.R.layout.user_activity_login);
      sKeys.put("layout/user_activity_pic_choose_0", com.melbenix.usercenter.R.layout.user_activity_pic_choose);
      sKeys.put("layout/user_activity_pic_crop_0", com.melbenix.usercenter.R.layout.user_activity_pic_crop);
      sKeys.put("layout/user_activity_pic_preview_0", com.melbenix.usercenter.R.layout.user_activity_pic_preview);
      sKeys.put("layout/user_activity_preference_setting_0", com.melbenix.usercenter.R.layout.user_activity_preference_setting);
      sKeys.put("layout/user_activity_profile_setting_0", com.melbenix.usercenter.R.layout.user_activity_profile_setting);
      sKeys.put("layout/user_activity_push_0", com.melbenix.usercenter.R.layout.user_activity_push);
      sKeys.put("layout/user_activity_question_and_answer_0", com.melbenix.usercenter.R.layout.user_activity_question_and_answer);
      sKeys.put("layout/user_activity_records_0", com.melbenix.usercenter.R.layout.user_activity_records);
      sKeys.put("layout/user_activity_rewards_0", com.melbenix.usercenter.R.layout.user_activity_rewards);
      sKeys.put("layout/user_activity_setting_0", com.melbenix.usercenter.R.layout.user_activity_setting);
      sKeys.put("layout/user_fragment_complete_task_dialog_0", com.melbenix.usercenter.R.layout.user_fragment_complete_task_dialog);
      sKeys.put("layout/user_fragment_income_and_expenditure_0", com.melbenix.usercenter.R.layout.user_fragment_income_and_expenditure);
      sKeys.put("layout/user_fragment_library_0", com.melbenix.usercenter.R.layout.user_fragment_library);
      sKeys.put("layout/user_fragment_main_0", com.melbenix.usercenter.R.layout.user_fragment_main);
      sKeys.put("layout/user_fragment_rewards_benefits_0", com.melbenix.usercenter.R.layout.user_fragment_rewards_benefits);
      sKeys.put("layout/user_fragment_rewards_help2_0", com.melbenix.usercenter.R.layout.user_fragment_rewards_help2);
      sKeys.put("layout/user_fragment_rewards_missions_0", com.melbenix.usercenter.R.layout.user_fragment_rewards_missions);
      sKeys.put("layout/user_item_balance_record_empty_0", com.melbenix.usercenter.R.layout.user_item_balance_record_empty);
      // Local id 50, the last layout sent to internalGetViewDataBinding0 once getDataBinder
      // receives this resource id.
      sKeys.put("layout/user_item_earn_sign_task_0", com.melbenix.usercenter.R.layout.user_item_earn_sign_task);
      // Local id 51: getDataBinder computes (51 - 1) / 50 = 1 for this layout and sends it to
      // internalGetViewDataBinding1.
      sKeys.put("layout/user_item_earn_user_task_0", com.melbenix.usercenter.R.layout.user_item_earn_user_task);
      sKeys.put("layout/user_item_earn_user_task2_0", com.melbenix.usercenter.R.layout.user_item_earn_user_task2);
      sKeys.put("layout/user_item_earn_user_task_more_0", com.melbenix.usercenter.R.layout.user_item_earn_user_task_more);
      sKeys.put("layout/user_item_earn_user_task_more3_0", com.melbenix.usercenter.R.layout.user_item_earn_user_task_more3);
      sKeys.put("layout/user_item_earn_user_task_progress_0", com.melbenix.usercenter.R.layout.user_item_earn_user_task_progress);
      sKeys.put("layout/user_item_feedback_content_0", com.melbenix.usercenter.R.layout.user_item_feedback_content);
      sKeys.put("layout/user_item_feedback_empty_0", com.melbenix.usercenter.R.layout.user_item_feedback_empty);
      sKeys.put("layout/user_item_feedback_pic_0", com.melbenix.usercenter.R.layout.user_item_feedback_pic);
      sKeys.put("layout/user_item_feedback_pic_add_0", com.melbenix.usercenter.R.layout.user_item_feedback_pic_add);
      sKeys.put("layout/user_item_feedback_pic_preview_0", com.melbenix.usercenter.R.layout.user_item_feedback_pic_preview);
      sKeys.put("layout/user_item_feedback_reply_pic_preview_0", com.melbenix.usercenter.R.layout.user_item_feedback_reply_pic_preview);
      sKeys.put("layout/user_item_install_0", com.melbenix.usercenter.R.layout.user_item_install);
      sKeys.put("layout/user_item_library_list_empty_0", com.melbenix.usercenter.R.layout.user_item_library_list_empty);
      sKeys.put("layout/user_item_pic_choose_0", com.melbenix.usercenter.R.layout.user_item_pic_choose);
      sKeys.put("layout/user_item_pic_choose_camera_0", com.melbenix.usercenter.R.layout.user_item_pic_choose_camera);
      // Last of the 66 entries. getLayoutId returns R.layout.user_pager_pic_preview for this key,
      // and getDataBinder turns that into local id 66, which goes to the second switch method
      // because (66 - 1) / 50 = 1.
      sKeys.put("layout/user_pager_pic_preview_0", com.melbenix.usercenter.R.layout.user_pager_pic_preview);
    }
  }
}
