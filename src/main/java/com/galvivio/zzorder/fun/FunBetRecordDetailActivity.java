/*
 * Shows the detail screen for one bet record. onCreate first wires the scroll-to-top observer and
 * the empty-state and grid spacing setup. It then reads the record and time filter from the intent
 * extras, takes the selected wallet balance, and hands all three to the view model before calling
 * its init. The binding may be either the old or the new detail layout, so the status layout and
 * list are reached through helpers that check the binding's type.
 */
package com.galvivio.zzorder.fun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.activity.VMBaseActivity;
import com.lp.st.base.list.StatusViewLayout;
import com.lp.st.base.utils.StatusBarUtil;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzcommon.source.balance.ExBalanceKt;
import com.galvivio.zzcommon.source.funds.model.BalanceEntity;
import com.galvivio.zzcommon.source.userinfo.model.BetRecordEntity;
import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.databinding.SOActivityFunBetRecordDetailBinding;
import com.galvivio.zzorder.databinding.SOActivityFunBetRecordDetailNewBinding;
import com.galvivio.zzorder.fun.util.FunBetRecordUtils;
import com.galvivio.zzorder.util.IFilterTime;
import com.galvivio.zzorder.widget.GridColumnSpaceDecoration;
import com.galvivio.zzorder.widget.SelectPopupWindow;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FunBetRecordDetailActivity extends VMBaseActivity<ViewDataBinding,FunBetRecordDetailVM> {

    private SelectPopupWindow statusSelectPopupWindow = null;
    private IFilterTime.Time time;
    private BetRecordEntity entity;
    private BalanceEntity currency;

    /**
     * The caller builds the intent, which must carry the bet record under BET_RECORD_KEY or the
     * screen closes itself in initParams.
     */
    public static void startActivity(Activity context, Intent intent) {
        context.startActivity(intent);
    }

    @Override
    public int getContentViewLayout(Bundle savedInstanceState) {
        return R.layout.s_o_activity_fun_bet_record_detail_new;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    // The binding can be either the old or the new detail layout.
    private StatusViewLayout statusLayout() {
      if(binding instanceof SOActivityFunBetRecordDetailBinding) {
          return ((SOActivityFunBetRecordDetailBinding)binding).statusLayout;
      }
      return ((SOActivityFunBetRecordDetailNewBinding)binding).statusLayout;
    }


    /**
     * Any binding that is not the old layout is cast to the new one, so a third binding type would
     * fail here with a ClassCastException.
     */
    private RecyclerView rvList() {
      if(binding instanceof SOActivityFunBetRecordDetailBinding) {
          return ((SOActivityFunBetRecordDetailBinding)binding).rvList;
      }
      return ((SOActivityFunBetRecordDetailNewBinding)binding).rvList;
    }

    public void initParams() {
        Bundle bundle = getIntent().getExtras();
        // When the record extra is missing, the activity finishes before the view model gets its
        // parameters or init is called.
        if(bundle == null || bundle.getSerializable(FunBetRecordUtils.BET_RECORD_KEY) == null) {
            finish();
            return;
        }
        entity = (BetRecordEntity)bundle.getSerializable(FunBetRecordUtils.BET_RECORD_KEY);
        // The time extra is not checked and is passed on as null when absent.
        time = (IFilterTime.Time) bundle.getSerializable(FunBetRecordUtils.BET_RECORD_TIME_KEY);

        // Reads the wallet LiveData's current value once, at this moment; later balance changes do
        // not reach the view model through this call.
        currency = ExBalanceKt.getSelectBalance(BalanceRepository.getInstance().getWalletLiveData().getValue());
        viewModel.initParams(time, entity, currency);
        // The parameters are set before init so that init runs with the record, time and currency
        // already in place.
        viewModel.init(this);
    }

    public void initViewObservable() {
      viewModel.viewTopEvent.observe(this, (v) -> {
              // Each viewTopEvent scrolls the list back to its first item.
              rvList().scrollToPosition(0);
      });

      // Any exception, such as a missing sub_warn or rv_statistics view, is swallowed. The
      // remaining setup steps after the failing one are then skipped.
      try {
        statusLayout().setEmptyText(getString(R.string.all_no_data));
        TextView txt = statusLayout().getEmptyView().findViewById(R.id.sub_warn);
        txt.setVisibility(View.VISIBLE);
        txt.setText(R.string.order_no_new_bets_record);
        RecyclerView recyclerView = findViewById(R.id.rv_statistics);
        // Grid spacing uses 92 dp and 4 dp, converted to pixels for this screen by AutoSizeUtils.
        recyclerView.addItemDecoration(new GridColumnSpaceDecoration(AutoSizeUtils.dp2px(this, 92f), AutoSizeUtils.dp2px(this, 4f)));
      } catch (Exception ex) {
      }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViewObservable runs before initParams, so the scroll observer is registered before
        // viewModel.init starts.
        initViewObservable();
        initParams();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Dark mode is applied after the base status bar setup, so it takes effect last.
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public FunBetRecordDetailVM getViewModel() {
        return createViewModel(FunBetRecordDetailVM.class);
    }

}
