package com.galvivio.zzcommon.source.matchResult.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "MatchResultFilterBean")
public class MatchResultFilterBean {
    /**
     * With autoGenerate, leave idx at 0 on insert so that Room assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public long idx;//数据库主键

    @ColumnInfo(name = "event")
    private String event;

    @ColumnInfo(name = "event_id")
    private int eventId;

    public boolean isSelect = false;//是否选中

    public String getEvent() {
        return event;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
