// Stand-in for Matisse 0.5.3 (com.zhihu.matisse image picker, not served by the registry): only the
// members this app calls (this view appears in generated bindings of Matisse's own layouts).
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/** The "original size" radio button: an image view that is checked or not. */
public class CheckRadioView extends AppCompatImageView implements Checkable {

    private boolean checked;

    public CheckRadioView(Context context) {
        super(context);
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            setSelected(checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
