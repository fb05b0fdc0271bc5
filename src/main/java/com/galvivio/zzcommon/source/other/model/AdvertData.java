/*
 * Room entity for the table "AdvertData", with each field mapped to a snake_case column. Rows are
 * keyed by the locally generated _id (idx) rather than by the id column, so no constraint declared
 * here stops two rows from sharing the same id.
 */
package com.galvivio.zzcommon.source.other.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "AdvertData")
public class AdvertData implements Serializable {
    /**
     * With autoGenerate, inserting an entity whose idx is 0 lets Room assign the next row id; idx
     * is kept separate from the id column.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public long idx;

    @ColumnInfo(name = "id")
    public int id;
    @ColumnInfo(name = "sort")
    public int sort;
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "content")
    public String content;
    @ColumnInfo(name = "images")
    public String images;
    @ColumnInfo(name = "gifs")
    public String gifs;
    @ColumnInfo(name = "videos")
    public String videos;
    @ColumnInfo(name = "status")
    public int status;
    @ColumnInfo(name = "image_key")
    public String imageKey;

    @ColumnInfo(name = "action_type")
    public int actionType;

    @ColumnInfo(name = "action_content")
    public String actionContent;

    @ColumnInfo(name = "action_title")
    public String actionTitle;

    @ColumnInfo(name = "category_id")
    public int categoryId;

    @ColumnInfo(name = "start_time")
    public long startTime;

    @ColumnInfo(name = "end_time")
    public long endTime;

}
