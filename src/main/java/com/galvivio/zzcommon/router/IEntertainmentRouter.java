/*
 * Routing contract for game screens: start an electronic game by platform and game id, open a game
 * web view, or jump to a game by its codes and types.
 */
package com.galvivio.zzcommon.router;

import android.content.Context;

import com.lp.st.processor.router.IRouter;

public interface IEntertainmentRouter extends IRouter {
    void startElectronicGameActivity(Context context,int platformId,int gameId,String gameName);

    void startGameWevViewActivity(Context context, String platform, String url, int type, String title, String token, boolean loadSuccessNotifyDart);

    void jumpGame(String methodCode, String platId, String gameName, int platType, int gameType);
}
