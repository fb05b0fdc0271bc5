/*
 * Binds each GameData to a cell showing its name, its logo loaded from an absolute URL and a
 * favourite toggle icon. Tapping the icon runs topClick, which flips the item's collection flag
 * and rewrites the per-channel favourite list in SPUtils. When adding, topClick also moves the
 * item to the front of the adapter. The tapped item is then posted on the default EventBus.
 */
package com.galvivio.zzentertainment.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lp.st.base.base.AppManager;
import com.lp.st.base.image.ImageLoader;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.lp.st.base.utils.blankj.SPUtils;
import com.lp.st.base.utils.blankj.StringUtils;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.source.other.model.GameData;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;
import com.galvivio.zzentertainment.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ElectronicAdapter extends BaseQuickAdapter<GameData, BaseViewHolder> {

    public ElectronicAdapter() {
        super(R.layout.item_eletronic);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameData item) {
        ImageView ivContent = helper.getView(R.id.rciv_content);
        helper.setText(R.id.tv_game_name, item.getGameName());

        ImageLoader.getInstance().display(getContext(), ivContent, UrlManage.getAbsoluteUrl(item.getLogo()), R.drawable.ic_el_default);
        // The icon is set from the collection flag on every bind, so a recycled cell does not keep
        // the previous item's state.
        helper.setImageDrawable(R.id.iv_top, getContext().getDrawable(!item.isCollection() ? R.drawable.ic_game_no_collection : R.drawable.ic_game_collection));
        helper.getView(R.id.iv_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // topClick runs first, so EventBus subscribers receive the item with its flag
                // already flipped.
                topClick(item, helper);
                EventBus.getDefault().post(item);
            }
        });
    }

    private void topClick(GameData item, BaseViewHolder helper) {
        // Favourites are a JSON array of game id strings stored under the key channelId followed
        // by "GAME"; a null parse result is replaced by an empty list.
        List<String> list = GsonUtils.fromJson(SPUtils.getInstance().getString(item.getChannelId() + "GAME"), new TypeToken<List<String>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        if (item.isCollection()) {
            //取消收藏
            item.setCollection(false);
            // Stops at the first matching id, so only one entry is removed per tap.
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(item.getGameId()).equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            SPUtils.getInstance().put(item.getChannelId() + "GAME", GsonUtils.toJson(list));
            helper.setImageDrawable(R.id.iv_top, getContext().getDrawable(R.drawable.ic_game_no_collection));
            // The toast needs an Activity, so it is skipped when getTopActivityOrApp returns
            // anything else.
            if (AppManager.getTopActivityOrApp() instanceof Activity) {
                ZZToastAlertUtil.INSTANCE.showSuccess(((Activity) AppManager.getTopActivityOrApp()), StringUtils.getString(R.string.entertainment_unfavorites_successful));
            }
            return;
        }

        //收藏
        item.setCollection(true);
        list.add(String.valueOf(item.getGameId()));
        SPUtils.getInstance().put(item.getChannelId() + "GAME", GsonUtils.toJson(list));
        helper.setImageDrawable(R.id.iv_top, getContext().getDrawable(R.drawable.ic_game_collection));
        int from = getData().indexOf(item);
        // An index of 0 means the item is already first and -1 means it is not in the data; both
        // skip the move. Example: with one header and the item at data index 3, it moves to index
        // 0 and notifyItemMoved(4, 1) is sent, because adapter positions count header rows.
        if (from > 0) {
            getData().remove(from);
            getData().add(0, item);
            notifyItemMoved(from + getHeaderLayoutCount(), getHeaderLayoutCount());
        }
        if (AppManager.getTopActivityOrApp() instanceof Activity) {
            ZZToastAlertUtil.INSTANCE.showSuccess(((Activity) AppManager.getTopActivityOrApp()), StringUtils.getString(R.string.entertainment_added_to_favorite));
        }
    }
}
