/*
 * Shows a fun-game bet record list in a fragment whose view accessors work with either of two
 * generated binding classes, choosing a view by checking which binding type is present. The view
 * model drives the UI. A value posted to dateLiveData opens a date-filter popup under an anchor
 * view, and each selectDayItems emission rebuilds the day tabs. The list reloads on every resume
 * and whenever the selected wallet coin changes. The popup is created on the first date event and
 * dismissed in onDestroyView, where the scroll callback added during binding setup is also
 * removed.
 */
package com.galvivio.zzorder.fun;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lp.st.base.fragment.VMBaseFragment;
import com.lp.st.base.list.StatusViewLayout;
import com.lp.st.base.utils.blankj.StringUtils;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzcommon.source.balance.ExBalanceKt;
import com.galvivio.zzcommon.source.funds.model.BalanceEntity;
import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.databinding.OrderItemSelectDayBinding;
import com.galvivio.zzorder.databinding.SOFragmentFunBetRecordBinding;
import com.galvivio.zzorder.databinding.SOFragmentFunBetRecordNewBinding;
import com.galvivio.zzorder.util.BillUtils;
import com.galvivio.zzorder.util.IFilterTime;
import com.galvivio.zzorder.vm.SelectBalanceLoadDataInterface;
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel;
import com.galvivio.zzorder.widget.BetOrderDateFilterPopupWindow;
import com.galvivio.zzorder.widget.VerticalSpaceItemDecoration;

import kotlin.Unit;
import kotlin.math.MathKt;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.jetbrains.annotations.NotNull;

