/*
 * Room entity for the table "GameData", storing one game listing under a locally generated key,
 * idx. The column fields are private, so Room reaches them through the getter and setter pair that
 * each one has. For the boolean isCollection these are isCollection() and setCollection().
 * toString prints idx and every column, quoting the string columns, which makes a row readable in
 * logs.
 */
package com.galvivio.zzcommon.source.other.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "GameData")
public class GameData implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public long idx;

    /**
     * type, gameType and subType are three separate int columns; this class assigns no meaning to
     * their values, so each one must be set and queried as its own column.
     */
    @ColumnInfo(name = "type")
    private int type;//游戏类型
    @ColumnInfo(name = "channel_id")
    private int channelId;
    @ColumnInfo(name = "create_date")
    private String createDate;
    @ColumnInfo(name = "game_code")
    private String gameCode;//游戏编码
    /**
     * gameId is a plain column with no unique constraint here, so the same game can be stored more
     * than once under different idx values.
     */
    @ColumnInfo(name = "game_id")
    private int gameId;
    @ColumnInfo(name = "game_name")
    private String gameName;//游戏名称
    @ColumnInfo(name = "game_type")
    private int gameType;
    @ColumnInfo(name = "hot")
    private int hot;
    /**
     * jackpot is stored as an int column.
     */
    @ColumnInfo(name = "jackpot")
    private int jackpot;//游戏奖池
    @ColumnInfo(name = "logo")
    private String logo;
    @ColumnInfo(name = "mer_game_name")
    private String merGameName;
    @ColumnInfo(name = "operator")
    private String operator;
    @ColumnInfo(name = "status")
    private int status;
    @ColumnInfo(name = "sub_type")
    private int subType;
    /**
     * A boolean column, which Room stores as an integer 0 or 1; the field name keeps the "is"
     * prefix while the column is is_collection.
     */
    @ColumnInfo(name = "is_collection")
    private boolean isCollection;//是否是收藏的

    public int getType() {
        return type;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getGameCode() {
        return gameCode;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public int getGameType() {
        return gameType;
    }

    public int getHot() {
        return hot;
    }

    public int getJackpot() {
        return jackpot;
    }

    public String getLogo() {
        return logo;
    }

    public String getMerGameName() {
        return merGameName;
    }

    public String getOperator() {
        return operator;
    }

    public int getSubType() {
        return subType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This bean-style getter for the boolean isCollection is the accessor Room pairs with
     * setCollection.
     */
    public boolean isCollection() {
        return isCollection;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setJackpot(int jackpot) {
        this.jackpot = jackpot;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMerGameName(String merGameName) {
        this.merGameName = merGameName;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * The setter drops the "is" prefix, matching the boolean property naming that isCollection()
     * follows.
     */
    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    @Override
    public String toString() {
        // Concatenation prints a null string column as 'null' inside quotes, so a missing value
        // and the literal text "null" look the same in this output.
        return "GameData{" +
                "idx=" + idx +
                ", type=" + type +
                ", channelId=" + channelId +
                ", createDate='" + createDate + '\'' +
                ", gameCode='" + gameCode + '\'' +
                ", gameId=" + gameId +
                ", gameName='" + gameName + '\'' +
                ", gameType=" + gameType +
                ", hot=" + hot +
                ", jackpot=" + jackpot +
                ", logo='" + logo + '\'' +
                ", merGameName='" + merGameName + '\'' +
                ", operator='" + operator + '\'' +
                ", status=" + status +
                ", subType=" + subType +
                ", isCollection=" + isCollection +
                '}';
    }

}
