/*
 * Covers sports settings in two ways. One test opens SportSettingActivity as a logged-in user,
 * taps the "any odds" choice and polls the server's saved UserConfig until its BAccept is 2. The
 * other needs no server and sets a default config's handicap on ConfigRepository to check how isHK
 * and isEU classify sport type 3.
 */
package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.await;
import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static com.galvivio.zzuser.UserTestSupport.host;
import static com.galvivio.zzuser.UserTestSupport.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.source.ConfigRepository;
import com.galvivio.zzcommon.source.other.OtherRepository;
import com.galvivio.zzcommon.source.other.model.UserConfig;
import com.galvivio.zzuser.sportSetting.SportSettingActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/** U26: sports settings; the chosen odds acceptance is saved to the user's config on the server. */
@RunWith(RobolectricTestRunner.class)
public class SportSettingTest {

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
    public void acceptingAnyOddsChangeIsSavedOnTheServer() throws Exception {
        registerAndLogin("sportfan", "secret123");
        Activity host = host();
        // start() takes no context; next then asserts from host's shadow that SportSettingActivity
        // was the screen started and builds it from that intent.
        SportSettingActivity.start();
        Activity page = next(host, SportSettingActivity.class).get();
        RadioButton any = page.findViewById(R.id.rb_odds_any);
        assertTrue(waitFor(any::isShown, 5_000));
        AppTestSupport.tap(any);
        assertTrue(any.isChecked());
        // the server now holds the choice in the user's saved config
        assertTrue(waitFor(() -> {
            try {
                // Asks the server for the config stored under collect=UserConfig; BAccept 2 is the
                // value this test expects for the "any" choice.
                UserConfig saved = await(OtherRepository.getInstance().getConfig(Map.of("collect", "UserConfig"))).getData();
                return saved != null && saved.BAccept == 2;
            } catch (Exception | AssertionError e) {
                return false;
            }
        }, 10_000));
    }

    @Test
    public void hongKongOddsForBSportsCountAsHongKongNotEuropean() {
        // With handicap 2 on the default config, type 3 must be Hong Kong and not European;
        // switching to 1 must make it not Hong Kong.
        UserConfig config = UserConfig.getDefault();
        config.st.setHandicap(2);
        ConfigRepository.getInstance().setConfig(config);
        assertTrue(ConfigRepository.getInstance().isHK(3));
        assertFalse(ConfigRepository.getInstance().isEU(3));
        // The handicap is changed on the same object after setConfig, with no second setConfig
        // call before the check.
        config.st.setHandicap(1);
        assertFalse(ConfigRepository.getInstance().isHK(3));
    }
}
