package com.galvivio.zzsport;

import static com.galvivio.testsupport.AppTestSupport.await;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.startNext;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.ISportRouter;
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper;
import com.galvivio.zzsport.detail.EventDetailActivity;
import com.galvivio.zzsportbet.single.BetSingleDialog;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.SportRoutes;
import stubserver.StubServer;

/**
 * A match's detail (B sports) against the stand-in provider: its odds markets and a pick from them.
 * The stand-in's second match is Green Eagles - Golden Bears, 1x2 at 2.10 / 3.20 / 3.30.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    @Test
    public void pickingADrawOnTheDetailOpensTheBetSlip() throws Exception {
        FragmentActivity detail = openDetail("odds1", "70002");
        View root = detail.getWindow().getDecorView();
        TextView[] draw = new TextView[1];
        assertTrue("the detail lists the 1x2 market's odds", waitFor(() -> (draw[0] = odds(root, 3.20)) != null
                && odds(root, 2.10) != null && odds(root, 3.30) != null, 20_000));
        AppTestSupport.tap(draw[0]);
        BetSingleDialog[] found = new BetSingleDialog[1];
        assertTrue("the bet slip opens on the draw of the match", waitFor(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof BetSingleDialog d && d.getView() != null) found[0] = d;
            }
            return found[0] != null && findText(found[0].requireView(), "Draw") != null
                    && findText(found[0].requireView(), "3.20") != null && findText(found[0].requireView(), "1x2") != null;
        }, 20_000));
        assertTrue("the provider was asked for the match", SportRoutes.yjRequests(server, "odds1", "/v1/match/getMatchDetail")
                .stream().anyMatch(b -> "70002".equals(String.valueOf(b.get("matchId")))));
    }

    // ---- helpers ----

    /** Logs in, opens the main screen and the match's detail as the app's callers do (the sport router). */
    private static FragmentActivity openDetail(String user, String matchId) throws Exception {
        MainActivity main = AppTestSupport.startMain(user).get();
        await(YJLoginHelper.getInstance().checkLoginB());
        STRouter.service(ISportRouter.class).startEventDetailInRequest(main, 3, matchId);
        return startNext(EventDetailActivity.class);
    }

    /** A text view showing the given odds. */
    private static TextView odds(View v, double value) {
        if (v instanceof TextView tv && v.isShown()) {
            try {
                if (Math.abs(Double.parseDouble(tv.getText().toString().replace("@", "").trim()) - value) < 1e-6) return tv;
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = odds(g.getChildAt(i), value);
                if (t != null) return t;
            }
        }
        return null;
    }
}
