/*
 * Login-completion callback for the DB login helper: on success it calls
 * SportEventViewModel.refreshObMenu with the held view model, and on failure it runs the
 * interface's default failure behavior.
 */
package com.galvivio.zzsport.stream;

import com.galvivio.zzcommon.source.login.helper.DBLoginHelper;

public final class DbLoginFinishListener implements DBLoginHelper.LoginFinish {
    public final SportEventViewModel viewModel;

    public DbLoginFinishListener(SportEventViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void failure() {
        DBLoginHelper.LoginFinish.super.failure();
    }

    @Override
    public final void finish() {
        SportEventViewModel.refreshObMenu(viewModel);
    }
}
