/*
 * Resolves data binding layouts for this module: given a layout resource id and an inflated root
 * view, it picks and constructs the matching binding class. A resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 60. A switch on that number selects
 * the case, and the root view's tag must equal the expected "layout/<name>_0" string before the
 * binding is built. Two nested tables, built on first use, answer the reverse questions:
 * InnerLayoutIdLookup turns a tag string back into a layout resource id, and InnerBrLookup turns a
 * binding variable id into its name. All tables are static, filled once in static initializers,
 * and only read by the methods shown.
 */
package com.galvivio.zzuser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.databinding.ActivityAddAlipayBindingImpl;
import com.galvivio.zzuser.databinding.ActivityAddWechatCodeBindingImpl;
import com.galvivio.zzuser.databinding.ActivityAlipayBindingImpl;
import com.galvivio.zzuser.databinding.ActivityPayBaseListBindingImpl;
import com.galvivio.zzuser.databinding.ActivityUserCheckVersionBindingImpl;
import com.galvivio.zzuser.databinding.ActivityWechatCodeBindingImpl;
import com.galvivio.zzuser.databinding.ItemHeadBindingImpl;
import com.galvivio.zzuser.databinding.LayoutAddBbPayBindingImpl;
import com.galvivio.zzuser.databinding.LayoutAddCbpayBindingImpl;
import com.galvivio.zzuser.databinding.LayoutAddDdbpayBindingImpl;
import com.galvivio.zzuser.databinding.LayoutAddEbpayBindingImpl;
import com.galvivio.zzuser.databinding.LayoutAddFxlifePayBindingImpl;
import com.galvivio.zzuser.databinding.LayoutAddJdpayBindingImpl;
import com.galvivio.zzuser.databinding.LayoutAddMinpayBindingImpl;
import com.galvivio.zzuser.databinding.LayoutAddNineEightPayBindingImpl;
import com.galvivio.zzuser.databinding.LayoutAddTbpayBindingImpl;
import com.galvivio.zzuser.databinding.LayoutAddTopayBindingImpl;
import com.galvivio.zzuser.databinding.LayoutEmptyPixlistBindingImpl;
import com.galvivio.zzuser.databinding.LayoutUserInfoBottomBindingImpl;
import com.galvivio.zzuser.databinding.LayoutUserInfoMidBindingImpl;
import com.galvivio.zzuser.databinding.LayoutUserInfoTopBindingImpl;
import com.galvivio.zzuser.databinding.UserActivitiesItemCoinBindingImpl;
import com.galvivio.zzuser.databinding.UserActivityAboutUsBindingImpl;
import com.galvivio.zzuser.databinding.UserActivityNewAccountTeachBindingImpl;
import com.galvivio.zzuser.databinding.UserActivitySportSettingBindingImpl;
import com.galvivio.zzuser.databinding.UserBindEmailFragmentBindingImpl;
import com.galvivio.zzuser.databinding.UserBindPhoneFragmentBindingImpl;
import com.galvivio.zzuser.databinding.UserCenterFuliFriendsBindingImpl;
import com.galvivio.zzuser.databinding.UserCenterFunctionBindingImpl;
import com.galvivio.zzuser.databinding.UserCenterMoreServicesBindingImpl;
import com.galvivio.zzuser.databinding.UserDigitalAddressAddFragmentBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentAddBankBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentBbListBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentCblistBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentDdblistBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentEblistBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentFxlifePayBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentJdlistBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentMembertitleBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentMinlistBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentNewLayoutBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentNineEightListBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentPixaddBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentPixlistBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentPromotionsListBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentPromotionsNewBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentRebateBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentSecurityBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentTblistBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentTolistBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentUserInfoBindingImpl;
import com.galvivio.zzuser.databinding.UserFragmentWriteLetterBindingImpl;
import com.galvivio.zzuser.databinding.UserItemEbpayListBindingImpl;
import com.galvivio.zzuser.databinding.UserItemExclusiveTitleBindingImpl;
import com.galvivio.zzuser.databinding.UserItemFxlifepayBindingImpl;
import com.galvivio.zzuser.databinding.UserItemMemberTitleBindingImpl;
import com.galvivio.zzuser.databinding.UserItemPixListBindingImpl;
import com.galvivio.zzuser.databinding.UserItemPromotionsBindingImpl;
import com.galvivio.zzuser.databinding.UserItemRebateRecordBindingImpl;
import com.galvivio.zzuser.databinding.UserItemSupportPixBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the five DataBinderMapper lookups and keeps no instance state, so every instance
 * behaves the same and reads the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder relies on that to read 0 as "not a layout of this module". The numbers run
   * densely from 1 to 60 in alphabetical order of the layout names, and each must be unique, or
   * two layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYADDALIPAY = 1;
  private static final int LAYOUT_ACTIVITYADDWECHATCODE = 2;
  private static final int LAYOUT_ACTIVITYALIPAY = 3;
  private static final int LAYOUT_ACTIVITYPAYBASELIST = 4;
  private static final int LAYOUT_ACTIVITYUSERCHECKVERSION = 5;
  private static final int LAYOUT_ACTIVITYWECHATCODE = 6;
  private static final int LAYOUT_ITEMHEAD = 7;
  private static final int LAYOUT_LAYOUTADDBBPAY = 8;
  private static final int LAYOUT_LAYOUTADDCBPAY = 9;
  private static final int LAYOUT_LAYOUTADDDDBPAY = 10;
  private static final int LAYOUT_LAYOUTADDEBPAY = 11;
  private static final int LAYOUT_LAYOUTADDFXLIFEPAY = 12;
  private static final int LAYOUT_LAYOUTADDJDPAY = 13;
  private static final int LAYOUT_LAYOUTADDMINPAY = 14;
  private static final int LAYOUT_LAYOUTADDNINEEIGHTPAY = 15;
  private static final int LAYOUT_LAYOUTADDTBPAY = 16;
  private static final int LAYOUT_LAYOUTADDTOPAY = 17;
  private static final int LAYOUT_LAYOUTEMPTYPIXLIST = 18;
  private static final int LAYOUT_LAYOUTUSERINFOBOTTOM = 19;
  private static final int LAYOUT_LAYOUTUSERINFOMID = 20;
  private static final int LAYOUT_LAYOUTUSERINFOTOP = 21;
  private static final int LAYOUT_USERACTIVITIESITEMCOIN = 22;
  private static final int LAYOUT_USERACTIVITYABOUTUS = 23;
  private static final int LAYOUT_USERACTIVITYNEWACCOUNTTEACH = 24;
  private static final int LAYOUT_USERACTIVITYSPORTSETTING = 25;
  private static final int LAYOUT_USERBINDEMAILFRAGMENT = 26;
  private static final int LAYOUT_USERBINDPHONEFRAGMENT = 27;
  private static final int LAYOUT_USERCENTERFULIFRIENDS = 28;
  private static final int LAYOUT_USERCENTERFUNCTION = 29;
  private static final int LAYOUT_USERCENTERMORESERVICES = 30;
  private static final int LAYOUT_USERDIGITALADDRESSADDFRAGMENT = 31;
  private static final int LAYOUT_USERFRAGMENTADDBANK = 32;
  private static final int LAYOUT_USERFRAGMENTBBLIST = 33;
  private static final int LAYOUT_USERFRAGMENTCBLIST = 34;
  private static final int LAYOUT_USERFRAGMENTDDBLIST = 35;
  private static final int LAYOUT_USERFRAGMENTEBLIST = 36;
  private static final int LAYOUT_USERFRAGMENTFXLIFEPAY = 37;
  private static final int LAYOUT_USERFRAGMENTJDLIST = 38;
  private static final int LAYOUT_USERFRAGMENTMEMBERTITLE = 39;
  private static final int LAYOUT_USERFRAGMENTMINLIST = 40;
  private static final int LAYOUT_USERFRAGMENTNEWLAYOUT = 41;
  private static final int LAYOUT_USERFRAGMENTNINEEIGHTLIST = 42;
  private static final int LAYOUT_USERFRAGMENTPIXADD = 43;
  private static final int LAYOUT_USERFRAGMENTPIXLIST = 44;
  private static final int LAYOUT_USERFRAGMENTPROMOTIONSLIST = 45;
  private static final int LAYOUT_USERFRAGMENTPROMOTIONSNEW = 46;
  private static final int LAYOUT_USERFRAGMENTREBATE = 47;
  private static final int LAYOUT_USERFRAGMENTSECURITY = 48;
  private static final int LAYOUT_USERFRAGMENTTBLIST = 49;
  private static final int LAYOUT_USERFRAGMENTTOLIST = 50;
  private static final int LAYOUT_USERFRAGMENTUSERINFO = 51;
  private static final int LAYOUT_USERFRAGMENTWRITELETTER = 52;
  private static final int LAYOUT_USERITEMEBPAYLIST = 53;
  private static final int LAYOUT_USERITEMEXCLUSIVETITLE = 54;
  private static final int LAYOUT_USERITEMFXLIFEPAY = 55;
  private static final int LAYOUT_USERITEMMEMBERTITLE = 56;
  private static final int LAYOUT_USERITEMPIXLIST = 57;
  private static final int LAYOUT_USERITEMPROMOTIONS = 58;
  private static final int LAYOUT_USERITEMREBATERECORD = 59;
  /**
   * 60 is the highest number. Adding a layout needs four changes kept in step: a new constant
   * here, a put in the static block below, a switch case in getDataBinder, and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_USERITEMSUPPORTPIX = 60;
  /**
   * Maps a layout resource id to its local number. Switch labels must be compile-time constants,
   * and R.layout values need not be, so this table ties each resource id to one of the fixed ints
   * above. The initial capacity of 60 fits the 60 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);
  static {
    // Each put pairs one layout resource with its local number. A layout missing here gets 0 from
    // the lookup, and getDataBinder then returns null for it even if a matching switch case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_alipay, LAYOUT_ACTIVITYADDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_wechat_code, LAYOUT_ACTIVITYADDWECHATCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alipay, LAYOUT_ACTIVITYALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_base_list, LAYOUT_ACTIVITYPAYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_check_version, LAYOUT_ACTIVITYUSERCHECKVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_code, LAYOUT_ACTIVITYWECHATCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head, LAYOUT_ITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_bb_pay, LAYOUT_LAYOUTADDBBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_cbpay, LAYOUT_LAYOUTADDCBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_ddbpay, LAYOUT_LAYOUTADDDDBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_ebpay, LAYOUT_LAYOUTADDEBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_fxlife_pay, LAYOUT_LAYOUTADDFXLIFEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_jdpay, LAYOUT_LAYOUTADDJDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_minpay, LAYOUT_LAYOUTADDMINPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_nine_eight_pay, LAYOUT_LAYOUTADDNINEEIGHTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_tbpay, LAYOUT_LAYOUTADDTBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_topay, LAYOUT_LAYOUTADDTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_pixlist, LAYOUT_LAYOUTEMPTYPIXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_info_bottom, LAYOUT_LAYOUTUSERINFOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_info_mid, LAYOUT_LAYOUTUSERINFOMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_info_top, LAYOUT_LAYOUTUSERINFOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activities_item_coin, LAYOUT_USERACTIVITIESITEMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_about_us, LAYOUT_USERACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_new_account_teach, LAYOUT_USERACTIVITYNEWACCOUNTTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_sport_setting, LAYOUT_USERACTIVITYSPORTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_bind_email_fragment, LAYOUT_USERBINDEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_bind_phone_fragment, LAYOUT_USERBINDPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_center_fuli_friends, LAYOUT_USERCENTERFULIFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_center_function, LAYOUT_USERCENTERFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_center_more_services, LAYOUT_USERCENTERMORESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_digital_address_add_fragment, LAYOUT_USERDIGITALADDRESSADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_add_bank, LAYOUT_USERFRAGMENTADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_bb_list, LAYOUT_USERFRAGMENTBBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_cblist, LAYOUT_USERFRAGMENTCBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_ddblist, LAYOUT_USERFRAGMENTDDBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_eblist, LAYOUT_USERFRAGMENTEBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_fxlife_pay, LAYOUT_USERFRAGMENTFXLIFEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_jdlist, LAYOUT_USERFRAGMENTJDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_membertitle, LAYOUT_USERFRAGMENTMEMBERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_minlist, LAYOUT_USERFRAGMENTMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_new_layout, LAYOUT_USERFRAGMENTNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_nine_eight_list, LAYOUT_USERFRAGMENTNINEEIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_pixadd, LAYOUT_USERFRAGMENTPIXADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_pixlist, LAYOUT_USERFRAGMENTPIXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_promotions_list, LAYOUT_USERFRAGMENTPROMOTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_promotions_new, LAYOUT_USERFRAGMENTPROMOTIONSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_rebate, LAYOUT_USERFRAGMENTREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_security, LAYOUT_USERFRAGMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_tblist, LAYOUT_USERFRAGMENTTBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_tolist, LAYOUT_USERFRAGMENTTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_user_info, LAYOUT_USERFRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_write_letter, LAYOUT_USERFRAGMENTWRITELETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_ebpay_list, LAYOUT_USERITEMEBPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_exclusive_title, LAYOUT_USERITEMEXCLUSIVETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_fxlifepay, LAYOUT_USERITEMFXLIFEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_member_title, LAYOUT_USERITEMMEMBERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_pix_list, LAYOUT_USERITEMPIXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_promotions, LAYOUT_USERITEMPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_rebate_record, LAYOUT_USERITEMREBATERECORD);
    // Last of the 60 entries. If two layouts ever shared one resource id, the later put would
    // overwrite the earlier one, because SparseIntArray keeps one value per key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_support_pix, LAYOUT_USERITEMSUPPORTPIX);
  }

  /**
   * Builds the binding for a single-root layout: it translates layoutId, checks the root view's
   * tag, and constructs the matching binding class with the given component and view. Returns null
   * when layoutId is not one of this module's 60 layouts. Throws RuntimeException when the view
   * has no tag, and IllegalArgumentException when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_head yields 7 (LAYOUT_ITEMHEAD), while a layout id from another
    // module yields SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module. The tag is therefore read and checked only for
    // known layouts; for any other id the method goes straight to return null without touching the
    // view.
    if(localizedLayoutId > 0) {
      // The tag is compared with equals against a string literal, so a non-String tag object or a
      // differently spelled string fails the check.
      final Object tag = view.getTag();
      // Without a tag there is nothing to compare against, so the method stops here rather than
      // build a binding whose layout it cannot confirm.
      if(tag == null) {
        // This is a plain RuntimeException rather than IllegalArgumentException, so a handler that
        // catches only IllegalArgumentException sees wrong tags but not missing ones.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the exact expected string, return a
      // new binding on a match, otherwise throw with the received tag in the message. No case
      // falls through, since each one ends in return or throw.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_add_alipay gives 1. With tag
        // "layout/activity_add_alipay_0" the result is a new ActivityAddAlipayBindingImpl; a tag
        // such as "layout/activity_alipay_0" throws IllegalArgumentException naming
        // activity_add_alipay and echoing the received tag.
        case  LAYOUT_ACTIVITYADDALIPAY: {
          // The literal sits on the left of equals, so the call works whatever object the tag is;
          // the null tag was already rejected above.
          if ("layout/activity_add_alipay_0".equals(tag)) {
            // A new binding object is created on every call and nothing is cached here, so
            // repeated calls on the same view return distinct instances.
            return new ActivityAddAlipayBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch shows which tag the view really
          // had.
          throw new IllegalArgumentException("The tag for activity_add_alipay is invalid. Received: " + tag);
        }
        // This case and the one for activity_wechat_code expect different tags ("add_wechat_code"
        // against "wechat_code"), so a view carrying one tag cannot be bound as the other layout.
        case  LAYOUT_ACTIVITYADDWECHATCODE: {
          if ("layout/activity_add_wechat_code_0".equals(tag)) {
            return new ActivityAddWechatCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_wechat_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALIPAY: {
          if ("layout/activity_alipay_0".equals(tag)) {
            return new ActivityAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYBASELIST: {
          if ("layout/activity_pay_base_list_0".equals(tag)) {
            return new ActivityPayBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCHECKVERSION: {
          if ("layout/activity_user_check_version_0".equals(tag)) {
            return new ActivityUserCheckVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_check_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATCODE: {
          if ("layout/activity_wechat_code_0".equals(tag)) {
            return new ActivityWechatCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_code is invalid. Received: " + tag);
        }
        // The tag follows the same rule as every case: "layout/" plus the resource name plus "_0".
        // Renaming item_head means updating the tag literal, the message, the lookup put and the
        // InnerLayoutIdLookup key together.
        case  LAYOUT_ITEMHEAD: {
          if ("layout/item_head_0".equals(tag)) {
            return new ItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head is invalid. Received: " + tag);
        }
        // The binding class is not derived from the tag at run time. Each pairing of tag string
        // and class is written out explicitly, so the two must be kept matching.
        case  LAYOUT_LAYOUTADDBBPAY: {
          if ("layout/layout_add_bb_pay_0".equals(tag)) {
            return new LayoutAddBbPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_bb_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDCBPAY: {
          if ("layout/layout_add_cbpay_0".equals(tag)) {
            return new LayoutAddCbpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_cbpay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDDDBPAY: {
          if ("layout/layout_add_ddbpay_0".equals(tag)) {
            return new LayoutAddDdbpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_ddbpay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDEBPAY: {
          if ("layout/layout_add_ebpay_0".equals(tag)) {
            return new LayoutAddEbpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_ebpay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDFXLIFEPAY: {
          if ("layout/layout_add_fxlife_pay_0".equals(tag)) {
            return new LayoutAddFxlifePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_fxlife_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDJDPAY: {
          if ("layout/layout_add_jdpay_0".equals(tag)) {
            return new LayoutAddJdpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_jdpay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDMINPAY: {
          if ("layout/layout_add_minpay_0".equals(tag)) {
            return new LayoutAddMinpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_minpay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDNINEEIGHTPAY: {
          if ("layout/layout_add_nine_eight_pay_0".equals(tag)) {
            return new LayoutAddNineEightPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_nine_eight_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDTBPAY: {
          if ("layout/layout_add_tbpay_0".equals(tag)) {
            return new LayoutAddTbpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_tbpay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDTOPAY: {
          if ("layout/layout_add_topay_0".equals(tag)) {
            return new LayoutAddTopayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_topay is invalid. Received: " + tag);
        }
        // Like every other case, this one accepts only a tag ending in "_0"; a root tagged with
        // any other suffix fails the equals check and throws.
        case  LAYOUT_LAYOUTEMPTYPIXLIST: {
          if ("layout/layout_empty_pixlist_0".equals(tag)) {
            return new LayoutEmptyPixlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_pixlist is invalid. Received: " + tag);
        }
        // The bottom, mid and top user info layouts each have their own number, tag and binding
        // class, so a view tagged for one of them is rejected by the other two cases.
        case  LAYOUT_LAYOUTUSERINFOBOTTOM: {
          if ("layout/layout_user_info_bottom_0".equals(tag)) {
            return new LayoutUserInfoBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_info_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERINFOMID: {
          if ("layout/layout_user_info_mid_0".equals(tag)) {
            return new LayoutUserInfoMidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_info_mid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERINFOTOP: {
          if ("layout/layout_user_info_top_0".equals(tag)) {
            return new LayoutUserInfoTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_info_top is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITIESITEMCOIN: {
          if ("layout/user_activities_item_coin_0".equals(tag)) {
            return new UserActivitiesItemCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activities_item_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYABOUTUS: {
          if ("layout/user_activity_about_us_0".equals(tag)) {
            return new UserActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYNEWACCOUNTTEACH: {
          if ("layout/user_activity_new_account_teach_0".equals(tag)) {
            return new UserActivityNewAccountTeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_new_account_teach is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSPORTSETTING: {
          if ("layout/user_activity_sport_setting_0".equals(tag)) {
            return new UserActivitySportSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_sport_setting is invalid. Received: " + tag);
        }
        // Fragment layouts go through exactly the same check as activity and item layouts; the
        // switch makes no distinction by the kind of screen.
        case  LAYOUT_USERBINDEMAILFRAGMENT: {
          if ("layout/user_bind_email_fragment_0".equals(tag)) {
            return new UserBindEmailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_bind_email_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBINDPHONEFRAGMENT: {
          if ("layout/user_bind_phone_fragment_0".equals(tag)) {
            return new UserBindPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_bind_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERFULIFRIENDS: {
          if ("layout/user_center_fuli_friends_0".equals(tag)) {
            return new UserCenterFuliFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_center_fuli_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERFUNCTION: {
          if ("layout/user_center_function_0".equals(tag)) {
            return new UserCenterFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_center_function is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERMORESERVICES: {
          if ("layout/user_center_more_services_0".equals(tag)) {
            return new UserCenterMoreServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_center_more_services is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIGITALADDRESSADDFRAGMENT: {
          if ("layout/user_digital_address_add_fragment_0".equals(tag)) {
            return new UserDigitalAddressAddFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_digital_address_add_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTADDBANK: {
          if ("layout/user_fragment_add_bank_0".equals(tag)) {
            return new UserFragmentAddBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_add_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTBBLIST: {
          if ("layout/user_fragment_bb_list_0".equals(tag)) {
            return new UserFragmentBbListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_bb_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTCBLIST: {
          if ("layout/user_fragment_cblist_0".equals(tag)) {
            return new UserFragmentCblistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_cblist is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTDDBLIST: {
          if ("layout/user_fragment_ddblist_0".equals(tag)) {
            return new UserFragmentDdblistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_ddblist is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTEBLIST: {
          if ("layout/user_fragment_eblist_0".equals(tag)) {
            return new UserFragmentEblistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_eblist is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTFXLIFEPAY: {
          if ("layout/user_fragment_fxlife_pay_0".equals(tag)) {
            return new UserFragmentFxlifePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_fxlife_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTJDLIST: {
          if ("layout/user_fragment_jdlist_0".equals(tag)) {
            return new UserFragmentJdlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_jdlist is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTMEMBERTITLE: {
          if ("layout/user_fragment_membertitle_0".equals(tag)) {
            return new UserFragmentMembertitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_membertitle is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTMINLIST: {
          if ("layout/user_fragment_minlist_0".equals(tag)) {
            return new UserFragmentMinlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_minlist is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTNEWLAYOUT: {
          if ("layout/user_fragment_new_layout_0".equals(tag)) {
            return new UserFragmentNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_new_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTNINEEIGHTLIST: {
          if ("layout/user_fragment_nine_eight_list_0".equals(tag)) {
            return new UserFragmentNineEightListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_nine_eight_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTPIXADD: {
          if ("layout/user_fragment_pixadd_0".equals(tag)) {
            return new UserFragmentPixaddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_pixadd is invalid. Received: " + tag);
        }
        // user_fragment_pixlist and user_item_pix_list are separate layouts with separate tags. A
        // near match in spelling is still rejected, because equals compares the whole string.
        case  LAYOUT_USERFRAGMENTPIXLIST: {
          if ("layout/user_fragment_pixlist_0".equals(tag)) {
            return new UserFragmentPixlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_pixlist is invalid. Received: " + tag);
        }
        // user_fragment_promotions_list and user_fragment_promotions_new differ only in their last
        // word, and neither case accepts the other's tag.
        case  LAYOUT_USERFRAGMENTPROMOTIONSLIST: {
          if ("layout/user_fragment_promotions_list_0".equals(tag)) {
            return new UserFragmentPromotionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_promotions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTPROMOTIONSNEW: {
          if ("layout/user_fragment_promotions_new_0".equals(tag)) {
            return new UserFragmentPromotionsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_promotions_new is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTREBATE: {
          if ("layout/user_fragment_rebate_0".equals(tag)) {
            return new UserFragmentRebateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_rebate is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTSECURITY: {
          if ("layout/user_fragment_security_0".equals(tag)) {
            return new UserFragmentSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_security is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTTBLIST: {
          if ("layout/user_fragment_tblist_0".equals(tag)) {
            return new UserFragmentTblistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_tblist is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTTOLIST: {
          if ("layout/user_fragment_tolist_0".equals(tag)) {
            return new UserFragmentTolistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_tolist is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTUSERINFO: {
          if ("layout/user_fragment_user_info_0".equals(tag)) {
            return new UserFragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTWRITELETTER: {
          if ("layout/user_fragment_write_letter_0".equals(tag)) {
            return new UserFragmentWriteLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_write_letter is invalid. Received: " + tag);
        }
        // Item layouts are checked exactly like full screens: the tag comparison runs on every
        // call, and a new binding is built each time it passes.
        case  LAYOUT_USERITEMEBPAYLIST: {
          if ("layout/user_item_ebpay_list_0".equals(tag)) {
            return new UserItemEbpayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_ebpay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMEXCLUSIVETITLE: {
          if ("layout/user_item_exclusive_title_0".equals(tag)) {
            return new UserItemExclusiveTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_exclusive_title is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMFXLIFEPAY: {
          if ("layout/user_item_fxlifepay_0".equals(tag)) {
            return new UserItemFxlifepayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_fxlifepay is invalid. Received: " + tag);
        }
        // user_item_member_title and user_fragment_membertitle are distinct layouts. Their tags
        // differ in both prefix and underscore, and each case accepts only its own tag.
        case  LAYOUT_USERITEMMEMBERTITLE: {
          if ("layout/user_item_member_title_0".equals(tag)) {
            return new UserItemMemberTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_member_title is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMPIXLIST: {
          if ("layout/user_item_pix_list_0".equals(tag)) {
            return new UserItemPixListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_pix_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMPROMOTIONS: {
          if ("layout/user_item_promotions_0".equals(tag)) {
            return new UserItemPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMREBATERECORD: {
          if ("layout/user_item_rebate_record_0".equals(tag)) {
            return new UserItemRebateRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_rebate_record is invalid. Received: " + tag);
        }
        // Last case, number 60. A local number that is in the table but has no case here would
        // leave the switch and reach return null.
        case  LAYOUT_USERITEMSUPPORTPIX: {
          if ("layout/user_item_support_pix_0".equals(tag)) {
            return new UserItemSupportPixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_support_pix is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is unknown to this module (the lookup gave 0). Callers must handle
    // null, which means this mapper has no binding for that layout.
    return null;
  }

  /**
   * Multi-root variant: views holds the roots of a layout, and only views[0] supplies the tag. A
   * null or empty array returns null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is consulted; the remaining views are never examined.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a known layout whose first root has no tag stops with
      // a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so after the tag check every path reaches return null, and none
      // of the 60 layouts gets a binding through this method.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and, because the switch above is empty, for known layouts whose
    // first root has a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string into its layout resource id. Returns 0 for a
   * null tag and for any string that is not one of the 60 keys, so 0 means unknown. Example:
   * "layout/user_fragment_rebate_0" gives R.layout.user_fragment_rebate, while
   * "layout/user_fragment_rebate" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's initialization, so the
    // 60-entry map is built on the first call here and not before.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is non-null; for a missing key the ternary returns 0
    // instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through the fixed table in InnerBrLookup. Example: 8
   * gives "item" and 26 gives "viewModel"; an id outside 0 to 28 gives null, which is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key and no default is substituted here, so
    // callers see null for any id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the seven mappers of the modules and libraries this one builds on. A new list and new
   * mapper instances are created on every call, and the initial capacity of 7 matches the seven
   * adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The list order is the order of these adds, with the androidx base adapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lp.st.base.DataBinderMapperImpl());
    result.add(new com.lp.st.ui.DataBinderMapperImpl());
    result.add(new com.lp.st.upgrade.DataBinderMapperImpl());
    // Layouts of the common module are not among this class's 60, so getDataBinder here returns
    // null for them; they are reachable only through that module's own mapper in this list.
    result.add(new com.galvivio.zzcommon.DataBinderMapperImpl());
    // The core and the recyclerview mappers of the binding collection adapter library are added as
    // two separate entries.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class it is initialized
   * only when convertBrIdToString first reads sKeys, so the table is not built until then.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 29 matches the 29 entries put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is "_all", the data binding name for a change that affects every property. The rest
      // are one name per id from 1 to 28, in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "isChoose");
      sKeys.put(3, "isDelete");
      sKeys.put(4, "isEditMode");
      sKeys.put(5, "isLast");
      sKeys.put(6, "isSelected");
      sKeys.put(7, "isVisible");
      sKeys.put(8, "item");
      sKeys.put(9, "loginActivityViewModel");
      sKeys.put(10, "match");
      sKeys.put(11, "message");
      sKeys.put(12, "numTime");
      sKeys.put(13, "oddItem");
      sKeys.put(14, "perPadding");
      sKeys.put(15, "prefixSize");
      sKeys.put(16, "sportType");
      sKeys.put(17, "statisticsItems");
      sKeys.put(18, "statisticsManager");
      sKeys.put(19, "suffixSize");
      sKeys.put(20, "text");
      sKeys.put(21, "title");
      sKeys.put(22, "ui");
      sKeys.put(23, "valueColor");
      sKeys.put(24, "valueSize");
      sKeys.put(25, "view");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "vm");
      // The ids are contiguous from 0 to 28 with no gaps; any id of 29 or more, or a negative id,
      // finds nothing.
      sKeys.put(28, "zzlanguageUtil");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId, built on first use like InnerBrLookup. Its keys are
   * the same strings the switch in getDataBinder compares against, so both places must spell each
   * tag identically for a round trip to work.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, and HashMap lookup uses exact, case-sensitive string equality, so
     * a tag with different case or a missing suffix finds nothing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Example round trip: getDataBinder accepts a view tagged "layout/activity_add_alipay_0" for
      // R.layout.activity_add_alipay, and getLayoutId maps that same string back to
      // R.layout.activity_add_alipay.
      sKeys.put("layout/activity_add_alipay_0", R.layout.activity_add_alipay);
      sKeys.put("layout/activity_add_wechat_code_0", R.layout.activity_add_wechat_code);
      sKeys.put("layout/activity_alipay_0", R.layout.activity_alipay);
      sKeys.put("layout/activity_pay_base_list_0", R.layout.activity_pay_base_list);
      sKeys.put("layout/activity_user_check_version_0", R.layout.activity_user_check_version);
      sKeys.put("layout/activity_wechat_code_0", R.layout.activity_wechat_code);
      sKeys.put("layout/item_head_0", R.layout.item_head);
      sKeys.put("layout/layout_add_bb_pay_0", R.layout.layout_add_bb_pay);
      sKeys.put("layout/layout_add_cbpay_0", R.layout.layout_add_cbpay);
      sKeys.put("layout/layout_add_ddbpay_0", R.layout.layout_add_ddbpay);
      sKeys.put("layout/layout_add_ebpay_0", R.layout.layout_add_ebpay);
      sKeys.put("layout/layout_add_fxlife_pay_0", R.layout.layout_add_fxlife_pay);
      sKeys.put("layout/layout_add_jdpay_0", R.layout.layout_add_jdpay);
      sKeys.put("layout/layout_add_minpay_0", R.layout.layout_add_minpay);
      sKeys.put("layout/layout_add_nine_eight_pay_0", R.layout.layout_add_nine_eight_pay);
      sKeys.put("layout/layout_add_tbpay_0", R.layout.layout_add_tbpay);
      sKeys.put("layout/layout_add_topay_0", R.layout.layout_add_topay);
      sKeys.put("layout/layout_empty_pixlist_0", R.layout.layout_empty_pixlist);
      sKeys.put("layout/layout_user_info_bottom_0", R.layout.layout_user_info_bottom);
      sKeys.put("layout/layout_user_info_mid_0", R.layout.layout_user_info_mid);
      sKeys.put("layout/layout_user_info_top_0", R.layout.layout_user_info_top);
      sKeys.put("layout/user_activities_item_coin_0", R.layout.user_activities_item_coin);
      sKeys.put("layout/user_activity_about_us_0", R.layout.user_activity_about_us);
      sKeys.put("layout/user_activity_new_account_teach_0", R.layout.user_activity_new_account_teach);
      sKeys.put("layout/user_activity_sport_setting_0", R.layout.user_activity_sport_setting);
      sKeys.put("layout/user_bind_email_fragment_0", R.layout.user_bind_email_fragment);
      sKeys.put("layout/user_bind_phone_fragment_0", R.layout.user_bind_phone_fragment);
      sKeys.put("layout/user_center_fuli_friends_0", R.layout.user_center_fuli_friends);
      sKeys.put("layout/user_center_function_0", R.layout.user_center_function);
      sKeys.put("layout/user_center_more_services_0", R.layout.user_center_more_services);
      sKeys.put("layout/user_digital_address_add_fragment_0", R.layout.user_digital_address_add_fragment);
      sKeys.put("layout/user_fragment_add_bank_0", R.layout.user_fragment_add_bank);
      sKeys.put("layout/user_fragment_bb_list_0", R.layout.user_fragment_bb_list);
      sKeys.put("layout/user_fragment_cblist_0", R.layout.user_fragment_cblist);
      sKeys.put("layout/user_fragment_ddblist_0", R.layout.user_fragment_ddblist);
      sKeys.put("layout/user_fragment_eblist_0", R.layout.user_fragment_eblist);
      sKeys.put("layout/user_fragment_fxlife_pay_0", R.layout.user_fragment_fxlife_pay);
      sKeys.put("layout/user_fragment_jdlist_0", R.layout.user_fragment_jdlist);
      sKeys.put("layout/user_fragment_membertitle_0", R.layout.user_fragment_membertitle);
      sKeys.put("layout/user_fragment_minlist_0", R.layout.user_fragment_minlist);
      sKeys.put("layout/user_fragment_new_layout_0", R.layout.user_fragment_new_layout);
      sKeys.put("layout/user_fragment_nine_eight_list_0", R.layout.user_fragment_nine_eight_list);
      sKeys.put("layout/user_fragment_pixadd_0", R.layout.user_fragment_pixadd);
      sKeys.put("layout/user_fragment_pixlist_0", R.layout.user_fragment_pixlist);
      sKeys.put("layout/user_fragment_promotions_list_0", R.layout.user_fragment_promotions_list);
      sKeys.put("layout/user_fragment_promotions_new_0", R.layout.user_fragment_promotions_new);
      sKeys.put("layout/user_fragment_rebate_0", R.layout.user_fragment_rebate);
      sKeys.put("layout/user_fragment_security_0", R.layout.user_fragment_security);
      sKeys.put("layout/user_fragment_tblist_0", R.layout.user_fragment_tblist);
      sKeys.put("layout/user_fragment_tolist_0", R.layout.user_fragment_tolist);
      sKeys.put("layout/user_fragment_user_info_0", R.layout.user_fragment_user_info);
      sKeys.put("layout/user_fragment_write_letter_0", R.layout.user_fragment_write_letter);
      sKeys.put("layout/user_item_ebpay_list_0", R.layout.user_item_ebpay_list);
      sKeys.put("layout/user_item_exclusive_title_0", R.layout.user_item_exclusive_title);
      sKeys.put("layout/user_item_fxlifepay_0", R.layout.user_item_fxlifepay);
      sKeys.put("layout/user_item_member_title_0", R.layout.user_item_member_title);
      sKeys.put("layout/user_item_pix_list_0", R.layout.user_item_pix_list);
      sKeys.put("layout/user_item_promotions_0", R.layout.user_item_promotions);
      sKeys.put("layout/user_item_rebate_record_0", R.layout.user_item_rebate_record);
      // Last of 60 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A duplicate key would
      // replace the earlier value, because HashMap keeps one value per key.
      sKeys.put("layout/user_item_support_pix_0", R.layout.user_item_support_pix);
    }
  }
}
