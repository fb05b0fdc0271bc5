/*
 * Full-screen overlay that inflates a data-bound maintenance layout into itself, creates and binds
 * its own SportMaintainViewModel, and styles three text views with one shared font. Every
 * constructor chains to the three-argument one, which stores the context, runs init and then
 * installs a touch listener returning true, so views behind the overlay get no touches. Callers
 * fill in the content afterwards through setData, which forwards to the view model.
 */
package com.galvivio.zzcommon.maintain;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.databinding.FragmentSportMaintainV2Binding;

public class SportMaintainView extends FrameLayout implements View.OnClickListener {

	private FragmentSportMaintainV2Binding binding;
	private int type;
	private SportMaintainViewModel viewModel;
	private Context context;
	public SportMaintainView(@NonNull Context context) {
		this(context, null);
	}

	public void init(){
		// Registering a listener, even with the empty onClick below, makes the view clickable.
		setOnClickListener(this);
		binding = (FragmentSportMaintainV2Binding) DataBindingUtil.inflate(
				LayoutInflater.from(getContext()), R.layout.fragment_sport_maintain_v2, this, true);
		viewModel = new SportMaintainViewModel();
		binding.setViewModel(viewModel);
		Typeface typeCompat = ResourcesCompat.getFont(context,R.font.ping_fang_sc);
		// The weight-taking Typeface.create overload exists only from API 28, so older devices
		// keep the font as loaded; a null font is passed on unchanged.
		if (Build.VERSION.SDK_INT >= 28 && typeCompat != null) {
			typeCompat = Typeface.create(typeCompat, 300, false);
		}
		binding.maintainTxt0.setTypeface(typeCompat);
		binding.maintainTxt0.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
		binding.maintainTxt0.setTextColor(ContextCompat.getColor(context,R.color.color_8A8A8D));
		binding.maintainTxtDetail.setTypeface(typeCompat);
		binding.maintainTxtDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		binding.maintainTxtDetail.setTextColor(ContextCompat.getColor(context,R.color.color_1F2022_FFFFFF));
		// Runs only during init, while text2 still holds its initial empty string, so the view
		// starts GONE; a null value would take the else branch instead.
		if (viewModel.text2.get()!=null&&viewModel.text2.get().isEmpty()){
			binding.maintainTxt2.setVisibility(GONE);
		}else{
			binding.maintainTxt2.setVisibility(VISIBLE);
			binding.maintainTxt2.setText(viewModel.text2.get());
		}
		binding.maintainTxt2.setTypeface(typeCompat);
	}
	@Override
	public void onClick(View v) {

	}


	public void setData(int type,long startTime,long time){
		this.type = type;
		viewModel.init(type,time);
	}

	public SportMaintainView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SportMaintainView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Must be assigned before init, which reads this field to load the font and colors.
		this.context = context;
		init();
		// Consume all touches so they don't reach the views underneath
		setOnTouchListener((v, event) -> true);
	}
}
