/*
 * Holds state for a game WebView screen: a close action, a title and two status fields that the
 * X5WebView progress callback updates as a page starts, fails or succeeds.
 */
package com.galvivio.zzentertainment.vm;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lp.st.base.viewmodel.BaseViewModel;
import com.galvivio.zzcommon.local.StorageManager;
import com.galvivio.zzcommon.webview.X5WebView;

public class GameWebViewModel extends BaseViewModel {
    public View.OnClickListener closeClick = view -> getUi().finish();

    public ObservableInt statusObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt statusVisible = new ObservableInt(View.VISIBLE);
    public ObservableField<String> title = new ObservableField<>();

    public void initParams(String title) {
        this.title.set(title);
    }

    /**
     * Start shows both indicators; error keeps statusVisible shown and sets statusObservable to 1;
     * success hides statusVisible and sets statusObservable to 3. Finish, end and progress changes
     * are ignored.
     */
    public X5WebView.ProgressCallBack initCallBack() {
        return new X5WebView.ProgressCallBack() {
            @Override
            public void onFinish(WebView webView, String s) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onStart() {
                statusVisible.set(View.VISIBLE);
                statusObservable.set(View.VISIBLE);
            }

            @Override
            public void onError() {
                statusVisible.set(View.VISIBLE);
                statusObservable.set(1);
                // A load error also clears the stored game links.
                StorageManager.getInstance().gameLinkStorage().clear();
            }

            @Override
            public void onChange(int progress) {
            }

            @Override
            public void onSuccess() {
                statusVisible.set(View.GONE);
                statusObservable.set(3);
            }
        };
    }
}
