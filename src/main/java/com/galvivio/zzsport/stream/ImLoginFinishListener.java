/*
 * Login-completion callback for the IM login helper: on success it calls
 * SportEventViewModel.refreshImMenu with the held view model, and on failure it runs the
 * interface's default failure behavior.
 */
package com.galvivio.zzsport.stream;

import com.galvivio.zzcommon.source.login.helper.IMLoginHelper;

public final class ImLoginFinishListener implements IMLoginHelper.LoginFinish {
    public final SportEventViewModel viewModel;

    public ImLoginFinishListener(SportEventViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void failure() {
        IMLoginHelper.LoginFinish.super.failure();
    }

    @Override
    public final void finish() {
        SportEventViewModel.refreshImMenu(viewModel);
    }
}
