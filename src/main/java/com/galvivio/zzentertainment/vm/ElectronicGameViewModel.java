/*
 * Drives the electronic-games screen: it loads the sub-type list for gameType through the
 * repository, builds the tab fragments from it once and then notifies the activity through
 * ElWorkCallback. It also formats winner records into highlighted lines for an observable list and
 * opens search with the JSON of the all-games tab. gameType must be set before init, because the
 * network call reads it.
 */
package com.galvivio.zzentertainment.vm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;

import com.lp.st.base.base.AppManager;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.lp.st.base.utils.blankj.StringUtils;
import com.lp.st.cache.data.fetcher.OnLoadStateListener;
import com.lp.st.cache.repository.ListRepository;
import com.galvivio.zzcommon.source.entertainment.EntertainmentRepository;
import com.galvivio.zzcommon.source.entertainment.model.GameActivityMessageResult;
import com.galvivio.zzcommon.source.entertainment.model.SubTypeBean;
import com.galvivio.zzcommon.utils.CommonUtils;
import com.galvivio.zzentertainment.R;
import com.galvivio.zzentertainment.SubTypeBeanRoomRepository;
import com.galvivio.zzentertainment.activity.ElectronicGameActivity;
import com.galvivio.zzentertainment.activity.SearchGameActivity;
import com.galvivio.zzentertainment.fragment.ElectronicGameListFragment;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@ListRepository
public class ElectronicGameViewModel extends SubTypeBeanRoomRepository {
    /**
     * Defaults to 1 until setParam; sent to search under "changeId".
     */
    public int channelID = 1;
    public int gameType;
    public View.OnClickListener backCommand = view -> getUi().backPressed();
    /**
     * Tab fragments in display order: all games, favorites, then one per sub-type; filled once by
     * init's observer.
     */
    public List<ElectronicGameListFragment> dataList = new ArrayList<>();

    public ObservableField<String> title = new ObservableField<>();
    public ElectronicGameListFragment allGameFragment;

    /**
     * Observable so a bound view sees appended lines; getWinnerInfo only adds, so repeated calls
     * accumulate.
     */
    public ObservableList<CharSequence> messageList = new ObservableArrayList<>();

    /**
     * Builds one highlighted line per winner. Names of 7 or more characters keep the first 3 plus
     * four asterisks ("alice12" becomes "ali****"), names of 3 to 6 keep the first 3 plus three,
     * and shorter names are left out. The prize span is found with lastIndexOf because the prize
     * text sits just before the final currency character, while the same digits could appear
     * earlier in the name or game name.
     */
    public void getWinnerInfo(int id) {
        EntertainmentRepository.getWinnerInfo(id)
                .as(autoDisposable())
                .subscribe(rsp -> {
                    List<GameActivityMessageResult> list = rsp.getData();
                    List<SpannableString> res = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        String temp = "";
                        if (list.get(i).getUsername().length() >= 7) {
                            temp = list.get(i).getUsername().substring(0, 3) + "****";
                        } else if (list.get(i).getUsername().length() >= 3) {
                            temp = list.get(i).getUsername().substring(0, 3) + "***";
                        }
                        SpannableString spannableString = new SpannableString("恭喜 " + temp + " 在" + list.get(i).getGamename() + "中中奖" + doubleReplace00(list.get(i).getPrize()) + "元");


                        String prizeText = doubleReplace00(list.get(i).getPrize());
                        int prizeStart = spannableString.toString().lastIndexOf(prizeText);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFEA4335")), prizeStart, prizeStart + prizeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        res.add(spannableString);

                    }
                    // Lines are appended after any earlier ones; request errors are only printed.
                    messageList.addAll(res);

                }, Throwable::printStackTrace);
    }

    public interface ElWorkCallback {
        void onEnd();
    }

    public ElectronicGameViewModel(@NonNull Context application) {
        super(application);

    }

    /**
     * Does nothing until init has created the all-games fragment; its JSON, empty when null, and
     * the channel id go to the search screen.
     */
    public View.OnClickListener goSearchCommand = view -> {
        if (allGameFragment != null) {
            String data = allGameFragment.getAllJson() == null ? "" : allGameFragment.getAllJson();
            Intent intent = new Intent(AppManager.currentActivity(), SearchGameActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("changeId", channelID);
            AppManager.currentActivity().startActivity(intent);
        }
    };



    /**
     * "0.##" drops trailing zeros and keeps up to two decimals: 12.50 gives "12.5", 100.0 gives
     * "100", 3.456 gives "3.46".
     */
    public String doubleReplace00(double db) {
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(db);
    }

    @Override
    protected @NonNull Observable<List<SubTypeBean>> onLoadFromNetworkObservableList(@Nullable OnLoadStateListener onLoadStateListener) {
        // A null response or null data becomes an empty list.
        return EntertainmentRepository.getAllGameSubTypes(gameType)
                .map(listBaseResponse ->
                        listBaseResponse != null && listBaseResponse.getData() != null ? listBaseResponse.getData() : new ArrayList<>()
                );
    }

    /**
     * JSON of the last handled sub-type list, used to skip repeated identical emissions.
     */
    private String lastJson = "";

    @SuppressLint({"AutoDispose", "CheckResult"})
    public void init(ElectronicGameActivity activity, ElWorkCallback workCallback) {
        // Observes for the activity's lifecycle; fetchListData below then starts the load.
        getListLiveData().observe(activity, new Observer<List<SubTypeBean>>() {
            @Override
            public void onChanged(List<SubTypeBean> subTypeBeans) {
                String json = GsonUtils.toJson(subTypeBeans);
                if (lastJson.equals(json)) {
                    return;
                }
                // lastJson is updated before the dataList check, so a later, different list is
                // recorded but does not rebuild tabs that already exist.
                lastJson = json;
                String[] s = StringUtils.getStringArray(R.array.entertainment_game_titles);
                if (!dataList.isEmpty()) {
                    return;
                }
                // The all-games and favorites tabs both use sub-type -1, the second with the extra
                // true flag; their titles are the first two entries of the titles array.
                allGameFragment = ElectronicGameListFragment.newInstance(-1, s[0]);
                dataList.add(allGameFragment);
                dataList.add(ElectronicGameListFragment.newInstance(-1, s[1], true));
                if (subTypeBeans != null && !subTypeBeans.isEmpty()) {
                    for (int i = 0; i < subTypeBeans.size(); i++) {
                        dataList.add(ElectronicGameListFragment.newInstance(subTypeBeans.get(i).getSubType(), subTypeBeans.get(i).getDisplay()));
                    }
                }
                // Called only after a build, never for skipped emissions.
                workCallback.onEnd();
            }
        });
        fetchListData();
    }


    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * Sets the channel later sent to search and the screen title.
     */
    public void setParam(int channelID, String gameTitle) {
        this.channelID = channelID;
        title.set(gameTitle);
    }
}
