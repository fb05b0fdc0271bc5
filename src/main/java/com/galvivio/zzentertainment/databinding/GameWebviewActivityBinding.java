/*
 * Abstract data binding base for the game web view screen. It holds twelve views from the layout,
 * among them the toolbar pieces, the back, close and full-screen buttons, the balance view, the
 * web content frame and a status layout, plus a bindable GameWebViewModel. Every static factory
 * resolves to ViewDataBinding.bind or inflateInternal with R.layout.game_webview_activity. The
 * overloads without a component use DataBindingUtil's default component, and the binding class
 * that comes back is cast to this type. Subclasses receive the views through the protected
 * constructor and must implement setViewModel.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzcommon.widget.wallet.ZZBalanceView;
import com.galvivio.zzentertainment.R;
import com.galvivio.zzentertainment.vm.GameWebViewModel;

public abstract class GameWebviewActivityBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GameWebViewModel mViewModel;

    @NonNull
    public final ZZBalanceView balanceView;
    @NonNull
    public final FrameLayout flContentWebview;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFullScreen;
    @NonNull
    public final ImageView ivNoFullScreen;
    @NonNull
    public final LinearLayout llBody;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final StatusViewLayout statusLayout;
    @NonNull
    public final LinearLayout toolbarContainer;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * The views arrive already located, in the order of the parameters; _localFieldCount tells the
     * superclass how many observable slots to reserve for change listeners.
     */
    protected GameWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZZBalanceView balanceView
        , FrameLayout flContentWebview
        , ImageView ivBack
        , ImageView ivClose
        , ImageView ivFullScreen
        , ImageView ivNoFullScreen
        , LinearLayout llBody
        , LinearLayout llRight
        , LinearLayout root
        , StatusViewLayout statusLayout
        , LinearLayout toolbarContainer
        , TextView toolbarTitle
        ) {
        // The superclass receives the component, the root view and the slot count before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceView = balanceView;
        this.flContentWebview = flContentWebview;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivFullScreen = ivFullScreen;
        this.ivNoFullScreen = ivNoFullScreen;
        this.llBody = llBody;
        this.llRight = llRight;
        this.root = root;
        this.statusLayout = statusLayout;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
    }
    //getters
    @Nullable
    public GameWebViewModel getViewModel() {
        // Returns whatever model was last stored, or null if none was set.
        return mViewModel;
    }
    /**
     * Abstract, so how a new model reaches the views is left to the concrete binding.
     */
    public abstract void setViewModel(@Nullable GameWebViewModel viewModel);
    // static binding
    /**
     * This cannot be referenced unless you are in a fully compiled android app.
     */
    public static GameWebviewActivityBinding bind(@NonNull View view) {
        // Delegates with the default component; the overloads that take a component are
        // deprecated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This cannot be referenced unless you are in a fully compiled android app.
     */
    @NonNull
    public static GameWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This cannot be referenced unless you are in a fully compiled android app.
     */
    @Deprecated
    public static GameWebviewActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding picks the binding class by layout id, and the cast requires that class
        // to be a subtype of this one; a view from another layout fails there.
        return (GameWebviewActivityBinding)bind(bindingComponent, view, R.layout.game_webview_activity);
    }

    /**
    * This cannot be referenced unless you are in a fully compiled android app.
    */
    @Deprecated
    @NonNull
    public static GameWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it if attachToRoot is true, and
        // returns its binding.
        return (GameWebviewActivityBinding)inflateInternal(inflater, R.layout.game_webview_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * This cannot be referenced unless you are in a fully compiled android app.
     */
    @NonNull
    public static GameWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, taking the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This cannot be referenced unless you are in a fully compiled android app.
     */
    @Deprecated
    @NonNull
    public static GameWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        // With a null parent and no attaching, the inflated view has no layout params from a
        // container.
        return (GameWebviewActivityBinding)inflateInternal(inflater, R.layout.game_webview_activity, null, false, bindingComponent);
    }


}