public class FunBetRecordFragment extends VMBaseFragment<ViewDataBinding, FunBetRecordVM>
    implements SelectBalanceLoadDataInterface {

  private BetOrderDateFilterPopupWindow timeSelectPopupWindow = null;

  @Override
  public int getContentViewLayout(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The accessors below still handle the older binding class, so views are never read from the
    // binding without a type check.
    return R.layout.s_o_fragment_fun_bet_record_new;
  }

  @Override
  public int getViewModelId() {
    return BR.viewModel;
  }

  @Nullable
  private TabLayout selectDayTabs() {
    // Returns null for the older binding, so callers must null-check before using the tabs.
    if (binding instanceof SOFragmentFunBetRecordNewBinding) {
      return ((SOFragmentFunBetRecordNewBinding) binding).selectDayTabs;
    }
    return null;
  }

  @Nullable
  private LinearLayout llTime() {
    // The check is inverted compared with the other accessors: only the older binding has the time
    // row, and the new binding yields null.
    if (binding instanceof SOFragmentFunBetRecordNewBinding) {
      return null;
    }
    return ((SOFragmentFunBetRecordBinding) binding).llTime;
  }

  private RecyclerView recyclerView() {
    if (binding instanceof SOFragmentFunBetRecordNewBinding) {
      return ((SOFragmentFunBetRecordNewBinding) binding).recyclerView;
    }
    return ((SOFragmentFunBetRecordBinding) binding).recyclerView;
  }

  private StatusViewLayout statusViewLayout() {
    if (binding instanceof SOFragmentFunBetRecordNewBinding) {
      return ((SOFragmentFunBetRecordNewBinding) binding).statusViewLayout;
    }
    return ((SOFragmentFunBetRecordBinding) binding).statusViewLayout;
  }

  @Nullable
  private RecyclerView rvStatistics() {
    if (binding instanceof SOFragmentFunBetRecordNewBinding) {
      return ((SOFragmentFunBetRecordNewBinding) binding).rvStatistics;
    }
    return null;
  }

  private View vTimeSelectAnchor() {
    // Any binding that is neither of the two classes falls through to the cast below and throws
    // ClassCastException.
    if (binding instanceof SOFragmentFunBetRecordBinding) {
      return ((SOFragmentFunBetRecordBinding) binding).clTop;
    }
    return ((SOFragmentFunBetRecordNewBinding) binding).vTimeSelectAnchor;
  }

  @Override
  public void initViewDataBinding() {
    super.initViewDataBinding();
    // Failures while customising the empty view are swallowed so the rest of setup still runs; a
    // missing sub_warn view would otherwise throw a NullPointerException at setVisibility.
    try {
      statusViewLayout().setEmptyText(StringUtils.getString(R.string.all_no_data));
      TextView tvEmpty = statusViewLayout().getEmptyView().findViewById(R.id.sub_warn);
      tvEmpty.setVisibility(View.VISIBLE);
      tvEmpty.setText(R.string.order_no_new_bets_record);
    } catch (Exception ignored) {
    }

    LinearLayout llTime = llTime();
    if (llTime != null) {
      // Posting Unit to dateLiveData triggers the observer below, which shows the popup.
      llTime.setOnClickListener(v -> viewModel.dateLiveData.setValue(Unit.INSTANCE));
    }
    // This registration must stay paired with the removal in onDestroyView.
    viewModel.scrollToTop.addOnPropertyChangedCallback(scrollToTopCallback);
    viewModel.dateLiveData.observe(
        getViewLifecycleOwner(),
        unit -> {
          if (timeSelectPopupWindow == null) {
            // Built once and reused on later events. Picking a date calls selectTime(date, true),
            // and the second listener calls operateTime(false), undoing the operateTime(true) made
            // after showing.
            timeSelectPopupWindow =
                new BetOrderDateFilterPopupWindow(
                        requireContext(), BetOrderDateFilterPopupWindow.Style.GAME)
                    .setSelectDateListener(
                        date -> {
                          viewModel.selectTime(date, true);
                          return Unit.INSTANCE;
                        },
                        () -> {
                          viewModel.operateTime(false);
                          return Unit.INSTANCE;
                        });
          }

          // Only time type 16 is handed to the popup as is; any other type resets it to 16
          IFilterTime.Time time = viewModel.time;
          if (time.getTimeType() != BillUtils.TIME_BILL_CUSTOM) {
            // A null time makes the popup start on the custom type with no preset range.
            timeSelectPopupWindow.setCurrentDayFilter(BillUtils.TIME_BILL_CUSTOM, null);
          } else {
            timeSelectPopupWindow.setCurrentDayFilter(time);
          }
          timeSelectPopupWindow.showAsDropDown(vTimeSelectAnchor());
          // Runs after the popup is shown, so the view model learns that the filter is open.
          viewModel.operateTime(true);
        });

    viewModel.selectDayItems.observe(getViewLifecycleOwner(), days -> {
      TabLayout tabs = selectDayTabs();
      if (tabs == null) return;
      // The measured width is split evenly across the days, for example 1000 px / 3 days = 333.33,
      // which rounds to 333 px. Before layout the measured width is 0, so every minimum width is
      // 0.
      int tabWidth = MathKt.roundToInt(tabs.getMeasuredWidth() / (float) days.size());
      // All tabs are rebuilt on each emission, and the selected tab is taken from each day's
      // isSelected flag.
      tabs.removeAllTabs();
      for (BasePlatFragmentModel.SelectDayItem day : days) {
        final OrderItemSelectDayBinding tabBind = OrderItemSelectDayBinding.inflate(LayoutInflater.from(requireContext()));
        View itemView = tabBind.getRoot();
        itemView.setMinimumWidth(tabWidth);
        tabBind.setVariable(BR.item, day);
        // The view model is bound as the callback, so clicks on a tab item reach the view model.
        tabBind.setVariable(BR.callback, viewModel);
        tabs.addTab(tabs.newTab().setCustomView(itemView), day.isSelected());
      }
    });

    final RecyclerView rvStatistics = rvStatistics();
    if (rvStatistics != null) {
      // Adds an 8 dp vertical gap between statistics rows, converted to pixels for the current
      // screen.
      rvStatistics.addItemDecoration(
          new VerticalSpaceItemDecoration(AutoSizeUtils.dp2px(getContext(), 8.0F)));
    }
  }

  @Override
  public void lazyLoad() {
    super.lazyLoad();
  }

  @Override
  public void onDestroyView() {
    viewModel.scrollToTop.removeOnPropertyChangedCallback(scrollToTopCallback);
    if (timeSelectPopupWindow != null) {
      // Dismissing here stops the popup outliving the view. Clearing the field makes the next view
      // build a new popup with a fresh context.
      timeSelectPopupWindow.dismiss();
      timeSelectPopupWindow = null;
    }
    super.onDestroyView();
  }

  private final Observable.OnPropertyChangedCallback scrollToTopCallback =
      new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        }
      };

  @Override
  public void onResume() {
    super.onResume();
    // Each resume reloads the list with true, including the first one after onViewCreated has
    // applied the stored time.
    viewModel.getBetRecordList(true);
  }

  @Override
  public void onViewCreated(@NotNull View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Reapplies the view model's stored time with false once the view exists.
    viewModel.selectTime(this.viewModel.time, false);
  }

  @Override
  public void selectBalanceLoadData() {
    // lastRequestCoinCode is static, so its value is shared by every instance of this fragment.
    BalanceEntity currentBalance =
        ExBalanceKt.getSelectBalance(BalanceRepository.getInstance().getWalletLiveData().getValue());
    // A reload happens only when the coin changes. Selecting the same coin again does nothing,
    // while switching to another coin records it and reloads.
    if (!FunBetRecordVM.lastRequestCoinCode.equals(currentBalance.getCoinCode())) {
      FunBetRecordVM.lastRequestCoinCode = currentBalance.getCoinCode();
      // The code is still updated when the fragment is detached, so a later reload is not repeated
      // for the same coin.
      if (isAdded() && viewModel != null) {
        this.viewModel.getBetRecordList(false);
      }
    }
  }

  @Override
  public FunBetRecordVM getViewModel() {
    // A new factory is made on each call. ViewModelProvider returns the existing view model for
    // this fragment if there is one, so create runs only the first time.
    BetRecordViewModelFactory factory =
        new BetRecordViewModelFactory(requireActivity());
    return new ViewModelProvider(this, factory).get(FunBetRecordVM.class);
  }

  public static class BetRecordViewModelFactory implements ViewModelProvider.Factory {

    private final Context context;

    public BetRecordViewModelFactory(Context context) {
      // Keeping the application context stops the view model holding on to the activity.
      this.context = context.getApplicationContext();
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // Only FunBetRecordVM or its supertypes are served; any other class throws.
      if (modelClass.isAssignableFrom(FunBetRecordVM.class)) {
        //noinspection unchecked
        return (T) new FunBetRecordVM(context);
      } else {
        throw new IllegalArgumentException("Unknown ViewModel class");
      }
    }
  }
}
