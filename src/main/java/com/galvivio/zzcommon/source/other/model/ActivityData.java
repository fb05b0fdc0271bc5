/*
 * Holds one activity record whose fields are public and also exposed through getters and setters,
 * and derives three display values from the raw fields. getSummary falls back to the name only
 * when the summary is exactly an empty string. getEndString casts endTime to long and formats it
 * through TimeUtils.millis2String. getImageUrl picks sportImage when it is non-empty, otherwise
 * h5Image, and passes the choice through UrlManage.getAbsoluteUrl. The class implements
 * Serializable, so instances can be written with Java serialization as a whole.
 */
package com.galvivio.zzcommon.source.other.model;

import android.text.TextUtils;

import com.lp.st.base.utils.blankj.TimeUtils;
import com.galvivio.zzcommon.constants.UrlManage;

import java.io.Serializable;

public class ActivityData implements Serializable {

    public int id;
    public String name;
    public int status;
    public String showClient;
    public String showClientArray;
    public String gameType;
    /**
     * startTime and endTime are doubles; getEndString truncates endTime to a long, so any
     * fractional part is dropped before formatting.
     */
    public double startTime;
    public double endTime;
    public String summary;//活动摘要
    public String content;//活动内容
    public String h5Url;//活动详情h5跳转地址
    public int actType;
    public String h5Image;
    public String createTime;//创建时间
    public String creator;//创建人
    public String lastUpdate;//更新时间
    public String lastOperator;//更新人

    /**
     * sportImage is the only private field here, so it can be changed only through setSportImage;
     * getImageUrl reads it first when choosing an image.
     */
    private String sportImage;
    public String pcUrl;
    public String pcImage;
    public String appImage;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getShowClient() {
        return showClient;
    }

    public String getShowClientArray() {
        return showClientArray;
    }

    public String getGameType() {
        return gameType;
    }

    public double getStartTime() {
        return startTime;
    }

    public double getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getActType() {
        return actType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getLastOperator() {
        return lastOperator;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setShowClient(String showClient) {
        this.showClient = showClient;
    }

    public void setShowClientArray(String showClientArray) {
        this.showClientArray = showClientArray;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(double endTime) {
        this.endTime = endTime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLastOperator(String lastOperator) {
        this.lastOperator = lastOperator;
    }

    public String getSummary() {
        // The comparison is against "" only: a null summary is returned as null, and a summary of
        // a single space is returned unchanged. For example, summary "" with name "Spring Cup"
        // returns "Spring Cup".
        if ("".equals(summary))
            return name;
        else
            return summary;
    }

    public String getH5Image() {
        return h5Image;
    }

    public void setH5Image(String h5Image) {
        this.h5Image = h5Image;
    }

    public String getEndString() {
        // The fixed prefix is the end-time label; the cast to long happens before formatting, so
        // an endTime of 1700000000000.9 is formatted as 1700000000000 milliseconds.
        String timeString = "结束时间：" + TimeUtils.millis2String((long) endTime);
        return timeString;
    }

    public void setSportImage(String sportImage) {
        this.sportImage = sportImage;
    }

    public String getSportImage() {
        return sportImage;
    }

    public String getAppImage() {
        return appImage;
    }

    public String getPcImage() {
        return pcImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public void setPcImage(String pcImage) {
        this.pcImage = pcImage;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public String getImageUrl() {
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to h5Image,
        // even when h5Image is itself null or empty.
        String imageUrl = TextUtils.isEmpty(sportImage) ? h5Image : sportImage;
        // The chosen value is handed to UrlManage.getAbsoluteUrl whatever it is, so any handling
        // of null or of a value that is already absolute is left to that method.
        imageUrl = UrlManage.getAbsoluteUrl(imageUrl);
        return imageUrl;
    }
}
