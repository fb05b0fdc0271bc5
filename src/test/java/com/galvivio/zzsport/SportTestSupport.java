package com.galvivio.zzsport;

import static com.galvivio.testsupport.AppTestSupport.await;
import static com.galvivio.testsupport.AppTestSupport.startNext;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.ISportRouter;
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper;
import com.galvivio.zzsport.detail.EventDetailActivity;
import com.galvivio.zzsport.entertain.FunAnchorActivity;
import com.galvivio.zzsport.newui.stream.SportEventFragmentNew;
import com.galvivio.zzsport.stream.adapter.SItemEvents;
import com.galvivio.zzsport.stream.adapter.StreamAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lp.st.processor.router.STRouter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * What the sport tests share: the home's sport tab, its list and menu, a match's detail, a bet
 * dialog's views.
 */
final class SportTestSupport {

    private SportTestSupport() {
    }

    /** Logs in, opens the main screen and a B-sports match's detail as the sport router does. */
    static FragmentActivity openDetail(String user, String matchId) throws Exception {
        MainActivity main = AppTestSupport.startMain(user).get();
        await(YJLoginHelper.getInstance().checkLoginB());
        STRouter.service(ISportRouter.class).startEventDetailInRequest(main, 3, matchId);
        return startNext(EventDetailActivity.class);
    }

    /**
     * Turns the phone to landscape with the activity shown, as the system does: the new
     * configuration, then the change of orientation and screen size handed to the activity (which
     * handles those itself) and its views.
     */
    static void turnToLandscape(Activity shown) {
        Configuration landscape = new Configuration(ReflectionHelpers.<Configuration>getField(shown, "mCurrentConfig"));
        RuntimeEnvironment.setQualifiers("+land");
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        int wide = Math.max(landscape.screenWidthDp, landscape.screenHeightDp);
        landscape.screenHeightDp = Math.min(landscape.screenWidthDp, landscape.screenHeightDp);
        landscape.screenWidthDp = wide;
        for (ActivityController<?> c : AppTestSupport.started) if (c.get() == shown) c.configurationChange(landscape);
    }

    /** A request field's number, or -1. */
    static int num(Object v) {
        return v instanceof Number n ? n.intValue() : -1;
    }

    /** The sport tab of this provider (sportBusiness 3 B sports, 6 DB) among the fragments, or null. */
    static SportEventFragmentNew find(FragmentManager fm, int business) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof SportEventFragmentNew s && s.getArguments() != null && s.getArguments().getInt("sportBusiness") == business) return s;
            SportEventFragmentNew in = f.isAdded() ? find(f.getChildFragmentManager(), business) : null;
            if (in != null) return in;
        }
        return null;
    }

    /** The home teams of the matches the sport tab's list holds. */
    static List<String> listed(SportEventFragmentNew sport) {
        List<String> out = new ArrayList<>();
        StreamAdapter a = streamAdapter(sport.streamFragment.getView());
        if (a != null) for (Object o : a.getData()) if (o instanceof SItemEvents e) out.add(e.getEventItem().getHomeName());
        return out;
    }

    /** The adapter of the first match list (stream) under the view, or null. */
    static StreamAdapter streamAdapter(View v) {
        if (v instanceof RecyclerView rv && rv.getAdapter() instanceof StreamAdapter a) return a;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                StreamAdapter a = streamAdapter(g.getChildAt(i));
                if (a != null) return a;
            }
        }
        return null;
    }

    /** The tab of the sport menu with this name. */
    static TabLayout.Tab tab(SportEventFragmentNew sport, String name) {
        TabLayout tabs = sport.requireView().findViewById(R.id.tl_game_syn);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View cv = tabs.getTabAt(i).getCustomView();
            TextView tv = cv == null ? null : cv.findViewById(R.id.tv_name);
            if (tv != null && name.contentEquals(tv.getText())) return tabs.getTabAt(i);
        }
        throw new AssertionError("no tab " + name);
    }

    /** The list's row at the position, scrolled to. */
    static View rowAt(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        assertTrue("the row is shown", waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5_000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View view(DialogFragment dialog, String idName) {
        int id = dialog.getResources().getIdentifier(idName, "id", dialog.requireContext().getPackageName());
        View v = dialog.requireView().findViewById(id);
        assertNotNull(idName, v);
        return v;
    }

    /** On the bet slip: taps the first bet type's (the full parlay's) stake field, keys in the stake and taps place. */
    static void stakeOnTheParlay(DialogFragment slip, String stake) throws InterruptedException {
        RecyclerView types = (RecyclerView) view(slip, "betTypeList");
        AppTestSupport.tap(types.getChildAt(0).findViewById(slip.getResources().getIdentifier("inputView", "id", slip.requireContext().getPackageName())));
        type(slip, stake);
        AppTestSupport.tap(view(slip, "placeContainer"));
    }

    /** Taps the stake on the dialog's number keyboard. */
    static void type(DialogFragment dialog, String digits) throws InterruptedException {
        View keyboard = view(dialog, "keyboardView");
        waitFor(() -> key(keyboard, "0") != null, 5_000);
        for (char c : digits.toCharArray()) {
            TextView key = key(keyboard, String.valueOf(c));
            assertNotNull("key " + c, key);
            AppTestSupport.tap(key);
            waitFor(() -> false, 100);
        }
    }

    static TextView key(View root, String text) {
        if (root instanceof TextView tv && text.contentEquals(tv.getText())) return tv;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = key(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the fun anchor Anna's live room (8801) as a plaza card or a live push does. */
    static FunAnchorActivity openAnchorRoom() throws InterruptedException {
        String names = "";
        for (String n : new String[]{"GuestTeamName", "GuestTeamNameLogo", "MasterTeamName", "MasterTeamNameLogo",
                "MatchLeague", "MatchSource", "MatchTypeName"}) names += ",\"multiLanguage" + n + "\":{}";
        STRouter.service(ISportRouter.class).startFunAnchorActivity(
                "{\"id\":5501,\"name\":\"Anna\",\"liveRoomId\":8801,\"liveStatus\":1,\"matchId\":\"8801\"" + names + "}");
        return startNext(FunAnchorActivity.class);
    }
}
