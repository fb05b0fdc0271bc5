/*
 * Fragment counterpart of the activity base. onCreateView inflates the binding layout and sets the
 * background. onViewCreated then resolves and binds the ViewModel, registers its UI events against
 * the view lifecycle and calls the init hooks. loadData runs at most once per view lifetime, once
 * the view exists and the user-visible hint is true. Two flags track this and are reset in
 * onDestroyView.
 */
package com.lp.st.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lp.st.base.R;
import com.lp.st.base.utils.FragmentController;
import com.lp.st.base.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

@Deprecated
public abstract class VMBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment implements Host {
    public V binding;
    protected VM viewModel;
    /**
     * Sentinel: when setBackgroundResource returns -1, no background is set on the root view.
     */
    public static final int CANCEL_BG = -1;
    private int viewModelId;
    /**
     * True from onViewCreated until onDestroyView; lets setUserVisibleHint know whether loading is
     * possible yet.
     */
    protected boolean bIsViewCreated;
    /**
     * Guards loadData so it runs at most once until the view is destroyed.
     */
    protected boolean bIsDataLoaded;

    public abstract VM getViewModel();


    //刷新布局
    public void refreshLayout() {
        // Before onViewCreated, viewModel is still null and nothing is rebound.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    public <T extends BaseViewModel> T createViewModel(BaseFragment fragment, Class<T> cls) {
        // Scoped to the fragment, not its activity, so each fragment instance gets its own
        // ViewModel.
        return new ViewModelProvider(fragment).get(cls);
    }

    public <T extends BaseViewModel> T createViewModel(Class<T> cls) {
        return createViewModel(this, cls);
    }

    public void initViewDataBinding() {
        viewModel = getViewModel();
        viewModelId = getViewModelId();
        if (viewModel == null) {
            Class modelClass;
            // Same reflective lookup as the activity: the second type argument of the direct
            // superclass, or BaseViewModel when it is raw.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }

        // The binding was created in onCreateView, which runs before onViewCreated.
        binding.setVariable(viewModelId, viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入生命周期
        viewModel.setLifecycleObserver(getLifecycle());
        viewModel.injectLifecycle(VMBaseFragment.this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, getContentViewLayout(inflater, container, savedInstanceState), container, false);
        //根布局拦截点击，避免点击穿透到下层
        binding.getRoot().setClickable(true);
        setStatusBar();
        // The getter is called twice, so it must return the same value both times.
        if (setBackgroundResource() != CANCEL_BG) {
            binding.getRoot().setBackgroundResource(setBackgroundResource());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //移除ViewModel的生命周期观察
        getLifecycle().removeObserver(viewModel);
        if (binding != null) {
            binding.unbind();
        }
        // Clears both flags so a recreated view loads its data again.
        bIsDataLoaded = bIsViewCreated = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the visibility check, so a later setUserVisibleHint(true) can trigger
        // loading.
        bIsViewCreated = true;
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding();
        //注册UI变化回调
        registerUIChangeLiveDataCallback();
        initViewObservable();
        initParams();
        initData();
        // 可见且尚未加载时加载数据
        if (getUserVisibleHint() && !bIsDataLoaded) {
            loadData();
            bIsDataLoaded = true;
        }
    }

    public abstract int getViewModelId();

    public abstract int getContentViewLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void loadData() {
    }

    public void registerUIChangeLiveDataCallback() {
        // Observers are tied to getViewLifecycleOwner, so they are removed with the view and
        // registered afresh on each onViewCreated without piling up.
        viewModel.getUi().getFinishEvent().observe(getViewLifecycleOwner(), v -> {
            // Ignored when isFinish() reports true.
            if (isFinish()) {
                return;
            }
            getActivity().finish();
        });
        //关闭上一层
        viewModel.getUi().getOnBackPressedEvent().observe(getViewLifecycleOwner(), v -> {
            if (isFinish()) {
                return;
            }
            // The back event calls dismissSelf rather than the activity's onBackPressed.
            dismissSelf();
        });
        //跳入新页面
        viewModel.getUi().getStartActivityEvent().observe(getViewLifecycleOwner(), params -> {
            Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            startActivity(clz, bundle);
        });
        //跳入新页面，等待返回
        viewModel.getUi().getStartActivityForResultEvent().observe(getViewLifecycleOwner(), params -> {
            Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            // Unboxing cast, so the map must contain REQUESTCODE.
            int requestCode = (int) params.get(BaseViewModel.ParameterField.REQUESTCODE);
            startActivityForResult(clz, bundle, requestCode);
        });
        // The loading dialog belongs to the host activity obtained through the Host contract.
        viewModel.getUi().getshowLoadingEvent().observe(getViewLifecycleOwner(), v -> getActivityWithinHost().showLoadingDialog());
        viewModel.getUi().getHideLoadingEvent().observe(getViewLifecycleOwner(), v -> getActivityWithinHost().hideLoadingDialog());
        //添加fragment
        viewModel.getUi().getAddFragment().observe(getViewLifecycleOwner(), fragment -> FragmentController.addFragment(getFragmentManagerWithinHost(), fragment, fragment.TAG));
        //替换fragment
        viewModel.getUi().getReplaceFragment().observe(getViewLifecycleOwner(), fragment -> FragmentController.replaceFragment(getFragmentManagerWithinHost(), fragment, fragment.TAG));
    }

    /**
     * Default root background; return CANCEL_BG to leave the root without one.
     */
    public int setBackgroundResource() {
        return R.color.app_bg;
    }

    // 变为可见且视图已创建、尚未加载时加载数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can arrive before the view exists; then bIsViewCreated is false, and loading is
        // left to onViewCreated.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && bIsViewCreated && !bIsDataLoaded) {
            loadData();
            bIsDataLoaded = true;
        }
    }
}
