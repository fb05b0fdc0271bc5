/*
 * Paged list state for data-bound RecyclerViews. Subclasses supply loadData and the item bindings,
 * and report results through onDataSuccessReceived or showError. items holds the loaded rows, and
 * buildObservableList appends a footer after them when hasMoreData is true. The adapter calls
 * autoLoadMore whenever a row is bound, so binding the last row starts loadMore for the next page.
 * mCurrentPageIndex and mLoading are shared by these paths: mLoading blocks a second load-more
 * while one is running, and the page index tells showError whether a first-page load or a
 * load-more failed.
 */
package com.lp.st.base.list;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.BR;
import com.lp.st.base.R;
import com.lp.st.base.base.AppManager;
import com.lp.st.base.binding.command.BindingCommand;
import com.lp.st.base.event.SingleLiveEvent;
import com.lp.st.base.viewmodel.BaseViewModel;

import java.util.List;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

@Deprecated
public abstract class AbListViewModel extends BaseViewModel {

    /**
     * Page last requested; it starts at getInitPageIndex and goes up by one for each load-more.
     */
    public int mCurrentPageIndex;
    public SingleLiveEvent<Boolean> refreshingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> viewTopEvent = new SingleLiveEvent<>();
    public final ObservableList items = new ObservableArrayList<>();
    private MergeObservableList<Object> multipleItemsData;
    private OnItemBindClass<Object> itemBindData;
    /**
     * Gates both lazyLoad and the fragment's visibleRefresh; a subclass that clears it stops
     * automatic loading.
     */
    protected boolean isInit = true;
    private boolean mLoading;
    public FooterItem abFooterItem = new FooterItem();
    public ObservableBoolean isRefreshObservable = new ObservableBoolean(true);
    public ObservableInt statusObservable = new ObservableInt();
    public InnerAdapter adapter = new InnerAdapter();
    /**
     * Wraps refreshData for data binding; the lambda returns null as the command's result.
     */
    public BindingCommand refreshCommand = new BindingCommand(() -> {
        refreshData();
        return null;
    });

    public AbListViewModel() {
        mLoading = false;
        // getInitPageIndex runs during construction, before any subclass field initializers, so an
        // override must not depend on subclass fields.
        mCurrentPageIndex = getInitPageIndex();
    }

    public void initParam(Bundle bundle) {
    }

    /**
     * Example: with 20 items, binding position 19 (or the footer at 20) starts a load, while
     * position 18 returns early.
     */
    public void autoLoadMore(int position) {
        if (position < items.size() - 1) {
            return;
        }
        if (mLoading) {
            return;
        }
        loadMore();
    }

    /**
     * The binding is built once and cached; the footer mapping is added only if hasMoreData is
     * true on the first call.
     */
    public OnItemBindClass<Object> buildItemBinding() {
        if (itemBindData != null) {
            return itemBindData;
        }
        itemBindData = getItemBinding();
        if (hasMoreData()) {
            itemBindData.map(FooterItem.class, BR.item, R.layout.list_item_footer);
        }
        return itemBindData;
    }

    public MergeObservableList<Object> buildObservableList() {
        if (multipleItemsData != null) {
            return multipleItemsData;
        }
        // Rows come first, then the optional footer, so the footer always stays last as items
        // grows.
        multipleItemsData = new MergeObservableList<>().insertList(items);
        if (hasMoreData()) {

            multipleItemsData.insertItem(abFooterItem);
        }
        return multipleItemsData;
    }

    /**
     * Defaults to no paging, which leaves out the footer and makes loadMore go straight to
     * loadMoreEnd.
     */
    protected boolean hasMoreData() {
        return false;
    }

    /**
     * Resets to the first page even when isInit is false, but loads only when it is true.
     */
    protected void lazyLoad() {
        mCurrentPageIndex = getInitPageIndex();
        if (!isInit) {
            return;
        }
        loadData(mCurrentPageIndex);
    }

    public abstract void loadData(int mCurrentPageIndex);

    public abstract OnItemBindClass<Object> getItemBinding();

    public void loadMore() {
        if (hasMoreData()) {
            loadMoreing();
            // The index is raised before the request. showError treats a raised index as a
            // load-more failure and lowers it again, so a retry requests the same page.
            loadData(++mCurrentPageIndex);
        } else {
            loadMoreEnd();
        }
    }

    public void refreshData() {
        mCurrentPageIndex = getInitPageIndex();
        loadData(getInitPageIndex());
    }

    /**
     * Example: init index 1; a load-more raises it to 2, and a failure here shows the footer error
     * and returns it to 1. A failure at index 1 sets the page status instead.
     */
    public void showError() {
        if (mCurrentPageIndex == getInitPageIndex()) {
            // statusObservable is set to 1 by showError, 2 by showEmpty and 3 by showContent.
            statusObservable.set(1);
        } else {
            loadMoreFail();
            mCurrentPageIndex--;
        }
        // Stops the swipe indicator whatever failed.
        refreshingEvent.setValue(false);
    }

    public void showEmpty() {
        statusObservable.set(2);
    }

    public void showContent() {
        statusObservable.set(3);
        refreshingEvent.setValue(false);
        loadMoreComplete();
    }

    public int getInitPageIndex() {
        return 1;
    }

    public void loadMoreFail() {
        mLoading = false;
        abFooterItem.desc.set("加载更多失败");
        abFooterItem.progress.set(false);
    }

    public void loadMoreComplete() {
        mLoading = false;
    }

    public void loadMoreEnd() {
        mLoading = false;
        // The text comes from AppManager.currentActivity(), so these footer updates need a current
        // activity.
        abFooterItem.desc.set(AppManager.currentActivity().getString(R.string.brvah_load_end));
        abFooterItem.progress.set(false);
    }

    public void loadMoreing() {
        mLoading = true;
        abFooterItem.desc.set(AppManager.currentActivity().getString(R.string.brvah_loading));
        abFooterItem.progress.set(true);
    }

    protected final void onDataSuccessReceived(int pageindex, List list) {
        // showContent runs first to stop the indicator and clear mLoading; an empty first page
        // then overrides the status with showEmpty.
        showContent();
        if (pageindex == getInitPageIndex() && list.size() <= 0) {
            showEmpty();
        } else {
            if (pageindex == getInitPageIndex()) {
                items.clear();
                // The list is cleared and scrolled to the top before the first page's rows are
                // added, so a refresh replaces the rows rather than appending.
                viewTopEvent.call();
                items.addAll(list);
            } else {
                if (list == null || list.size() == 0) {
                    // An empty later page ends paging; the footer then shows the end text.
                    loadMoreEnd();
                    return;
                } else {
                    items.addAll(list);
                }
            }
        }
    }

    public class InnerAdapter<T> extends BindingRecyclerViewAdapter<T> {

        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, T item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Checks for load-more before the row is bound, on every bind including payload
            // rebinds.
            autoLoadMore(position);
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
