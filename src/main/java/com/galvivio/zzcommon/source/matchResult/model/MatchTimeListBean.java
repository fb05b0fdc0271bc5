/*
 * A date-category item whose display text is shown to the user; cate matches the cate parameter
 * that the match-result calls take, and isChoose marks the picked entry.
 */
package com.galvivio.zzcommon.source.matchResult.model;

public class MatchTimeListBean {

    private String display;
    private String cate;



    private boolean isChoose;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
