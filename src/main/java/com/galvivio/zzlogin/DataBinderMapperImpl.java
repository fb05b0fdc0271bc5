/*
 * Maps this module's layout resource ids and view tags to concrete binding classes for the
 * androidx data binding library. A static SparseIntArray turns each R.layout id into a dense local
 * number from 1 to 14. getDataBinder switches on that number, checks the root view's tag against
 * the one string expected for that layout, and then constructs the binding. getLayoutId runs the
 * other way, from tag string back to resource id, through a HashMap. convertBrIdToString resolves
 * binding-variable ids to names, and collectDependencies returns seven mappers from other modules
 * and libraries.
 */
package com.galvivio.zzlogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzlogin.databinding.LayoutLoginActivityBindingImpl;
import com.galvivio.zzlogin.databinding.LoginActivityAccountLoginNewOptimizeBindingImpl;
import com.galvivio.zzlogin.databinding.LoginActivityCheckNetBindingImpl;
import com.galvivio.zzlogin.databinding.LoginActivityDomainChoiceBindingImpl;
import com.galvivio.zzlogin.databinding.LoginActivityPhoneLoginNewOptimizeBindingImpl;
import com.galvivio.zzlogin.databinding.LoginForgetPwdVerifyBindingImpl;
import com.galvivio.zzlogin.databinding.LoginForgetPwdVerifyNewBindingImpl;
import com.galvivio.zzlogin.databinding.LoginFragmentBindAccountBindingImpl;
import com.galvivio.zzlogin.databinding.LoginFragmentInputAccountBindingImpl;
import com.galvivio.zzlogin.databinding.LoginFragmentInputAccountNewBindingImpl;
import com.galvivio.zzlogin.databinding.LoginFragmentPerfectThirdBindingImpl;
import com.galvivio.zzlogin.databinding.LoginFragmentRegisterNewBindingImpl;
import com.galvivio.zzlogin.databinding.LoginFragmentRegisterNewOptimizeBindingImpl;
import com.galvivio.zzlogin.databinding.LoginItemBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so
 * instances can be created freely and share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not one of these layouts". A new constant must stay positive and distinct from
   * the others, or two layouts would share a switch case.
   */
  private static final int LAYOUT_LAYOUTLOGINACTIVITY = 1;

  private static final int LAYOUT_LOGINACTIVITYACCOUNTLOGINNEWOPTIMIZE = 2;

  private static final int LAYOUT_LOGINACTIVITYCHECKNET = 3;

  private static final int LAYOUT_LOGINACTIVITYDOMAINCHOICE = 4;

  private static final int LAYOUT_LOGINACTIVITYPHONELOGINNEWOPTIMIZE = 5;

  private static final int LAYOUT_LOGINFORGETPWDVERIFY = 6;

  private static final int LAYOUT_LOGINFORGETPWDVERIFYNEW = 7;

  private static final int LAYOUT_LOGINFRAGMENTBINDACCOUNT = 8;

  private static final int LAYOUT_LOGINFRAGMENTINPUTACCOUNT = 9;

  private static final int LAYOUT_LOGINFRAGMENTINPUTACCOUNTNEW = 10;

  private static final int LAYOUT_LOGINFRAGMENTPERFECTTHIRD = 11;

  private static final int LAYOUT_LOGINFRAGMENTREGISTERNEW = 12;

  private static final int LAYOUT_LOGINFRAGMENTREGISTERNEWOPTIMIZE = 13;

  private static final int LAYOUT_LOGINITEMBANNER = 14;

  /**
   * Keyed by R.layout value, with capacity 14 for the fourteen puts below. Each layout here also
   * has a tag entry in InnerLayoutIdLookup and a case in getDataBinder. A layout added only here
   * would pass the lookup, miss every case, and end in return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_activity, LAYOUT_LAYOUTLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_account_login_new_optimize, LAYOUT_LOGINACTIVITYACCOUNTLOGINNEWOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_check_net, LAYOUT_LOGINACTIVITYCHECKNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_domain_choice, LAYOUT_LOGINACTIVITYDOMAINCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_phone_login_new_optimize, LAYOUT_LOGINACTIVITYPHONELOGINNEWOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_forget_pwd_verify, LAYOUT_LOGINFORGETPWDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_forget_pwd_verify_new, LAYOUT_LOGINFORGETPWDVERIFYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_bind_account, LAYOUT_LOGINFRAGMENTBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_input_account, LAYOUT_LOGINFRAGMENTINPUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_input_account_new, LAYOUT_LOGINFRAGMENTINPUTACCOUNTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_perfect_third, LAYOUT_LOGINFRAGMENTPERFECTTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_register_new, LAYOUT_LOGINFRAGMENTREGISTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_register_new_optimize, LAYOUT_LOGINFRAGMENTREGISTERNEWOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_item_banner, LAYOUT_LOGINITEMBANNER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven adds below. Each call builds fresh mapper instances rather than
    // reusing cached ones.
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
   * Reads the nested BR table, which covers ids 0 through 28, with 0 bound to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that has no entry, for example 29 or -1.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves a single root view to its binding in two steps: the resource id selects the case, and
   * the view's tag must then name that same layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id outside this module, for example a layout from one of the dependency
    // modules, get yields 0. The if below is then skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to be one of the fourteen, so views from
      // other layouts never need a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLOGINACTIVITY: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw. Example: layoutId R.layout.login_activity_check_net
          // maps to 3. A view tagged "layout/login_item_banner_0" then fails case 3's check and
          // gets an IllegalArgumentException naming login_activity_check_net.
          if ("layout/layout_login_activity_0".equals(tag)) {
            return new LayoutLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYACCOUNTLOGINNEWOPTIMIZE: {
          if ("layout/login_activity_account_login_new_optimize_0".equals(tag)) {
            return new LoginActivityAccountLoginNewOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_account_login_new_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYCHECKNET: {
          if ("layout/login_activity_check_net_0".equals(tag)) {
            return new LoginActivityCheckNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_check_net is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYDOMAINCHOICE: {
          if ("layout/login_activity_domain_choice_0".equals(tag)) {
            return new LoginActivityDomainChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_domain_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYPHONELOGINNEWOPTIMIZE: {
          if ("layout/login_activity_phone_login_new_optimize_0".equals(tag)) {
            return new LoginActivityPhoneLoginNewOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_phone_login_new_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFORGETPWDVERIFY: {
          if ("layout/login_forget_pwd_verify_0".equals(tag)) {
            return new LoginForgetPwdVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_forget_pwd_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFORGETPWDVERIFYNEW: {
          if ("layout/login_forget_pwd_verify_new_0".equals(tag)) {
            return new LoginForgetPwdVerifyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_forget_pwd_verify_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTBINDACCOUNT: {
          if ("layout/login_fragment_bind_account_0".equals(tag)) {
            return new LoginFragmentBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTINPUTACCOUNT: {
          if ("layout/login_fragment_input_account_0".equals(tag)) {
            return new LoginFragmentInputAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_input_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTINPUTACCOUNTNEW: {
          if ("layout/login_fragment_input_account_new_0".equals(tag)) {
            return new LoginFragmentInputAccountNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_input_account_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTPERFECTTHIRD: {
          if ("layout/login_fragment_perfect_third_0".equals(tag)) {
            return new LoginFragmentPerfectThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_perfect_third is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTREGISTERNEW: {
          if ("layout/login_fragment_register_new_0".equals(tag)) {
            return new LoginFragmentRegisterNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_register_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTREGISTERNEWOPTIMIZE: {
          if ("layout/login_fragment_register_new_optimize_0".equals(tag)) {
            return new LoginFragmentRegisterNewOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_register_new_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMBANNER: {
          if ("layout/login_item_banner_0".equals(tag)) {
            return new LoginItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the switch either returns a binding or throws.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. It returns 0 as the "unknown" value, matching the 0
   * that SparseIntArray uses for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the map lookup so a null tag gives 0 without touching InnerLayoutIdLookup, which is
    // also left uninitialized until a non-null tag arrives.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/login_item_banner_0" yields R.layout.login_item_banner, while
    // "layout/login_item_banner_1" is absent and yields 0. The null check avoids unboxing a
    // missing value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a root made of several views, taking the layout's identity from the first view's
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views play no part here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module has a case here. A known layout with a tagged first view
      // therefore still reaches return null, and an untagged first view throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Nested holder class: Java initializes it on first use, so the 29 names are built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 29 matches the 29 entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Keys run from 0 to 28 without gaps, so any id in that range resolves to a name and
      // anything else yields null.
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
   * Holder for the tag-to-resource map. It is initialized on the first getLayoutId call with a
   * non-null tag, independently of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag therefore
     * resolves to an id here, and that id maps to a local number there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key must match, character for character, the literal that the corresponding case in
      // getDataBinder compares against. If one string changes without the other, getLayoutId still
      // resolves the tag while getDataBinder rejects the view.
      sKeys.put("layout/layout_login_activity_0", R.layout.layout_login_activity);
      sKeys.put("layout/login_activity_account_login_new_optimize_0", R.layout.login_activity_account_login_new_optimize);
      sKeys.put("layout/login_activity_check_net_0", R.layout.login_activity_check_net);
      sKeys.put("layout/login_activity_domain_choice_0", R.layout.login_activity_domain_choice);
      sKeys.put("layout/login_activity_phone_login_new_optimize_0", R.layout.login_activity_phone_login_new_optimize);
      sKeys.put("layout/login_forget_pwd_verify_0", R.layout.login_forget_pwd_verify);
      sKeys.put("layout/login_forget_pwd_verify_new_0", R.layout.login_forget_pwd_verify_new);
      sKeys.put("layout/login_fragment_bind_account_0", R.layout.login_fragment_bind_account);
      sKeys.put("layout/login_fragment_input_account_0", R.layout.login_fragment_input_account);
      sKeys.put("layout/login_fragment_input_account_new_0", R.layout.login_fragment_input_account_new);
      sKeys.put("layout/login_fragment_perfect_third_0", R.layout.login_fragment_perfect_third);
      sKeys.put("layout/login_fragment_register_new_0", R.layout.login_fragment_register_new);
      sKeys.put("layout/login_fragment_register_new_optimize_0", R.layout.login_fragment_register_new_optimize);
      sKeys.put("layout/login_item_banner_0", R.layout.login_item_banner);
    }
  }
}
