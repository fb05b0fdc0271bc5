/*
 * Base for an item model that keeps a required reference to its owning ViewModel.
 */
package com.lp.st.base.base;

import androidx.annotation.NonNull;

@Deprecated
public class ItemViewModel<VM extends com.lp.st.base.viewmodel.BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
