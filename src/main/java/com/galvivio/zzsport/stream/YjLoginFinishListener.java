/*
 * Login-completion callback for the YJ login helper: on success it calls
 * SportEventViewModel.refreshYjMenu with the held view model, and on failure it runs the
 * interface's default failure behavior.
 */
package com.galvivio.zzsport.stream;

import com.galvivio.zzcommon.source.login.helper.YJLoginHelper;

public final class YjLoginFinishListener implements YJLoginHelper.LoginFinish {
    public final SportEventViewModel viewModel;

    public YjLoginFinishListener(SportEventViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void failure() {
        YJLoginHelper.LoginFinish.super.failure();
    }

    @Override
    public final void finish() {
        SportEventViewModel.refreshYjMenu(viewModel);
    }
}
