/*
 * Binds TimeModel entries into date tabs for a horizontal filter list. An entry with no weekday
 * shows only its date in a single "all" label. Any other entry shows the formatted date above the
 * weekday. The selected entry gets white text on a red-based background, and the rest get grey
 * text on a grey-based background.
 */
package com.galvivio.zzsport.stream.common;

import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lp.st.base.utils.ShapeUtils;
import com.galvivio.zzsport.R;

import java.util.List;

public class DateFilterAdapter extends BaseQuickAdapter<TimeModel, BaseViewHolder> {
    public DateFilterAdapter(@Nullable List<TimeModel> data) {
        super(R.layout.sport_event_date_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeModel item) {
        String strTime = "";
        String week = item.getWeek();
        // Weekday labels can be long after the text replacement below, so on API 26+ this view
        // auto-sizes between 4sp and 12sp in 1sp steps to fit.
        TextView tv2 = helper.getView(R.id.tv2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tv2.setAutoSizeTextTypeUniformWithConfiguration(4, 12, 1, TypedValue.COMPLEX_UNIT_SP);
        }

        // An entry without a weekday is drawn as a single-label tab: tv_all holds the raw date and
        // the two-line date block is hidden.
        if (TextUtils.isEmpty(week)) {
            helper.setVisible(R.id.tv_all, true);
            helper.setText(R.id.tv_all, item.getDate());
            helper.setVisible(R.id.ll_date, false);
        } else {
            helper.setVisible(R.id.tv_all, false);
            helper.setVisible(R.id.ll_date, true);
            strTime = item.formatDate();
            helper.setText(R.id.tv1, strTime);
            if (!TextUtils.isEmpty(week)) {
                // Expands the short weekday prefix into the long form, so "周一" is shown as "星期一".
                week = week.replace("周", "星期");
                helper.setText(R.id.tv2, week);
            }
        }
        // Every bind sets all three text colors and the background in both branches, so a recycled
        // holder never keeps the selection styling of a previous item.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv1, ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
            helper.setTextColor(R.id.tv2, ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
            helper.setTextColor(R.id.tv_all, ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
            helper.getView(R.id.llContent).setBackground(ShapeUtils.getRectDrawable(R.color.color_C33E2D, 0, 0, 4));
        } else {
            helper.setTextColor(R.id.tv1, ContextCompat.getColor(getContext(), R.color.color_8A8A8D));
            helper.setTextColor(R.id.tv2, ContextCompat.getColor(getContext(), R.color.color_8A8A8D));
            helper.setTextColor(R.id.tv_all, ContextCompat.getColor(getContext(), R.color.color_8A8A8D));
            helper.getView(R.id.llContent).setBackground(ShapeUtils.getRectDrawable(0, R.color.color_D1D1D1_424243, 1, 4));
        }
    }
}
