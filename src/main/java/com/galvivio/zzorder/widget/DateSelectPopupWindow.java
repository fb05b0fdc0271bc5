/*
 * Shows a popup with five filter options, three date ranges and two order states, and reports a
 * tap through PopCallBack. The constructor inflates the layout and wires each option so that a tap
 * sends its DataManagerKt constant to select and then closes the popup. The overridden dismiss
 * also calls the callback's dismiss, so a tap produces select followed by dismiss. setCount fills
 * the labels and highlights the option that matches selectedDay, and setItemVisibility switches
 * between the date group and the state group.
 */
package com.galvivio.zzorder.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lp.st.base.base.AppManager;
import com.lp.st.base.utils.blankj.StringUtils;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.DataManagerKt;

public class DateSelectPopupWindow extends PopupWindow {

    private TextView todayView;
    private TextView yesterdayView;
    private TextView sevenView;
    private TextView processingView;
    private TextView invalidationView;

    /**
     * Receives taps and close events; it is called without a null check, so it must be non-null.
     */
    private PopCallBack callBack;

    /**
     * Constant of the highlighted option; it changes the colours only when setCount runs.
     */
    private int selectedDay;


    public DateSelectPopupWindow(Context context,int selectedDay,PopCallBack callBack) {
        super(context);
        this.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.selectedDay = selectedDay;
        this.callBack = callBack;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View contentView = layoutInflater.inflate(R.layout.s_o_dialog_date_select, null);
        initView(contentView);
        // The transparent background is paired with outside-touchable so the popup can be closed
        // by touching outside it without drawing a visible frame.
        this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.md_transparent));
        this.setOutsideTouchable(true);
        this.setContentView(contentView);
        this.setFocusable(true);
    }

    private void initView(View view){
        todayView = view.findViewById(R.id.tv_today);
        yesterdayView = view.findViewById(R.id.tv_yesterday);
        sevenView = view.findViewById(R.id.tv_seven);
        processingView = view.findViewById(R.id.tv_processing);
        invalidationView = view.findViewById(R.id.tv_invalidation);
        todayView.setOnClickListener(view1 -> {
            callBack.select(DataManagerKt.TODAY);
            dismiss();

        });
        yesterdayView.setOnClickListener(view12 -> {
            callBack.select(DataManagerKt.YESTERDAY);
            dismiss();
        });
        sevenView.setOnClickListener(view13 -> {
            callBack.select(DataManagerKt.SEVEN_DAY);
            dismiss();
        });
        processingView.setOnClickListener(view14 -> {
            callBack.select(DataManagerKt.PROCESSING);
            dismiss();
        });
        invalidationView.setOnClickListener(view15 -> {
            callBack.select(DataManagerKt.INVALIDATION);
            dismiss();
        });

    }


    /**
     * Uses the dark colour for the selected option and grey otherwise, and resolves it through the
     * top activity or the application context.
     */
    private void setStatus(TextView textView, String txt, boolean isSelect){
        int color = R.color.color_8A8A8D;
        if(isSelect){
            color = R.color.color_1F2022_FAFAFA;
        }
        textView.setTextColor(ContextCompat.getColor(AppManager.getTopActivityOrApp(),color));
        textView.setText(txt);
    }

    @Override
    public void dismiss() {
        // Each option tap calls this method, so the callback's dismiss always follows its select.
        super.dismiss();
        callBack.dismiss();
    }

    /**
     * Each label is the string resource with the count appended directly, so a today count of 5
     * shows the today label followed by 5. The two state options get no count. The views exist
     * from the constructor onward, so this can be called right after construction, and it returns
     * the popup for chaining.
     */
    public DateSelectPopupWindow setCount(int todayCount, int yesterdayCount, int sevenCount){
        setStatus(todayView, StringUtils.getString(R.string.order_dateSelect_today)+todayCount,selectedDay == DataManagerKt.TODAY);
        setStatus(yesterdayView, StringUtils.getString(R.string.order_dateSelect_yesterday)+yesterdayCount,selectedDay == DataManagerKt.YESTERDAY);
        setStatus(sevenView, StringUtils.getString(R.string.order_dateSelect_week)+sevenCount,selectedDay == DataManagerKt.SEVEN_DAY);
        setStatus(processingView, StringUtils.getString(R.string.order_dateSelect_progress),selectedDay == DataManagerKt.PROCESSING);
        setStatus(invalidationView, StringUtils.getString(R.string.order_dateSelect_invalidation),selectedDay == DataManagerKt.INVALIDATION);
        return this;
    }


    /**
     * Only stores the value; call setCount afterwards to restyle the labels.
     */
    public void setDay(int day){
        this.selectedDay = day;
    }


    /**
     * When pageOne is true, only processing and invalidation are shown; when false, only today,
     * yesterday and seven days are shown.
     */
    public void setItemVisibility(boolean pageOne){
        int vis =pageOne ? View.GONE : View.VISIBLE;
        todayView.setVisibility(vis);
        yesterdayView.setVisibility(vis);
        sevenView.setVisibility(vis);
        processingView.setVisibility(pageOne ? View.VISIBLE : View.GONE);
        invalidationView.setVisibility(pageOne ? View.VISIBLE : View.GONE);
    }

    public interface PopCallBack{
        void select(int day);
        void dismiss();
    }



}
