/*
 * Resolves layout resource ids and root view tags of this module to the binding classes that wrap
 * those views. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a
 * local constant from 1 to 29. The root view's tag string then picks the exact binding class, so
 * one layout can have several folder variants. getLayoutId runs the reverse path from a tag back
 * to a layout id, and convertBrIdToString turns a property id into its name. Both reverse tables
 * sit in nested classes that are filled on first use, and collectDependencies lists the other
 * mappers this one relies on.
 */
package com.galvivio.zzorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.databinding.OrderBetRecordItemSettlementIconBindingImpl;
import com.galvivio.zzorder.databinding.OrderBetRecordItemSettlementIconBindingJaRJPImpl;
import com.galvivio.zzorder.databinding.OrderBetRecordItemSettlementIconBindingThRTHImpl;
import com.galvivio.zzorder.databinding.OrderItemSelectDayBindingImpl;
import com.galvivio.zzorder.databinding.OrderItemStatisticsBindingImpl;
import com.galvivio.zzorder.databinding.OrderLayoutSettlementDividerBindingImpl;
import com.galvivio.zzorder.databinding.OrderViewItemCurrencyBindingImpl;
import com.galvivio.zzorder.databinding.OrderViewNewButtonBindingImpl;
import com.galvivio.zzorder.databinding.OrderViewNewStatisticsBindingImpl;
import com.galvivio.zzorder.databinding.SOActivityFunBetRecordDetailBindingImpl;
import com.galvivio.zzorder.databinding.SOActivityFunBetRecordDetailNewBindingImpl;
import com.galvivio.zzorder.databinding.SODialogDateSelect2BindingImpl;
import com.galvivio.zzorder.databinding.SODialogDateSelect2NewBindingImpl;
import com.galvivio.zzorder.databinding.SOFragment188BetRecordBindingImpl;
import com.galvivio.zzorder.databinding.SOFragment188BetRecordNewBindingImpl;
import com.galvivio.zzorder.databinding.SOFragment188SettledBetRecordBindingImpl;
import com.galvivio.zzorder.databinding.SOFragmentAllBetRecordBindingImpl;
import com.galvivio.zzorder.databinding.SOFragmentAllBetRecordNewBindingImpl;
import com.galvivio.zzorder.databinding.SOFragmentBetRecordListBindingImpl;
import com.galvivio.zzorder.databinding.SOFragmentFunBetRecordBindingImpl;
import com.galvivio.zzorder.databinding.SOFragmentFunBetRecordNewBindingImpl;
import com.galvivio.zzorder.databinding.SOItemBetRecordChildNewBindingImpl;
import com.galvivio.zzorder.databinding.SOItemBetRecordChildSingleNewBindingImpl;
import com.galvivio.zzorder.databinding.SOItemBetRecordChildSingleSuperNewBindingImpl;
import com.galvivio.zzorder.databinding.SOItemBetRecordChildSuperNewBindingImpl;
import com.galvivio.zzorder.databinding.SOItemBetRecordFatherNewBindingImpl;
import com.galvivio.zzorder.databinding.SOItemBetRecordFooterSuperNewBindingImpl;
import com.galvivio.zzorder.databinding.SOItemEmptyBindingImpl;
import com.galvivio.zzorder.databinding.SOItemFunBetRecordBindingImpl;
import com.galvivio.zzorder.databinding.SOItemFunBetRecordDetailBindingImpl;
import com.galvivio.zzorder.databinding.SOItemFunBetRecordNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static, so any number of instances give the same
 * answers, and after class initialization the methods only read those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 29 with no gaps, one per layout, and none is 0.
   * SparseIntArray.get answers 0 for an unknown key, and getDataBinder treats 0 as a layout not
   * handled here. A new layout needs a constant above 29, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
   * case in getDataBinder and its tag strings in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ORDERBETRECORDITEMSETTLEMENTICON = 1;

  private static final int LAYOUT_ORDERITEMSELECTDAY = 2;

  private static final int LAYOUT_ORDERITEMSTATISTICS = 3;

  private static final int LAYOUT_ORDERLAYOUTSETTLEMENTDIVIDER = 4;

  private static final int LAYOUT_ORDERVIEWITEMCURRENCY = 5;

  private static final int LAYOUT_ORDERVIEWNEWBUTTON = 6;

  private static final int LAYOUT_ORDERVIEWNEWSTATISTICS = 7;

  private static final int LAYOUT_SOACTIVITYFUNBETRECORDDETAIL = 8;

  private static final int LAYOUT_SOACTIVITYFUNBETRECORDDETAILNEW = 9;

  private static final int LAYOUT_SODIALOGDATESELECT2 = 10;

  private static final int LAYOUT_SODIALOGDATESELECT2NEW = 11;

  private static final int LAYOUT_SOFRAGMENT188BETRECORD = 12;

  private static final int LAYOUT_SOFRAGMENT188BETRECORDNEW = 13;

  private static final int LAYOUT_SOFRAGMENT188SETTLEDBETRECORD = 14;

  private static final int LAYOUT_SOFRAGMENTALLBETRECORD = 15;

  private static final int LAYOUT_SOFRAGMENTALLBETRECORDNEW = 16;

  private static final int LAYOUT_SOFRAGMENTBETRECORDLIST = 17;

  private static final int LAYOUT_SOFRAGMENTFUNBETRECORD = 18;

  private static final int LAYOUT_SOFRAGMENTFUNBETRECORDNEW = 19;

  private static final int LAYOUT_SOITEMBETRECORDCHILDNEW = 20;

  private static final int LAYOUT_SOITEMBETRECORDCHILDSINGLENEW = 21;

  private static final int LAYOUT_SOITEMBETRECORDCHILDSINGLESUPERNEW = 22;

  private static final int LAYOUT_SOITEMBETRECORDCHILDSUPERNEW = 23;

  private static final int LAYOUT_SOITEMBETRECORDFATHERNEW = 24;

  private static final int LAYOUT_SOITEMBETRECORDFOOTERSUPERNEW = 25;

  private static final int LAYOUT_SOITEMEMPTY = 26;

  private static final int LAYOUT_SOITEMFUNBETRECORD = 27;

  private static final int LAYOUT_SOITEMFUNBETRECORDDETAIL = 28;

  /**
   * Highest local constant. The count of 29 matches the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and the number of puts in the static block.
   */
  private static final int LAYOUT_SOITEMFUNBETRECORDNEW = 29;

  /**
   * Maps an R.layout resource id to its local constant, so the switch in both getDataBinder
   * overloads can use the fixed constants above as case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Filled once, when the class is first initialized. Each key is a layout resource id and each
    // value is its local constant. The settlement icon layout has only one entry, because its
    // language variants share one resource id and are told apart by tag later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_bet_record_item_settlement_icon, LAYOUT_ORDERBETRECORDITEMSETTLEMENTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_select_day, LAYOUT_ORDERITEMSELECTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_statistics, LAYOUT_ORDERITEMSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_layout_settlement_divider, LAYOUT_ORDERLAYOUTSETTLEMENTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_view_item_currency, LAYOUT_ORDERVIEWITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_view_new_button, LAYOUT_ORDERVIEWNEWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_view_new_statistics, LAYOUT_ORDERVIEWNEWSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_activity_fun_bet_record_detail, LAYOUT_SOACTIVITYFUNBETRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_activity_fun_bet_record_detail_new, LAYOUT_SOACTIVITYFUNBETRECORDDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_dialog_date_select2, LAYOUT_SODIALOGDATESELECT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_dialog_date_select2_new, LAYOUT_SODIALOGDATESELECT2NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_fragment_188_bet_record, LAYOUT_SOFRAGMENT188BETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_fragment_188_bet_record_new, LAYOUT_SOFRAGMENT188BETRECORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_fragment_188_settled_bet_record, LAYOUT_SOFRAGMENT188SETTLEDBETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_fragment_all_bet_record, LAYOUT_SOFRAGMENTALLBETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_fragment_all_bet_record_new, LAYOUT_SOFRAGMENTALLBETRECORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_fragment_bet_record_list, LAYOUT_SOFRAGMENTBETRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_fragment_fun_bet_record, LAYOUT_SOFRAGMENTFUNBETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_fragment_fun_bet_record_new, LAYOUT_SOFRAGMENTFUNBETRECORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_item_bet_record_child_new, LAYOUT_SOITEMBETRECORDCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_item_bet_record_child_single_new, LAYOUT_SOITEMBETRECORDCHILDSINGLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_item_bet_record_child_single_super_new, LAYOUT_SOITEMBETRECORDCHILDSINGLESUPERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_item_bet_record_child_super_new, LAYOUT_SOITEMBETRECORDCHILDSUPERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_item_bet_record_father_new, LAYOUT_SOITEMBETRECORDFATHERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_item_bet_record_footer_super_new, LAYOUT_SOITEMBETRECORDFOOTERSUPERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_item_empty, LAYOUT_SOITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_item_fun_bet_record, LAYOUT_SOITEMFUNBETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_item_fun_bet_record_detail, LAYOUT_SOITEMFUNBETRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_o_item_fun_bet_record_new, LAYOUT_SOITEMFUNBETRECORDNEW);
  }

  /**
   * Returns a new list on every call holding seven other mappers, in the order added; this mapper
   * itself is not in the list. The initial capacity of 7 matches the seven adds, so the list never
   * has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Mapper for the base binding adapters of the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers of four other project modules, listed before the two bindingcollectionadapter2
    // mappers.
    result.add(new com.lp.st.base.DataBinderMapperImpl());
    result.add(new com.lp.st.ui.DataBinderMapperImpl());
    result.add(new com.lp.st.upgrade.DataBinderMapperImpl());
    result.add(new com.galvivio.zzcommon.DataBinderMapperImpl());
    // The two bindingcollectionadapter2 mappers, one for the core library and one for its
    // RecyclerView support.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. A layout id that is not a key in
   * INTERNAL_LAYOUT_ID_LOOKUP gives 0, and the method returns null. For a layout of this module it
   * either returns a binding or throws, never null, because each of the 29 local constants has its
   * own case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, an id from another module's R class is not a key here, so get returns its
    // default of 0 and the check below fails.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout folder and file in the form layout or
      // layout-qualifier, a slash, then the file name with an _0 ending. The correct class can't
      // be chosen without it.
      final Object tag = view.getTag();
      // Checked once before the switch, so every case below can rely on a non-null tag. A missing
      // tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact strings known for that layout. A tag from a
      // different layout or folder falls through to the IllegalArgumentException at the end of its
      // case, and the message includes the received tag.
      switch(localizedLayoutId) {
        // The only layout with folder variants. The default folder, ja-rJP and th-rTH each yield
        // their own binding class, checked in that order. The single view is wrapped in a
        // one-element array because these classes take a View array, the same constructor the
        // View[] overload below uses.
        case  LAYOUT_ORDERBETRECORDITEMSETTLEMENTICON: {
          if ("layout/order_bet_record_item_settlement_icon_0".equals(tag)) {
            return new OrderBetRecordItemSettlementIconBindingImpl(bindingComponent, new View[]{view});
          }
          // String equality is exact, so a tag that differs in letter case or in qualifier
          // spelling matches none of the three checks and reaches the throw.
          if ("layout-ja-rJP/order_bet_record_item_settlement_icon_0".equals(tag)) {
            return new OrderBetRecordItemSettlementIconBindingJaRJPImpl(bindingComponent, new View[]{view});
          }
          if ("layout-th-rTH/order_bet_record_item_settlement_icon_0".equals(tag)) {
            return new OrderBetRecordItemSettlementIconBindingThRTHImpl(bindingComponent, new View[]{view});
          }
          // Reached when the layout id matched but the tag names none of the three folders, for
          // example a tag from a language folder that is not listed here.
          throw new IllegalArgumentException("The tag for order_bet_record_item_settlement_icon is invalid. Received: " + tag);
        }
        // From here on, each layout has one folder and one binding class, built directly from the
        // single root view rather than from an array.
        case  LAYOUT_ORDERITEMSELECTDAY: {
          if ("layout/order_item_select_day_0".equals(tag)) {
            return new OrderItemSelectDayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_item_select_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMSTATISTICS: {
          if ("layout/order_item_statistics_0".equals(tag)) {
            return new OrderItemStatisticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_item_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLAYOUTSETTLEMENTDIVIDER: {
          if ("layout/order_layout_settlement_divider_0".equals(tag)) {
            return new OrderLayoutSettlementDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_layout_settlement_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERVIEWITEMCURRENCY: {
          if ("layout/order_view_item_currency_0".equals(tag)) {
            return new OrderViewItemCurrencyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_view_item_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERVIEWNEWBUTTON: {
          if ("layout/order_view_new_button_0".equals(tag)) {
            return new OrderViewNewButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_view_new_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERVIEWNEWSTATISTICS: {
          if ("layout/order_view_new_statistics_0".equals(tag)) {
            return new OrderViewNewStatisticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_view_new_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_SOACTIVITYFUNBETRECORDDETAIL: {
          if ("layout/s_o_activity_fun_bet_record_detail_0".equals(tag)) {
            return new SOActivityFunBetRecordDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_activity_fun_bet_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SOACTIVITYFUNBETRECORDDETAILNEW: {
          if ("layout/s_o_activity_fun_bet_record_detail_new_0".equals(tag)) {
            return new SOActivityFunBetRecordDetailNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_activity_fun_bet_record_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SODIALOGDATESELECT2: {
          if ("layout/s_o_dialog_date_select2_0".equals(tag)) {
            return new SODialogDateSelect2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_dialog_date_select2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SODIALOGDATESELECT2NEW: {
          if ("layout/s_o_dialog_date_select2_new_0".equals(tag)) {
            return new SODialogDateSelect2NewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_dialog_date_select2_new is invalid. Received: " + tag);
        }
        // The plain, new and settled variants that follow are separate layouts with their own
        // resource ids and local constants, not tag variants of one layout.
        case  LAYOUT_SOFRAGMENT188BETRECORD: {
          if ("layout/s_o_fragment_188_bet_record_0".equals(tag)) {
            return new SOFragment188BetRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_fragment_188_bet_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SOFRAGMENT188BETRECORDNEW: {
          if ("layout/s_o_fragment_188_bet_record_new_0".equals(tag)) {
            return new SOFragment188BetRecordNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_fragment_188_bet_record_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SOFRAGMENT188SETTLEDBETRECORD: {
          if ("layout/s_o_fragment_188_settled_bet_record_0".equals(tag)) {
            return new SOFragment188SettledBetRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_fragment_188_settled_bet_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SOFRAGMENTALLBETRECORD: {
          if ("layout/s_o_fragment_all_bet_record_0".equals(tag)) {
            return new SOFragmentAllBetRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_fragment_all_bet_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SOFRAGMENTALLBETRECORDNEW: {
          if ("layout/s_o_fragment_all_bet_record_new_0".equals(tag)) {
            return new SOFragmentAllBetRecordNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_fragment_all_bet_record_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SOFRAGMENTBETRECORDLIST: {
          if ("layout/s_o_fragment_bet_record_list_0".equals(tag)) {
            return new SOFragmentBetRecordListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_fragment_bet_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SOFRAGMENTFUNBETRECORD: {
          if ("layout/s_o_fragment_fun_bet_record_0".equals(tag)) {
            return new SOFragmentFunBetRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_fragment_fun_bet_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SOFRAGMENTFUNBETRECORDNEW: {
          if ("layout/s_o_fragment_fun_bet_record_new_0".equals(tag)) {
            return new SOFragmentFunBetRecordNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_fragment_fun_bet_record_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SOITEMBETRECORDCHILDNEW: {
          if ("layout/s_o_item_bet_record_child_new_0".equals(tag)) {
            return new SOItemBetRecordChildNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_item_bet_record_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SOITEMBETRECORDCHILDSINGLENEW: {
          if ("layout/s_o_item_bet_record_child_single_new_0".equals(tag)) {
            return new SOItemBetRecordChildSingleNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_item_bet_record_child_single_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SOITEMBETRECORDCHILDSINGLESUPERNEW: {
          if ("layout/s_o_item_bet_record_child_single_super_new_0".equals(tag)) {
            return new SOItemBetRecordChildSingleSuperNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_item_bet_record_child_single_super_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SOITEMBETRECORDCHILDSUPERNEW: {
          if ("layout/s_o_item_bet_record_child_super_new_0".equals(tag)) {
            return new SOItemBetRecordChildSuperNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_item_bet_record_child_super_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SOITEMBETRECORDFATHERNEW: {
          if ("layout/s_o_item_bet_record_father_new_0".equals(tag)) {
            return new SOItemBetRecordFatherNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_item_bet_record_father_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SOITEMBETRECORDFOOTERSUPERNEW: {
          if ("layout/s_o_item_bet_record_footer_super_new_0".equals(tag)) {
            return new SOItemBetRecordFooterSuperNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_item_bet_record_footer_super_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SOITEMEMPTY: {
          if ("layout/s_o_item_empty_0".equals(tag)) {
            return new SOItemEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_SOITEMFUNBETRECORD: {
          if ("layout/s_o_item_fun_bet_record_0".equals(tag)) {
            return new SOItemFunBetRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_item_fun_bet_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SOITEMFUNBETRECORDDETAIL: {
          if ("layout/s_o_item_fun_bet_record_detail_0".equals(tag)) {
            return new SOItemFunBetRecordDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_item_fun_bet_record_detail is invalid. Received: " + tag);
        }
        // Last local constant, 29. With this case the switch covers every value
        // INTERNAL_LAYOUT_ID_LOOKUP can return, so no layout of this module leaves the switch
        // without returning or throwing.
        case  LAYOUT_SOITEMFUNBETRECORDNEW: {
          if ("layout/s_o_item_fun_bet_record_new_0".equals(tag)) {
            return new SOItemFunBetRecordNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for s_o_item_fun_bet_record_new is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // this mapper has no binding for it.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to the layout resource id; null and unknown tags give 0.
   * The three settlement icon tags all give the same id. For example,
   * "layout-th-rTH/order_bet_record_item_settlement_icon_0" returns
   * R.layout.order_bet_record_item_settlement_icon.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag never causes that table to load.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here initializes InnerLayoutIdLookup and fills its 31 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable property name for a local property id, or null when the id is outside 0
   * to 28. SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup. Only this module's table is searched; the mappers from
    // collectDependencies play no part here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a binding from several root views, using the tag on the first view to pick the class.
   * Null or empty input returns null before any lookup. Only the settlement icon layout has a case
   * here, so every other layout of this module ends at the null return below, the same as an
   * unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 for layout ids outside this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The tags of the other views in the array play no part in choosing
      // the class, and the earlier length check ensures index 0 exists.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERBETRECORDITEMSETTLEMENTICON: {
          if ("layout/order_bet_record_item_settlement_icon_0".equals(tag)) {
            // The whole array goes to the constructor as given, while the single-view overload
            // wraps its one view in a new array.
            return new OrderBetRecordItemSettlementIconBindingImpl(bindingComponent, views);
          }
          if ("layout-ja-rJP/order_bet_record_item_settlement_icon_0".equals(tag)) {
            return new OrderBetRecordItemSettlementIconBindingJaRJPImpl(bindingComponent, views);
          }
          if ("layout-th-rTH/order_bet_record_item_settlement_icon_0".equals(tag)) {
            return new OrderBetRecordItemSettlementIconBindingThRTHImpl(bindingComponent, views);
          }
          // Same failure as in the single-view overload when the layout matched but the tag names
          // none of the three folders.
          throw new IllegalArgumentException("The tag for order_bet_record_item_settlement_icon is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and also for the other 28 layouts of this module, since they
    // have no multi-view case.
    return null;
  }

  /**
   * Property id to name table, loaded the first time convertBrIdToString runs because a nested
   * class is initialized on first use. Id 0 is "_all" and the rest are in alphabetical order by
   * name. Capacity 29 matches the 29 entries.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 28 are filled with no gaps, so every id in that range has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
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
   * Table from tag strings to layout resource ids, used by getLayoutId. It is loaded on the first
   * getLayoutId call with a non-null tag, because a nested class is initialized on first use. It
   * holds 31 entries for 29 layouts, since the settlement icon layout has three tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, so a lookup only succeeds on an exact match, including the
     * folder prefix and the _0 ending.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // The three settlement icon tags map to the same resource id. getDataBinder then uses the
      // tag itself, not this id, to tell the variants apart.
      sKeys.put("layout/order_bet_record_item_settlement_icon_0", com.galvivio.zzorder.R.layout.order_bet_record_item_settlement_icon);
      sKeys.put("layout-ja-rJP/order_bet_record_item_settlement_icon_0", com.galvivio.zzorder.R.layout.order_bet_record_item_settlement_icon);
      sKeys.put("layout-th-rTH/order_bet_record_item_settlement_icon_0", com.galvivio.zzorder.R.layout.order_bet_record_item_settlement_icon);
      // Every other layout has a single tag in the default layout folder, with one entry each.
      sKeys.put("layout/order_item_select_day_0", com.galvivio.zzorder.R.layout.order_item_select_day);
      sKeys.put("layout/order_item_statistics_0", com.galvivio.zzorder.R.layout.order_item_statistics);
      sKeys.put("layout/order_layout_settlement_divider_0", com.galvivio.zzorder.R.layout.order_layout_settlement_divider);
      sKeys.put("layout/order_view_item_currency_0", com.galvivio.zzorder.R.layout.order_view_item_currency);
      sKeys.put("layout/order_view_new_button_0", com.galvivio.zzorder.R.layout.order_view_new_button);
      sKeys.put("layout/order_view_new_statistics_0", com.galvivio.zzorder.R.layout.order_view_new_statistics);
      sKeys.put("layout/s_o_activity_fun_bet_record_detail_0", com.galvivio.zzorder.R.layout.s_o_activity_fun_bet_record_detail);
      sKeys.put("layout/s_o_activity_fun_bet_record_detail_new_0", com.galvivio.zzorder.R.layout.s_o_activity_fun_bet_record_detail_new);
      sKeys.put("layout/s_o_dialog_date_select2_0", com.galvivio.zzorder.R.layout.s_o_dialog_date_select2);
      sKeys.put("layout/s_o_dialog_date_select2_new_0", com.galvivio.zzorder.R.layout.s_o_dialog_date_select2_new);
      sKeys.put("layout/s_o_fragment_188_bet_record_0", com.galvivio.zzorder.R.layout.s_o_fragment_188_bet_record);
      sKeys.put("layout/s_o_fragment_188_bet_record_new_0", com.galvivio.zzorder.R.layout.s_o_fragment_188_bet_record_new);
      sKeys.put("layout/s_o_fragment_188_settled_bet_record_0", com.galvivio.zzorder.R.layout.s_o_fragment_188_settled_bet_record);
      sKeys.put("layout/s_o_fragment_all_bet_record_0", com.galvivio.zzorder.R.layout.s_o_fragment_all_bet_record);
      sKeys.put("layout/s_o_fragment_all_bet_record_new_0", com.galvivio.zzorder.R.layout.s_o_fragment_all_bet_record_new);
      sKeys.put("layout/s_o_fragment_bet_record_list_0", com.galvivio.zzorder.R.layout.s_o_fragment_bet_record_list);
      sKeys.put("layout/s_o_fragment_fun_bet_record_0", com.galvivio.zzorder.R.layout.s_o_fragment_fun_bet_record);
      sKeys.put("layout/s_o_fragment_fun_bet_record_new_0", com.galvivio.zzorder.R.layout.s_o_fragment_fun_bet_record_new);
      sKeys.put("layout/s_o_item_bet_record_child_new_0", com.galvivio.zzorder.R.layout.s_o_item_bet_record_child_new);
      sKeys.put("layout/s_o_item_bet_record_child_single_new_0", com.galvivio.zzorder.R.layout.s_o_item_bet_record_child_single_new);
      sKeys.put("layout/s_o_item_bet_record_child_single_super_new_0", com.galvivio.zzorder.R.layout.s_o_item_bet_record_child_single_super_new);
      sKeys.put("layout/s_o_item_bet_record_child_super_new_0", com.galvivio.zzorder.R.layout.s_o_item_bet_record_child_super_new);
      sKeys.put("layout/s_o_item_bet_record_father_new_0", com.galvivio.zzorder.R.layout.s_o_item_bet_record_father_new);
      sKeys.put("layout/s_o_item_bet_record_footer_super_new_0", com.galvivio.zzorder.R.layout.s_o_item_bet_record_footer_super_new);
      sKeys.put("layout/s_o_item_empty_0", com.galvivio.zzorder.R.layout.s_o_item_empty);
      sKeys.put("layout/s_o_item_fun_bet_record_0", com.galvivio.zzorder.R.layout.s_o_item_fun_bet_record);
      sKeys.put("layout/s_o_item_fun_bet_record_detail_0", com.galvivio.zzorder.R.layout.s_o_item_fun_bet_record_detail);
      // Last of the 31 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP needs its tag here
      // too; otherwise getLayoutId returns 0 for it while getDataBinder still accepts it.
      sKeys.put("layout/s_o_item_fun_bet_record_new_0", com.galvivio.zzorder.R.layout.s_o_item_fun_bet_record_new);
    }
  }
}
