package com.lp.st.ui.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T: subclasses create an item view and bind it by position.
 *
 * @param <T> item type
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder> {

    protected Context mContext;
    private final List<T> mList = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The adapter's own list (live, not a copy).
     */
    public List<T> getList() {
        return mList;
    }

    /**
     * Replaces the items with a copy of {@code list} (null clears them) and refreshes.
     */
    public void setList(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Creates the view of one item of {@code viewType}; it is not attached to {@code parent}.
     */
    protected abstract View createItemView(ViewGroup parent, Context mContext, int viewType);

    /**
     * Fills {@code itemView} with the item at {@code position}.
     */
    protected abstract void onBindView(View itemView, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(createItemView(parent, mContext, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBindView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
