/*
 * Maps this module's 32 layouts from layout resource ids and view tag strings to their binding
 * classes, and turns binding variable ids into names. getLayoutId turns a tag string such as
 * "layout/funds_item_reason_0" into its R.layout id through InnerLayoutIdLookup. getDataBinder
 * converts that layout id to a local number from 1 to 32 through INTERNAL_LAYOUT_ID_LOOKUP,
 * switches on it, checks the view's tag against the expected string, and constructs the matching
 * binding. collectDependencies lists seven mappers from other packages, and convertBrIdToString
 * reads InnerBrLookup. Every table is static, filled once in a static initializer, and only read
 * after that.
 */
package com.galvivio.zzfunds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzfunds.databinding.FundsActivityWithdrawIntroBindingImpl;
import com.galvivio.zzfunds.databinding.FundsDialogBigwithdrawBindingImpl;
import com.galvivio.zzfunds.databinding.FundsDialogSelectBankBindingImpl;
import com.galvivio.zzfunds.databinding.FundsDialogSelectWalletBindingImpl;
import com.galvivio.zzfunds.databinding.FundsFragmentBigWithdrawDetailBindingImpl;
import com.galvivio.zzfunds.databinding.FundsFragmentBindingImpl;
import com.galvivio.zzfunds.databinding.FundsFragmentWithdrawBindingImpl;
import com.galvivio.zzfunds.databinding.FundsFragmentWithdrawDetailBindingImpl;
import com.galvivio.zzfunds.databinding.FundsFragmentWithdrawLayoutBindingImpl;
import com.galvivio.zzfunds.databinding.FundsFragmentWithdrawMainBindingImpl;
import com.galvivio.zzfunds.databinding.FundsItemBigwithdrawBindingImpl;
import com.galvivio.zzfunds.databinding.FundsItemBigwithdrawCombineBindingImpl;
import com.galvivio.zzfunds.databinding.FundsItemDigitalProtocolBindingImpl;
import com.galvivio.zzfunds.databinding.FundsItemPayMethodBindingImpl;
import com.galvivio.zzfunds.databinding.FundsItemPaymentTypeLayoutBindingImpl;
import com.galvivio.zzfunds.databinding.FundsItemReasonBindingImpl;
import com.galvivio.zzfunds.databinding.FundsItemRechargeTypeLayoutBindingImpl;
import com.galvivio.zzfunds.databinding.FundsItemSelectBankCardBindingImpl;
import com.galvivio.zzfunds.databinding.FundsItemSelectWalletBindingImpl;
import com.galvivio.zzfunds.databinding.FundsItemWithdrawReserveTimeBindingImpl;
import com.galvivio.zzfunds.databinding.FundsLayoutWithdrawDetailBankBindingImpl;
import com.galvivio.zzfunds.databinding.FundsLayoutWithdrawDetailBigBindingImpl;
import com.galvivio.zzfunds.databinding.FundsLayoutWithdrawDetailDigiccyBindingImpl;
import com.galvivio.zzfunds.databinding.FundsLayoutWithdrawDetailPixBindingImpl;
import com.galvivio.zzfunds.databinding.FundsLayoutWithdrawReserveListBindingImpl;
import com.galvivio.zzfunds.databinding.FundsNotEnoughWithdrawLayoutBindingImpl;
import com.galvivio.zzfunds.databinding.FundsRechargeC2cOrderBindingImpl;
import com.galvivio.zzfunds.databinding.FundsRechargeDigitalOrderBindingImpl;
import com.galvivio.zzfunds.databinding.FundsRechargeListFragmentBindingImpl;
import com.galvivio.zzfunds.databinding.FundsRechargeOrderInfoBindingImpl;
import com.galvivio.zzfunds.databinding.FundsRechargeUncompleteOrderBindingImpl;
import com.galvivio.zzfunds.databinding.FundsViewWithdrawTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout must appear in four places that are kept in step: a local-number constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If a layout is missing from any one of them, it either gets no binding or
 * fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 32 with no gaps or repeats. Zero stays unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not above 0
   * as a layout this mapper does not know.
   */
  private static final int LAYOUT_FUNDSACTIVITYWITHDRAWINTRO = 1;

  private static final int LAYOUT_FUNDSDIALOGBIGWITHDRAW = 2;

  private static final int LAYOUT_FUNDSDIALOGSELECTBANK = 3;

  private static final int LAYOUT_FUNDSDIALOGSELECTWALLET = 4;

  private static final int LAYOUT_FUNDSFRAGMENT = 5;

  private static final int LAYOUT_FUNDSFRAGMENTBIGWITHDRAWDETAIL = 6;

  private static final int LAYOUT_FUNDSFRAGMENTWITHDRAW = 7;

  private static final int LAYOUT_FUNDSFRAGMENTWITHDRAWDETAIL = 8;

  private static final int LAYOUT_FUNDSFRAGMENTWITHDRAWLAYOUT = 9;

  private static final int LAYOUT_FUNDSFRAGMENTWITHDRAWMAIN = 10;

  private static final int LAYOUT_FUNDSITEMBIGWITHDRAW = 11;

  private static final int LAYOUT_FUNDSITEMBIGWITHDRAWCOMBINE = 12;

  private static final int LAYOUT_FUNDSITEMDIGITALPROTOCOL = 13;

  /**
   * Declared ahead of the constant for 14. Only the value matters, because the put calls and
   * switch cases refer to these constants by name, so declaration order has no effect.
   */
  private static final int LAYOUT_FUNDSITEMPAYMENTTYPELAYOUT = 15;

  private static final int LAYOUT_FUNDSITEMPAYMETHOD = 14;

  private static final int LAYOUT_FUNDSITEMREASON = 16;

  private static final int LAYOUT_FUNDSITEMRECHARGETYPELAYOUT = 17;

  private static final int LAYOUT_FUNDSITEMSELECTBANKCARD = 18;

  private static final int LAYOUT_FUNDSITEMSELECTWALLET = 19;

  private static final int LAYOUT_FUNDSITEMWITHDRAWRESERVETIME = 20;

  private static final int LAYOUT_FUNDSLAYOUTWITHDRAWDETAILBANK = 21;

  private static final int LAYOUT_FUNDSLAYOUTWITHDRAWDETAILBIG = 22;

  private static final int LAYOUT_FUNDSLAYOUTWITHDRAWDETAILDIGICCY = 23;

  private static final int LAYOUT_FUNDSLAYOUTWITHDRAWDETAILPIX = 24;

  private static final int LAYOUT_FUNDSLAYOUTWITHDRAWRESERVELIST = 25;

  private static final int LAYOUT_FUNDSNOTENOUGHWITHDRAWLAYOUT = 26;

  private static final int LAYOUT_FUNDSRECHARGEC2CORDER = 27;

  private static final int LAYOUT_FUNDSRECHARGEDIGITALORDER = 28;

  private static final int LAYOUT_FUNDSRECHARGELISTFRAGMENT = 29;

  private static final int LAYOUT_FUNDSRECHARGEORDERINFO = 30;

  private static final int LAYOUT_FUNDSRECHARGEUNCOMPLETEORDER = 31;

  private static final int LAYOUT_FUNDSVIEWWITHDRAWTAB = 32;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 32
   * holds all 32 puts, one for each constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout resource with its local number. A layout left out here looks up as
    // 0, so getDataBinder returns null for it even if a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_activity_withdraw_intro, LAYOUT_FUNDSACTIVITYWITHDRAWINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_dialog_bigwithdraw, LAYOUT_FUNDSDIALOGBIGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_dialog_select_bank, LAYOUT_FUNDSDIALOGSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_dialog_select_wallet, LAYOUT_FUNDSDIALOGSELECTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_fragment, LAYOUT_FUNDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_fragment_big_withdraw_detail, LAYOUT_FUNDSFRAGMENTBIGWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_fragment_withdraw, LAYOUT_FUNDSFRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_fragment_withdraw_detail, LAYOUT_FUNDSFRAGMENTWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_fragment_withdraw_layout, LAYOUT_FUNDSFRAGMENTWITHDRAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_fragment_withdraw_main, LAYOUT_FUNDSFRAGMENTWITHDRAWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_item_bigwithdraw, LAYOUT_FUNDSITEMBIGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_item_bigwithdraw_combine, LAYOUT_FUNDSITEMBIGWITHDRAWCOMBINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_item_digital_protocol, LAYOUT_FUNDSITEMDIGITALPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_item_pay_method, LAYOUT_FUNDSITEMPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_item_payment_type_layout, LAYOUT_FUNDSITEMPAYMENTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_item_reason, LAYOUT_FUNDSITEMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_item_recharge_type_layout, LAYOUT_FUNDSITEMRECHARGETYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_item_select_bank_card, LAYOUT_FUNDSITEMSELECTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_item_select_wallet, LAYOUT_FUNDSITEMSELECTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_item_withdraw_reserve_time, LAYOUT_FUNDSITEMWITHDRAWRESERVETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_layout_withdraw_detail_bank, LAYOUT_FUNDSLAYOUTWITHDRAWDETAILBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_layout_withdraw_detail_big, LAYOUT_FUNDSLAYOUTWITHDRAWDETAILBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_layout_withdraw_detail_digiccy, LAYOUT_FUNDSLAYOUTWITHDRAWDETAILDIGICCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_layout_withdraw_detail_pix, LAYOUT_FUNDSLAYOUTWITHDRAWDETAILPIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_layout_withdraw_reserve_list, LAYOUT_FUNDSLAYOUTWITHDRAWRESERVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_not_enough_withdraw_layout, LAYOUT_FUNDSNOTENOUGHWITHDRAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_recharge_c2c_order, LAYOUT_FUNDSRECHARGEC2CORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_recharge_digital_order, LAYOUT_FUNDSRECHARGEDIGITALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_recharge_list_fragment, LAYOUT_FUNDSRECHARGELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_recharge_order_info, LAYOUT_FUNDSRECHARGEORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_recharge_uncomplete_order, LAYOUT_FUNDSRECHARGEUNCOMPLETEORDER);
    // This is the last of the 32 puts, and it gives local number 32 the key it needs to reach its
    // switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_view_withdraw_tab, LAYOUT_FUNDSVIEWWITHDRAWTAB);
  }

  /**
   * Builds a new list on every call, holding seven mapper instances from other packages whose
   * layouts and variables this module's bindings rely on. The initial capacity of 7 matches the
   * seven add calls, so the list never grows while it is being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lp.st.base.DataBinderMapperImpl());
    result.add(new com.lp.st.ui.DataBinderMapperImpl());
    result.add(new com.lp.st.upgrade.DataBinderMapperImpl());
    result.add(new com.galvivio.zzcommon.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. For example, 8 gives "item" and 27 gives "vm". An id outside
   * 0 to 28 gives null, because SparseArray.get returns null for a key that was never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Checks in two stages: the layout id picks the case, and then the view's tag must equal that
   * layout's "layout/<name>_0" string. For example, R.layout.funds_item_reason maps to local
   * number 16. Case LAYOUT_FUNDSITEMREASON then constructs FundsItemReasonBindingImpl only when
   * the tag is exactly "layout/funds_item_reason_0", and throws for any other tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. That is why no local number uses
    // 0, and why the test below is "greater than 0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id skips the whole block and returns null without reading the view's tag,
    // so a view without a tag passes through here unchecked.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is only required for layouts this mapper knows. A null tag fails here with a
      // RuntimeException, while a non-null tag that does not match fails later with an
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // There is one case for each local number from 1 to 32, and all of them have the same
        // shape: compare the tag, then either construct the binding from the component and view
        // exactly as passed in, or throw.
        case  LAYOUT_FUNDSACTIVITYWITHDRAWINTRO: {
          // Because the string literal is the receiver of equals, a tag that is not a String, or
          // that belongs to another layout, just fails the comparison and reaches the throw.
          if ("layout/funds_activity_withdraw_intro_0".equals(tag)) {
            return new FundsActivityWithdrawIntroBindingImpl(bindingComponent, view);
          }
          // The message names the layout that was expected and appends the tag that arrived,
          // through string concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for funds_activity_withdraw_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSDIALOGBIGWITHDRAW: {
          if ("layout/funds_dialog_bigwithdraw_0".equals(tag)) {
            return new FundsDialogBigwithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_dialog_bigwithdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSDIALOGSELECTBANK: {
          if ("layout/funds_dialog_select_bank_0".equals(tag)) {
            return new FundsDialogSelectBankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_dialog_select_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSDIALOGSELECTWALLET: {
          if ("layout/funds_dialog_select_wallet_0".equals(tag)) {
            return new FundsDialogSelectWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_dialog_select_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSFRAGMENT: {
          if ("layout/funds_fragment_0".equals(tag)) {
            return new FundsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSFRAGMENTBIGWITHDRAWDETAIL: {
          if ("layout/funds_fragment_big_withdraw_detail_0".equals(tag)) {
            return new FundsFragmentBigWithdrawDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_fragment_big_withdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSFRAGMENTWITHDRAW: {
          if ("layout/funds_fragment_withdraw_0".equals(tag)) {
            return new FundsFragmentWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSFRAGMENTWITHDRAWDETAIL: {
          if ("layout/funds_fragment_withdraw_detail_0".equals(tag)) {
            return new FundsFragmentWithdrawDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_fragment_withdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSFRAGMENTWITHDRAWLAYOUT: {
          if ("layout/funds_fragment_withdraw_layout_0".equals(tag)) {
            return new FundsFragmentWithdrawLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_fragment_withdraw_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSFRAGMENTWITHDRAWMAIN: {
          if ("layout/funds_fragment_withdraw_main_0".equals(tag)) {
            return new FundsFragmentWithdrawMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_fragment_withdraw_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSITEMBIGWITHDRAW: {
          if ("layout/funds_item_bigwithdraw_0".equals(tag)) {
            return new FundsItemBigwithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_item_bigwithdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSITEMBIGWITHDRAWCOMBINE: {
          if ("layout/funds_item_bigwithdraw_combine_0".equals(tag)) {
            return new FundsItemBigwithdrawCombineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_item_bigwithdraw_combine is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSITEMDIGITALPROTOCOL: {
          if ("layout/funds_item_digital_protocol_0".equals(tag)) {
            return new FundsItemDigitalProtocolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_item_digital_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSITEMPAYMETHOD: {
          if ("layout/funds_item_pay_method_0".equals(tag)) {
            return new FundsItemPayMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_item_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSITEMPAYMENTTYPELAYOUT: {
          if ("layout/funds_item_payment_type_layout_0".equals(tag)) {
            return new FundsItemPaymentTypeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_item_payment_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSITEMREASON: {
          if ("layout/funds_item_reason_0".equals(tag)) {
            return new FundsItemReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_item_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSITEMRECHARGETYPELAYOUT: {
          if ("layout/funds_item_recharge_type_layout_0".equals(tag)) {
            return new FundsItemRechargeTypeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_item_recharge_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSITEMSELECTBANKCARD: {
          if ("layout/funds_item_select_bank_card_0".equals(tag)) {
            return new FundsItemSelectBankCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_item_select_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSITEMSELECTWALLET: {
          if ("layout/funds_item_select_wallet_0".equals(tag)) {
            return new FundsItemSelectWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_item_select_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSITEMWITHDRAWRESERVETIME: {
          if ("layout/funds_item_withdraw_reserve_time_0".equals(tag)) {
            return new FundsItemWithdrawReserveTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_item_withdraw_reserve_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSLAYOUTWITHDRAWDETAILBANK: {
          if ("layout/funds_layout_withdraw_detail_bank_0".equals(tag)) {
            return new FundsLayoutWithdrawDetailBankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_layout_withdraw_detail_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSLAYOUTWITHDRAWDETAILBIG: {
          if ("layout/funds_layout_withdraw_detail_big_0".equals(tag)) {
            return new FundsLayoutWithdrawDetailBigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_layout_withdraw_detail_big is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSLAYOUTWITHDRAWDETAILDIGICCY: {
          if ("layout/funds_layout_withdraw_detail_digiccy_0".equals(tag)) {
            return new FundsLayoutWithdrawDetailDigiccyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_layout_withdraw_detail_digiccy is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSLAYOUTWITHDRAWDETAILPIX: {
          if ("layout/funds_layout_withdraw_detail_pix_0".equals(tag)) {
            return new FundsLayoutWithdrawDetailPixBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_layout_withdraw_detail_pix is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSLAYOUTWITHDRAWRESERVELIST: {
          if ("layout/funds_layout_withdraw_reserve_list_0".equals(tag)) {
            return new FundsLayoutWithdrawReserveListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_layout_withdraw_reserve_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSNOTENOUGHWITHDRAWLAYOUT: {
          if ("layout/funds_not_enough_withdraw_layout_0".equals(tag)) {
            return new FundsNotEnoughWithdrawLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_not_enough_withdraw_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSRECHARGEC2CORDER: {
          if ("layout/funds_recharge_c2c_order_0".equals(tag)) {
            return new FundsRechargeC2cOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_recharge_c2c_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSRECHARGEDIGITALORDER: {
          if ("layout/funds_recharge_digital_order_0".equals(tag)) {
            return new FundsRechargeDigitalOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_recharge_digital_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSRECHARGELISTFRAGMENT: {
          if ("layout/funds_recharge_list_fragment_0".equals(tag)) {
            return new FundsRechargeListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_recharge_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSRECHARGEORDERINFO: {
          if ("layout/funds_recharge_order_info_0".equals(tag)) {
            return new FundsRechargeOrderInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_recharge_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDSRECHARGEUNCOMPLETEORDER: {
          if ("layout/funds_recharge_uncomplete_order_0".equals(tag)) {
            return new FundsRechargeUncompleteOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_recharge_uncomplete_order is invalid. Received: " + tag);
        }
        // This last case covers local number 32. With it, every value that
        // INTERNAL_LAYOUT_ID_LOOKUP can return has a case that either returns or throws.
        case  LAYOUT_FUNDSVIEWWITHDRAWTAB: {
          if ("layout/funds_view_withdraw_tab_0".equals(tag)) {
            return new FundsViewWithdrawTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for funds_view_withdraw_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id has
    // already returned a binding or thrown inside the switch.
    return null;
  }

  /**
   * Works as the reverse of the tag check, turning a tag string into the R.layout id that
   * getDataBinder expects. For example, "layout/funds_view_withdraw_tab_0" yields
   * R.layout.funds_view_withdraw_tab. A null tag and a tag not in InnerLayoutIdLookup both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because HashMap.get returns null for a missing key. Returning that
    // Integer straight into an int would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding built from an array of root views, which takes its tag from the first
   * element. After the same lookup and null-tag check as the single-view form, the switch has no
   * cases. Every layout this module knows therefore gets null here, and so does an unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is read, since indexing an empty
    // array would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so the same rule holds: 0 means a layout
    // this mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and no other element of the array is looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always falls through to the null return once a known layout's first
      // view has a non-null tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds BR id to variable-name pairs for convertBrIdToString. Capacity 29 matches the 29
   * entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is the "_all" entry. Ids 1 through 28 are kept in alphabetical order of their names.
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
      sKeys.put(28, "zzlanguageUtil");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Its keys must match the literals
   * compared in getDataBinder character for character. Otherwise a tag could resolve here to a
   * layout id whose case then rejects that same tag and throws.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 32 entries here pair with the 32 puts in INTERNAL_LAYOUT_ID_LOOKUP. The two tables
     * together link a tag string to its local number through the shared R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key has the form layout/<layout name>_0, the same strings that getDataBinder compares
      // the view's tag against.
      sKeys.put("layout/funds_activity_withdraw_intro_0", R.layout.funds_activity_withdraw_intro);
      sKeys.put("layout/funds_dialog_bigwithdraw_0", R.layout.funds_dialog_bigwithdraw);
      sKeys.put("layout/funds_dialog_select_bank_0", R.layout.funds_dialog_select_bank);
      sKeys.put("layout/funds_dialog_select_wallet_0", R.layout.funds_dialog_select_wallet);
      sKeys.put("layout/funds_fragment_0", R.layout.funds_fragment);
      sKeys.put("layout/funds_fragment_big_withdraw_detail_0", R.layout.funds_fragment_big_withdraw_detail);
      sKeys.put("layout/funds_fragment_withdraw_0", R.layout.funds_fragment_withdraw);
      sKeys.put("layout/funds_fragment_withdraw_detail_0", R.layout.funds_fragment_withdraw_detail);
      sKeys.put("layout/funds_fragment_withdraw_layout_0", R.layout.funds_fragment_withdraw_layout);
      sKeys.put("layout/funds_fragment_withdraw_main_0", R.layout.funds_fragment_withdraw_main);
      sKeys.put("layout/funds_item_bigwithdraw_0", R.layout.funds_item_bigwithdraw);
      sKeys.put("layout/funds_item_bigwithdraw_combine_0", R.layout.funds_item_bigwithdraw_combine);
      sKeys.put("layout/funds_item_digital_protocol_0", R.layout.funds_item_digital_protocol);
      sKeys.put("layout/funds_item_pay_method_0", R.layout.funds_item_pay_method);
      sKeys.put("layout/funds_item_payment_type_layout_0", R.layout.funds_item_payment_type_layout);
      sKeys.put("layout/funds_item_reason_0", R.layout.funds_item_reason);
      sKeys.put("layout/funds_item_recharge_type_layout_0", R.layout.funds_item_recharge_type_layout);
      sKeys.put("layout/funds_item_select_bank_card_0", R.layout.funds_item_select_bank_card);
      sKeys.put("layout/funds_item_select_wallet_0", R.layout.funds_item_select_wallet);
      sKeys.put("layout/funds_item_withdraw_reserve_time_0", R.layout.funds_item_withdraw_reserve_time);
      sKeys.put("layout/funds_layout_withdraw_detail_bank_0", R.layout.funds_layout_withdraw_detail_bank);
      sKeys.put("layout/funds_layout_withdraw_detail_big_0", R.layout.funds_layout_withdraw_detail_big);
      sKeys.put("layout/funds_layout_withdraw_detail_digiccy_0", R.layout.funds_layout_withdraw_detail_digiccy);
      sKeys.put("layout/funds_layout_withdraw_detail_pix_0", R.layout.funds_layout_withdraw_detail_pix);
      sKeys.put("layout/funds_layout_withdraw_reserve_list_0", R.layout.funds_layout_withdraw_reserve_list);
      sKeys.put("layout/funds_not_enough_withdraw_layout_0", R.layout.funds_not_enough_withdraw_layout);
      sKeys.put("layout/funds_recharge_c2c_order_0", R.layout.funds_recharge_c2c_order);
      sKeys.put("layout/funds_recharge_digital_order_0", R.layout.funds_recharge_digital_order);
      sKeys.put("layout/funds_recharge_list_fragment_0", R.layout.funds_recharge_list_fragment);
      sKeys.put("layout/funds_recharge_order_info_0", R.layout.funds_recharge_order_info);
      sKeys.put("layout/funds_recharge_uncomplete_order_0", R.layout.funds_recharge_uncomplete_order);
      sKeys.put("layout/funds_view_withdraw_tab_0", R.layout.funds_view_withdraw_tab);
    }
  }
}
