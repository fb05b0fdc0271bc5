/*
 * Shows a screen of electronic games for one channel, with a tab strip paired to a ViewPager2
 * whose pages come from the view model's dataList. The static starter puts the channel, game type
 * and title into the intent, and onCreate reads them back. onCreate runs setNewUi, then
 * initParams, then initData. initParams loads the view model's parameters, the winner info, the
 * line-title row and the collection toggle. initData attaches the tabs and fills the pages in the
 * callback passed to viewModel.init. That callback also styles the tab text: the selected tab is
 * red, bold and 16, and the others are plain and 14.
 */
package com.galvivio.zzentertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lp.st.base.activity.VMBaseActivity;
import com.lp.st.base.utils.ResourceUtils;
import com.lp.st.base.utils.blankj.StringUtils;
import com.galvivio.zzcommon.source.ConfigRepository;
import com.galvivio.zzcommon.source.other.model.UserConfig;
import com.galvivio.zzcommon.utils.GamePlatformUtil;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;
import com.galvivio.zzentertainment.BR;
import com.galvivio.zzentertainment.GameCollectionHelper;
import com.galvivio.zzentertainment.R;
import com.galvivio.zzentertainment.adapter.EleFragmentAdapter;
import com.galvivio.zzentertainment.adapter.TitleAdapter;
import com.galvivio.zzentertainment.databinding.ActivityElectronicGameBinding;
import com.galvivio.zzentertainment.vm.ElectronicGameViewModel;

import java.util.Arrays;

public class ElectronicGameActivity extends VMBaseActivity<ActivityElectronicGameBinding, ElectronicGameViewModel> {
    /**
     * These extra keys are written by startElectronicGameActivity and read back by initParams.
     */
    public static final String ELECTRONIC_GAME_CHANNEL_ID = "Electronic_Game_Channel_ID";
    public static final String ELECTRONIC_GAME_GAME_TYPE = "Electronic_Game_gameType";
    public static final String ELECTRONIC_GAME_TITLE = "Electronic_Game_title";
    /**
     * initParams overwrites this from the intent. The value 3 shows the line-title row and hides
     * the second search icon.
     */
    public int gameType = 0;
    /**
     * initParams overwrites this. A result of -1 there means the channel extra was missing.
     */
    public int channelID = 1;

    /**
     * This is derived from channelID through GamePlatformUtil and passed to getWinnerInfo.
     */
    public int gamePlatformId = 0;

    /**
     * The pager adapter stays empty until the viewModel.init callback hands it dataList.
     */
    private EleFragmentAdapter adapter = new EleFragmentAdapter(this);

