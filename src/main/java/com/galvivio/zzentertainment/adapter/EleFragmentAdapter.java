/*
 * Feeds a ViewPager2 from a list of fragment instances built by the caller; createFragment hands
 * back the stored object at each position instead of making a new one. Item ids are identity
 * hashes of those objects, so after setList swaps the list the state adapter keeps fragments whose
 * id is still present and drops the rest.
 */
package com.galvivio.zzentertainment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galvivio.zzentertainment.fragment.ElectronicGameListFragment;

import java.util.ArrayList;
import java.util.List;

public class EleFragmentAdapter extends FragmentStateAdapter {

    private List<? extends ElectronicGameListFragment> datas = new ArrayList<>();

    public EleFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(datas.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (ElectronicGameListFragment fragment : datas) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list is kept by reference, then a full refresh is triggered so ids are re-read.
     */
    public void setList(List<? extends ElectronicGameListFragment> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }
}
