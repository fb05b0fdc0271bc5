/*
 * Implements the entertainment module's IEntertainmentRouter and is registered under the module
 * name "entertainment" through the Router annotation. Each navigation call is forwarded unchanged
 * to the static starter of ElectronicGameActivity or GameWebViewActivity, or to GameJumpUtils.
 */
package com.galvivio.zzentertainment.router;

import android.content.Context;

import com.lp.st.annotation.Router;
import com.galvivio.zzcommon.router.IEntertainmentRouter;
import com.galvivio.zzcommon.utils.GameJumpUtils;
import com.galvivio.zzentertainment.activity.ElectronicGameActivity;
import com.galvivio.zzentertainment.activity.GameWebViewActivity;

@Router(module = "entertainment")
public class EntertainmentRouterImpl implements IEntertainmentRouter {
    /**
     * Both lifecycle hooks do nothing, as this class has no fields to set up or clear.
     */
    @Override
    public void init() {

    }

    @Override
    public void clearData() {

    }

    @Override
    public void startGameWevViewActivity(Context context,String title, String url, int channelId, String gameId, String gameName, boolean canRequestOrientation) {
        GameWebViewActivity.start(context, title, url, channelId, gameId, gameName, canRequestOrientation);
    }
    @Override
    public void startElectronicGameActivity(Context context, int channelID, int gameType, String title) {
        ElectronicGameActivity.startElectronicGameActivity(context, channelID, gameType, title);
    }
    /**
     * Unlike the activity starters, it takes no Context; GameJumpUtils is called with only the
     * channel and game identifiers.
     */
    @Override
    public void jumpGame(String channelCode, String channelName, String gameCode, int channelID, int gameTypeId) {
        GameJumpUtils.gameJump(channelCode, channelName, gameCode, channelID, gameTypeId);
    }
}
