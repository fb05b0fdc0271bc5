// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served by the registry): only the
// members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects the options of a {@link TimePickerView}. */
public class TimePickerBuilder {

    /** The options, read by TimePickerView. */
    public static final class Options {
        public final Context context;
        @Nullable
        public final OnTimeSelectListener timeSelectListener;
        @Nullable
        public OnTimeSelectChangeListener timeSelectChangeListener;
        @Nullable
        public CustomListener customListener;
        @LayoutRes
        public int layoutRes;
        /** Which of year, month, day, hour, minute, second are shown. */
        public boolean[] type = {true, true, true, false, false, false};
        public String[] labels = {"", "", "", "", "", ""};
        @Nullable
        public Calendar date;
        @Nullable
        public Calendar startDate;
        @Nullable
        public Calendar endDate;
        @Nullable
        public ViewGroup decorView;
        public boolean cyclic;
        public boolean isDialog;
        public int bgColor = 0xFFFFFFFF;
        public int outSideColor = 0x00000000;
        public int dividerColor = 0xFFD5D5D5;
        public int textColorOut = 0xFFA8A8A8;
        public int textColorCenter = 0xFF2A2A2A;

        Options(Context context, @Nullable OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }
    }

    private final Options options;

    public TimePickerBuilder(Context context, @Nullable OnTimeSelectListener listener) {
        options = new Options(context, listener);
    }

    /** Six flags: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type.clone();
        return this;
    }

    /**
     * Uses this layout for the wheels instead of the default one. Its wheels are found by the ids
     * year, month, day, hour, min and second; the listener gets the inflated view.
     */
    public TimePickerBuilder setLayoutRes(@LayoutRes int res, @Nullable CustomListener customListener) {
        options.layoutRes = res;
        options.customListener = customListener;
        return this;
    }

    /** Units shown after the selected value of each wheel. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins,
            String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** Background of the picker itself. */
    public TimePickerBuilder setBgColor(@ColorInt int color) {
        options.bgColor = color;
        return this;
    }

    /** Background around the picker (the dim area). */
    public TimePickerBuilder setOutSideColor(@ColorInt int color) {
        options.outSideColor = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(@ColorInt int color) {
        options.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(@ColorInt int color) {
        options.textColorOut = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(@ColorInt int color) {
        options.textColorCenter = color;
        return this;
    }

    /** Initially selected date; now when not set. */
    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /** Earliest and latest selectable dates (inclusive). */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** The group the picker is shown in when it is not a dialog; the activity content by default. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
