/*
 * Popup that lists TimeModel dates in a RecyclerView backed by DateFilterAdapter and reports the
 * user's pick through PopCallBack. The constructor inflates the layout, wires item clicks and the
 * close view, and configures width, background, outside-touch and focus. Picking a date dismisses
 * the popup first and then hands the chosen model to the callback. Tapping the close view only
 * dismisses.
 */
package com.galvivio.zzsport.stream.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzsport.R;

import java.util.List;

/**
 * 日期筛选popupwindow
 */
public class DateFilterPopwindow extends PopupWindow {

    private View window;
    /**
     * Receives the picked date. It is set before any click listener can fire and is used only from
     * the item-click handler.
     */
    PopCallBack callBack;

    public DateFilterPopwindow(Context context, List<TimeModel> list, PopCallBack callBack) {
        super(context);
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.callBack = callBack;
        LayoutInflater manager = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        window = manager.inflate(R.layout.sport_popwindow_date, null);
        RecyclerView recyclerView = window.findViewById(R.id.recyclerView);

        //12dp
        final int space12dp = dp2px(context, 12);
        // Adds a 12dp gap to the right of every item except the last. With 5 items, positions 0–3
        // get the gap and position 4 gets 0, so the row ends flush.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int itemCount = state.getItemCount();
                outRect.left = 0;
                outRect.right = position == itemCount - 1 ? 0 : space12dp;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        });
        DateFilterAdapter adapter = new DateFilterAdapter(list);
        // The index comes from the adapter's own data list, so the model handed to the callback is
        // the one the tapped tab was bound to.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            dismiss();
            callBack.select(adapter.getData().get(i));
        });
        window.findViewById(R.id.view_close).setOnClickListener(view -> dismiss());
        recyclerView.setAdapter(adapter);
        //设置Popwindow的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置透明背景
        setBackgroundDrawable(ContextCompat
                .getDrawable(context, R.drawable.md_transparent));
        // 设置点击外面可以取消显示
        setOutsideTouchable(true);
        // The content view is set only after the RecyclerView and the listeners are configured, so
        // the popup shows a fully wired list.
        setContentView(window);
        // 设置来获得焦点
        setFocusable(true);
    }

    /**
     * Converts dp to pixels using the display density and truncates the result. At density 2.0,
     * 12dp becomes 24px.
     */
    private int dp2px(Context context,int d) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                d, context.getResources().getDisplayMetrics());
    }

    public interface PopCallBack {
        public void select(TimeModel model);
    }
}
