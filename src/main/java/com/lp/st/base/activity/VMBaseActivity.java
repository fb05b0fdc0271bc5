/*
 * Base activity that inflates a data-binding layout, obtains a ViewModel, binds it into the layout
 * and turns the ViewModel's UI events into activity actions. onCreate fixes the order: binding and
 * ViewModel first, then the event observers, then status bar, background, initParams and initData.
 * Subclasses supply the layout id and the binding variable id. They may also supply the ViewModel;
 * when they return null, one is created from the class's second type argument.
 */
package com.lp.st.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lp.st.base.R;
import com.lp.st.base.log.LogHelper;
import com.lp.st.base.utils.FragmentController;
import com.lp.st.base.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

@Deprecated
public abstract class VMBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    //跟布局对象,泛型使用了DataBinding
    public V binding;
    //VM对象
    public VM viewModel;
    //View模型id
    private int viewModelId;

    public int setContentViewLayout() {
        return 0;
    }

    /**
     * Layout id handed to DataBindingUtil.setContentView; it receives the saved state passed to
     * onCreate.
     */
    public abstract int getContentViewLayout(Bundle savedInstanceState);

    /**
     * The provider is scoped to the given activity, so it returns the instance already stored for
     * that class, or creates and stores one.
     */
    public <T extends BaseViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    public <T extends BaseViewModel> T createViewModel(Class<T> cls) {
        return createViewModel(this, cls);
    }

    //内容根布局 android.R.id.content
    protected ViewGroup root;

    /**
     * 内容根布局的背景资源。
     */
    public int setBackgroundResource() {
        // Applied to the android.R.id.content view in onCreate, after setStatusBar.
        return R.color.app_bg;
    }

    public void initParams() {
    }

    public void initData() {
    }

    /**
     * Runs after the UI event observers are registered and before initParams and initData.
     */
    public void initViewObservable() {
    }

    /**
     * A null bundle just means no extras are added to the intent.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Target of the ViewModel's hide-loading event.
     */
    public void hideDialog() {
        hideLoadingDialog();
    }

    /**
     * 初始化根布局
     *
     */
    public void initViewDataBinding(Bundle savedInstanceState) {
        // The binding must exist before setVariable is called further down.
        binding = DataBindingUtil.setContentView(this, getContentViewLayout(savedInstanceState));
        viewModelId = getViewModelId();
        // A ViewModel returned by the subclass takes priority; only null leads to the reflective
        // fallback.
        viewModel = getViewModel();
        if (viewModel == null) {
            LogHelper.e("viewModel == null".toString());
            Class modelClass;
            // Reads the direct superclass of the runtime class, so class A extends
            // VMBaseActivity<ABinding, AVM> yields AVM; a raw superclass falls back to
            // BaseViewModel.
            Type type = getClass().getGenericSuperclass();//返回表示此 运行时类的直接超类的Type ,实例指向VMActivity<T>,(getClass()是获取的实例)
            if (type instanceof ParameterizedType) {//ParameterizedType参数类型，如Map<String，String>
                //getActualTypeArguments获取泛型中的实际类型，例如Map<String,String>的实际类型就是String
                //[0]为V  [1]为VM
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Unchecked cast; the created class must match VM.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入生命周期
        viewModel.setLifecycleObserver(getLifecycle());
        // Gives the ViewModel this activity as well as its lifecycle.
        viewModel.injectLifecycle(VMBaseActivity.this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHelper.e("VMBaseActivity",System.currentTimeMillis());
        // Must run before registerUIChangeLiveDateCallBack, which dereferences viewModel.
        initViewDataBinding(savedInstanceState);
        //注册UI变化回调
        registerUIChangeLiveDateCallBack();
        initViewObservable();
        setStatusBar();
        // Looked up only after the content view has been set, so the container holds the bound
        // layout.
        root = (ViewGroup) findViewById(android.R.id.content);
        root.setBackgroundResource(setBackgroundResource());
        initParams();
        initData();
    }

    /**
     * Id of the binding variable (a generated BR constant) that receives the ViewModel.
     */
    public abstract int getViewModelId();

    /**
     * May return null to let initViewDataBinding create the ViewModel reflectively.
     */
    public abstract VM getViewModel();
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除ViewModel的生命周期观察
        getLifecycle().removeObserver(viewModel);
        if (binding != null) {
            binding.unbind();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Every observer uses this activity as lifecycle owner, so events are delivered only while it
     * is active and observers are dropped when it is destroyed.
     */
    public void registerUIChangeLiveDateCallBack() {
        //关闭界面
        viewModel.getUi().getFinishEvent().observe(this, v -> finish());
        //关闭上一层
        viewModel.getUi().getOnBackPressedEvent().observe(this, v -> onBackPressed());
        //跳入新页面
        viewModel.getUi().getStartActivityEvent().observe(this, params -> {
            // Params map keyed by ParameterField; the bundle entry may be absent, which leaves the
            // intent without extras.
            Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            startActivity(clz, bundle);
        });
        //跳入新页面，等待返回
        viewModel.getUi().getStartActivityForResultEvent().observe(this, params -> {
            Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            // Unboxing cast, so the map must contain REQUESTCODE.
            int requestCode = (int) params.get(BaseViewModel.ParameterField.REQUESTCODE);
            startActivityForResult(clz, bundle, requestCode);
        });
        viewModel.getUi().getshowLoadingEvent().observe(this, v -> showLoadingDialog());
        viewModel.getUi().getHideLoadingEvent().observe(this, v -> hideDialog());
        //添加fragment
        viewModel.getUi().getAddFragment().observe(this, fragment -> FragmentController.addFragment(VMBaseActivity.this, fragment));
        //替换fragment
        viewModel.getUi().getReplaceFragment().observe(this, fragment -> FragmentController.replaceFragment(getSupportFragmentManager(), fragment, fragment.TAG));
    }

}
