/*
 * Shows a list of electronic games for one sub type and delegates loading and list state to an
 * EleGameListViewHolder built through the nested factory. newInstance stores subType, title and
 * isCollectionUi as arguments. initData copies them, plus the host activity's channel and game
 * type, into the view model. lazyLoad runs initParams, initData and loadData in that order. The
 * RecyclerView is bound after its first layout and unbound in onDestroyView. EventBus GameData
 * events and collection changes reprocess the cached data, and onLineClick switches the type,
 * waiting for the view lifecycle when the view model does not exist yet.
 */
package com.galvivio.zzentertainment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lp.st.base.fragment.VMBaseFragment;
import com.galvivio.zzcommon.source.other.model.GameData;
import com.galvivio.zzentertainment.BR;
import com.galvivio.zzentertainment.GameCollectionHelper;
import com.galvivio.zzentertainment.R;
import com.galvivio.zzentertainment.activity.ElectronicGameActivity;
import com.galvivio.zzentertainment.databinding.FragmentElectrinicListBinding;
import com.galvivio.zzentertainment.vm.EleGameListViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * electronic Game List Fragment
 */
public class ElectronicGameListFragment extends VMBaseFragment<FragmentElectrinicListBinding, EleGameListViewHolder> {
    /**
     * Defaults isCollectionUi to false.
     */
    public static ElectronicGameListFragment newInstance(int subType, String title) {
        return newInstance(subType, title, false);
    }

    public static ElectronicGameListFragment newInstance(int subType, String title, boolean isCollectionUi) {
        Bundle args = new Bundle();
        args.putInt("subType", subType);
        args.putString("title", title);
        args.putBoolean("isCollectionUi", isCollectionUi);
        ElectronicGameListFragment fragment = new ElectronicGameListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Last type applied through onLineClick. The value -1 means none yet, so the first call with
     * any other type goes through.
     */
    public int localType = -1;

    @Override
    public int getContentViewLayout(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_electrinic_list;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public EleGameListViewHolder getViewModel() {
        // The factory receives the application context, so the view model never holds the
        // fragment's activity.
        EleGameListViewModelFactory factory = new EleGameListViewModelFactory(requireContext().getApplicationContext());
        return new ViewModelProvider(this, factory).get(EleGameListViewHolder.class);
    }

    /**
     * Returns an empty string instead of null when nothing has been loaded.
     */
    public String getAllJson() {
        return viewModel.allJson == null ? "" : viewModel.allJson;
    }

    public String getTitle() {
        if (getArguments() != null) {
            return getArguments().getString("title");
        } else {
            return "";
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events still arrive while the
        // view is torn down and recreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GameData data) {
        viewModel.processLocalData(viewModel.data);
    }

    private final Observer<Object> collectionObserver = o -> {
        // 收藏数据变化
        if (viewModel.data != null) {
            viewModel.processLocalData(viewModel.data);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // If the type has not changed since the last load, it only listens for collection changes;
        // otherwise it reloads.
        if (viewModel.lastType == viewModel.mType) {
            GameCollectionHelper.getInstance().collectionChange.observe(this, collectionObserver);
        } else {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds before super tears down the view, so the view model drops the RecyclerView while
        // it still exists.
        viewModel.unbindRecycleView();
        super.onDestroyView();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The order matters: the channel, type and sub type must be set in the view model before
        // loadData requests anything.
        initParams();
        initData();
        loadData();
    }

    public void initParams() {
        // Binding waits for the first global layout so the RecyclerView is measured. The listener
        // removes itself, so each initParams call binds once.
        binding.rvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewModel.bindRecycleView(binding.rvContent);
                binding.rvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void initData() {
        viewModel.init();
        // Channel, game type, sub type and collection flag are set only when hosted by
        // ElectronicGameActivity; otherwise the view model keeps what init gave it.
        if (getActivity() instanceof ElectronicGameActivity) {
            viewModel.setChannelId(((ElectronicGameActivity) getActivity()).channelID);
            viewModel.setGameType(((ElectronicGameActivity) getActivity()).gameType);
            viewModel.setSubType(getArguments().getInt("subType"));
            viewModel.setCollectionUi(getArguments().getBoolean("isCollectionUi"));
        }
    }

    public void loadData() {
        viewModel.loadData();
    }

    /**
     * Example: with localType -1, onLineClick(2, true) stores 2, sets the type and loads. A second
     * onLineClick(2, true) returns at once without loading.
     */
    public void onLineClick(int type, boolean isLoadData) {
        if (type != localType) {
            localType = type;
        } else {
            return;
        }
        if (viewModel != null) {
            viewModel.setType(type);
            if (isLoadData) {
                loadData();
            }
        } else {
            // With no view model yet, it waits for a non-null view lifecycle owner, ignoring null
            // emissions. It removes itself after the first one and then applies localType, which
            // holds the latest requested type.
            getViewLifecycleOwnerLiveData().observe(this, new Observer<LifecycleOwner>() {
                @Override
                public void onChanged(LifecycleOwner lifecycleOwner) {
                    if (lifecycleOwner == null) {
                        return;
                    }
                    getViewLifecycleOwnerLiveData().removeObserver(this);
                    viewModel.setType(localType);
                    if (isLoadData) {
                        loadData();
                    }
                }
            });
        }
    }

    /**
     * 自定义Factory，用于给EleGameListViewHolder传入参数
     */
    public static class EleGameListViewModelFactory implements ViewModelProvider.Factory {
        private final Context context;

        // 构造函数，接收Context并保存
        public EleGameListViewModelFactory(Context context) {
            this.context = context.getApplicationContext(); // 获取应用级Context
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Accepts EleGameListViewHolder or any supertype of it, building it with the stored
            // application context; any other requested class throws.
            if (modelClass.isAssignableFrom(EleGameListViewHolder.class)) {
                // 创建并返回EleGameListViewHolder，传入context

                return (T) new EleGameListViewHolder(context);
            }
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
