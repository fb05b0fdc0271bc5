/*
 * Shows a search screen over a game list passed as JSON in the "data" extra. onCreate runs
 * setNewUi, which styles the views and swaps the search box background as its text becomes empty
 * or not. initParams then parses the list, hands it and changeId to the SearchGameViewHolder view
 * model, gives it a callback that reads the trimmed search text, and sets up the adapter. It also
 * caps input at 10 characters and enables the commit button only while the text is non-empty.
 */
package com.galvivio.zzentertainment.activity;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lp.st.base.activity.VMBaseActivity;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.galvivio.zzcommon.source.other.model.GameData;
import com.galvivio.zzentertainment.BR;
import com.galvivio.zzentertainment.R;
import com.galvivio.zzentertainment.databinding.ActivitySearchGameBinding;
import com.galvivio.zzentertainment.vm.SearchGameViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchGameActivity extends VMBaseActivity<ActivitySearchGameBinding, SearchGameViewHolder> {

    /**
     * Set in initParams to an empty list when the "data" extra is missing or empty, otherwise to
     * the parsed list.
     */
    private List<GameData> datas;
    /**
     * Defaults to 0 when the "changeId" extra is absent.
     */
    private int changeId;

    @Override
    public int getContentViewLayout(Bundle savedInstanceState) {
        return R.layout.activity_search_game;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public SearchGameViewHolder getViewModel() {
        return createViewModel(SearchGameViewHolder.class);
    }

    @SuppressLint("AutoDispose")
    public void initParams() {

        String data = getIntent().getStringExtra("data");
        changeId = getIntent().getIntExtra("changeId", 0);

        if(TextUtils.isEmpty(data)){
            datas = new ArrayList<>();
        }else{
            // The anonymous TypeToken subclass keeps the generic List<GameData> type, so Gson
            // builds GameData elements instead of untyped maps.
            datas =  GsonUtils.fromJson(data, new TypeToken<List<GameData>>(){}.getType());
        }

        viewModel.setParamAndData(changeId, datas);


        // The view model pulls the text through this callback, so it gets the trimmed content at
        // the moment it asks; for example, "  abc " gives "abc".
        viewModel.setSearchTextCallback(new SearchGameViewHolder.SearchTextCallback() {
            @Override
            public String searchText() {
                return binding.etSearch.getRawContent().trim();
            }
        });

        // Called only after the data and the text callback have been handed to the view model.
        viewModel.setAdapter();

        // Typed or pasted text longer than 10 characters is cut to the first 10.
        binding.etSearch.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        // RxTextView emits the current text on subscription, so the button starts disabled and
        // grey while the field is empty.
        RxTextView.textChanges(binding.etSearch.getEditText())
                .subscribe(charSequence -> {
                    if (TextUtils.isEmpty(charSequence)) {
                        binding.btCommit.setEnabled(false);
                        binding.btCommit.setTextColor(ContextCompat.getColor(this,R.color.color_DADADA_4d4e50));
                    } else {
                        binding.btCommit.setEnabled(true);
                        binding.btCommit.setTextColor(ContextCompat.getColor(this,R.color.color_FFFFFF));
                    }


                 });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNewUi();
        initParams();

    }


    public void setNewUi() {
        binding.llContainer.setBackgroundResource(R.drawable.ic_common_top_bg);
        binding.etSearch.setBackgroundResource(R.drawable.layer_424243_stork_121212_fill_r2);
        binding.etSearch.setTextColor(ContextCompat.getColor(this,R.color.color_FFFFFF));
        binding.etSearch.getIvDelete().setImageResource(R.drawable.ic_delete_game_newui);
        binding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.color_FFFFFF)));

        binding.etSearch.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field gets the 424243 background drawable and any text switches it to
                // the c33e2d one.
                if(TextUtils.isEmpty(s.toString())){
                    binding.etSearch.setBackgroundResource(R.drawable.layer_424243_stork_121212_fill_r2);

                }else {
                    binding.etSearch.setBackgroundResource(R.drawable.layer_c33e2d_stork_121212_fill_r2);

                }
            }
        });


    }

}
