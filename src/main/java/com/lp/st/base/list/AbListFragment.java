/*
 * Fragment that hosts an AbListViewModel subclass chosen at runtime: newInstance stores the view
 * model class in the fragment arguments, getViewModel reads it back and builds the instance, and
 * lazyLoad hands the arguments to the view model and starts observing its events. Those events
 * turn the swipe refresh indicator on or off, trigger a refresh, and scroll the list to the top.
 * Refreshes run on resume, and lazy loads run when the fragment becomes visible to the user.
 */
package com.lp.st.base.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lp.st.base.BR;
import com.lp.st.base.R;
import com.lp.st.base.databinding.FragmentBaseListBinding;
import com.lp.st.base.fragment.VMBaseFragment;

@Deprecated
public class AbListFragment<T extends AbListViewModel> extends VMBaseFragment<FragmentBaseListBinding, AbListViewModel> {
    public static final String TAG = "AbListFragment";
    private Class<T> tClass;
    private Bundle param;

    public AbListFragment() {

    }

    public static <T extends AbListViewModel> AbListFragment newInstance(Class<T> clazz) {
        AbListFragment fragment = new AbListFragment();
        Bundle bundle = new Bundle();
        // The class is stored under "classT"; getViewModel reads this same key to pick the view
        // model.
        bundle.putSerializable("classT", clazz);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static <T extends AbListViewModel> AbListFragment newInstance(Class<T> clazz, Bundle bundle) {
        AbListFragment fragment = new AbListFragment();
        // The caller's bundle is changed in place and becomes the arguments, so its other entries
        // reach the view model's initParam.
        bundle.putSerializable("classT", clazz);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_base_list;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public AbListViewModel getViewModel() {
        if (getArguments() != null) {
            tClass = (Class<T>) getArguments().getSerializable("classT");
            param = getArguments();
        }
        // Without "classT" in the arguments tClass stays null, so the class must have been set
        // through newInstance.
        return new ViewModelProvider(this).get(tClass);
    }

    public void initViewObservable() {
        viewModel.refreshingEvent.observe(this, b -> binding.swipeLayout.setRefreshing(b));
        viewModel.refreshDataEvent.observe(this, b -> {
            visibleRefresh();
        });
        viewModel.viewTopEvent.observe(this, v -> {
            if (binding.rvList.getLayoutManager() != null)
                binding.rvList.getLayoutManager().scrollToPosition(0);
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (param != null) {
            viewModel.initParam(param);
        }
        initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        visibleRefresh();
    }

    public void visibleRefresh() {
        // Refreshes only when the page is visible to the user and the view model's isInit flag is
        // set.
        if (getUserVisibleHint() && viewModel.isInit) {
            viewModel.refreshData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the fragment's view is shown, so binding is touched only
        // after it exists; the 200 ms post gives the view model's lazyLoad a reset to the first
        // page.
        if (isVisibleToUser && isVisible()) {
            binding.swipeLayout.postDelayed(() -> viewModel.lazyLoad(), 200);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