    /**
     * Builds the horizontal title row from a string-array resource, with its own TitleAdapter
     * separate from the pager adapter. In an Arabic locale both search icons are mirrored by a 180
     * degree Y rotation.
     */
    private void addLineView() {
        String[] gameLineStr = StringUtils.getStringArray(R.array.entertainment_game_lines);
        TitleAdapter adapter = new TitleAdapter();
        adapter.setNewInstance(Arrays.asList(gameLineStr));
        binding.rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTitle.setAdapter(adapter);
        binding.rvTitleContainer.setVisibility(gameType == 3 ? View.VISIBLE : View.GONE);
        binding.ivSearch2.setVisibility(gameType == 3 ? View.GONE : View.VISIBLE);
        if(ZZLanguageUtil.isArab()){
            binding.ivSearch1.setRotationY(180);
            binding.ivSearch2.setRotationY(180);
        }
        // A click marks the chosen title and redraws the row, then notifies every page in
        // dataList. Title 0 maps to -1 and any other title keeps its index, so tapping the third
        // title sends 2. The second argument is true only for the page the pager currently shows.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setCurrentPosition(position);
            adapter.notifyDataSetChanged();
            int selectTab = binding.vpContentSs.getCurrentItem();
            for (int i = 0; i < viewModel.dataList.size(); i++) {
                viewModel.dataList.get(i).onLineClick(position == 0 ? -1 : position, i == selectTab);
            }
        });
    }

    /**
     * Starts the screen with the three extras. It then sets userConfig.game to 1 and saves it only
     * when it was not already 1, so repeated launches skip the write.
     */
    public static void startElectronicGameActivity(Context context, int channelID, int gameType, String title) {
        Intent intent = new Intent();
        intent.setClass(context, ElectronicGameActivity.class);
        intent.putExtra(ELECTRONIC_GAME_CHANNEL_ID, channelID);
        intent.putExtra(ELECTRONIC_GAME_GAME_TYPE, gameType);
        intent.putExtra(ELECTRONIC_GAME_TITLE, title);
        context.startActivity(intent);
        UserConfig userConfig = ConfigRepository.getInstance().userConfig;
        if (userConfig.game != 1) {
            userConfig.game = 1;
            ConfigRepository.getInstance().setConfig(userConfig);
        }
    }

    @Override
    public int getContentViewLayout(Bundle savedInstanceState) {
        return R.layout.activity_electronic_game;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParams sets gameType, the channel and the title on the view model before initData
        // calls viewModel.init.
        setNewUi();
        initParams();
        initData();
    }

    public void initData() {
        binding.vpContentSs.setAdapter(adapter);
        // The mediator reads each tab title from viewModel.dataList at the tab's position, so tabs
        // match the pages set in the callback below.
        new TabLayoutMediator(binding.tlHead, binding.vpContentSs, (tab, position) -> {
            tab.setText(viewModel.dataList.get(position).getTitle());
        }).attach();
        // This callback runs when the view model reports its data ready. It passes dataList to the
        // pager, then replaces each tab's view with view_tab and styles it.
        viewModel.init(this, () -> {
            adapter.setList(viewModel.dataList);
            // Setting the limit to the page count plus one keeps every page alive. For example, 4
            // pages give a limit of 5, so switching tabs never rebuilds a page.
            binding.vpContentSs.setOffscreenPageLimit(viewModel.dataList.size() + 1);
            if (binding.vpContentSs.getAdapter() != null) {
                // For the initial styling, tab 0 gets the selected look and every other tab the
                // unselected look.
                for (int i = 0; i < binding.vpContentSs.getAdapter().getItemCount(); i++) {
                    TabLayout.Tab tab = binding.tlHead.getTabAt(i);
                    tab.setCustomView(R.layout.view_tab);
                    TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                    if (i == 0) {
                        textView.setTextColor(getResources().getColor(R.color.color_C33E2D));
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                        textView.setTextSize(16);
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.color_222222_DDDDDD));
                        textView.setTypeface(Typeface.DEFAULT);
                        textView.setTextSize(14);
                    }
                }
                // This listener swaps the two looks as the selection changes. A tab without a
                // custom view gets view_tab first, so findViewById has a view to search.
                binding.tlHead.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getCustomView() == null) {
                            tab.setCustomView(R.layout.view_tab);
                        }
                        TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                        textView.setTextColor(getResources().getColor(R.color.color_C33E2D));
                        textView.setTextSize(16);
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (tab.getCustomView() == null) {
                            tab.setCustomView(R.layout.view_tab);
                        }
                        TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                        textView.setTextColor(getResources().getColor(R.color.color_222222_DDDDDD));
                        textView.setTypeface(Typeface.DEFAULT);
                        textView.setTextSize(14);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            }
            // Applies the selected look to the first tab again. When dataList is empty there is no
            // tab 0, so the method returns.
            TabLayout.Tab tab = binding.tlHead.getTabAt(0);
            if (tab == null) {
                return;
            }
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.view_tab);
            }
            TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
            textView.setTextColor(getResources().getColor(R.color.color_C33E2D));
            textView.setTextSize(16);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        });
    }

    public void initParams() {
        // A default of -1 marks a missing channel extra, and gameType falls back to 0.
        channelID = getIntent().getIntExtra(ELECTRONIC_GAME_CHANNEL_ID, -1);
        gameType = getIntent().getIntExtra(ELECTRONIC_GAME_GAME_TYPE, 0);
        viewModel.gameType=gameType;
        // Without a channel the screen shows an error, finishes, and skips the rest of the setup.
        if (channelID == -1) {
            ZZToastAlertUtil.showError(this,ResourceUtils.getString(R.string.entertainment_toast_game_id_not_found));
            finish();
            return;
        }
        gamePlatformId = GamePlatformUtil.getGamePlatformUtil(channelID);
        viewModel.setParam(channelID, getIntent().getStringExtra(ELECTRONIC_GAME_TITLE));
        viewModel.getWinnerInfo(gamePlatformId);
        addLineView();
        // Flips GameCollectionHelper's shared status, then sets the icon from showOnlyCollection:
        // the collected icon when only collections are shown, otherwise the other icon.
        binding.ivCollection.setOnClickListener(view -> {
            GameCollectionHelper.getInstance().changeStatus();
            if (GameCollectionHelper.getInstance().showOnlyCollection()) {
                binding.ivCollection.setImageResource(R.drawable.ic_game_coll_title);
            } else {
                binding.ivCollection.setImageResource(R.drawable.ic_game_no_coll_title);
            }
        });
        binding.balanceView.refreshBalance();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed, which has already requested finishing the activity.
        finishAfterTransition();
    }


    public void setNewUi() {
        binding.llContainer.setBackgroundResource(R.drawable.ic_common_top_bg);
        binding.toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        binding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_FFFFFF)));
        binding.rvTitleContainer.setBackgroundResource(R.color.color_FFFFFF_1E1E1E);
        binding.lltabContainer.setBackgroundResource(R.color.color_FFFFFF_1E1E1E);
        binding.line1.setBackgroundResource(R.color.color_424243);
        binding.line2.setBackgroundResource(R.color.color_424243);
    }

    @Override
    public ElectronicGameViewModel getViewModel() {
        // The factory supplies the application context to the constructor. ViewModelProvider
        // returns the instance already stored for this activity, if there is one, instead of
        // creating a new one.
        ElectronicGameViewModelFactory factory = new ElectronicGameViewModelFactory(getApplicationContext());
        return new ViewModelProvider(this, factory).get(ElectronicGameViewModel.class);
    }

    /**
     * The factory keeps only the application context, even when given an activity, so the view
     * model it builds holds no activity.
     */
    public static class ElectronicGameViewModelFactory implements ViewModelProvider.Factory {
        private final Context context;

        public ElectronicGameViewModelFactory(Context context) {
            this.context = context.getApplicationContext();
        }
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The check passes for ElectronicGameViewModel or any of its supertypes. Any other
            // requested class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(ElectronicGameViewModel.class)) {
                return (T) new ElectronicGameViewModel(context);
            }
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }

}
