/*
 * Wraps a list of dialog entries, each a DataBean carrying display content, action, targeting,
 * scheduling and audit fields behind plain accessors. The outer accessors are named getData and
 * setData but read and write the field list, so anything that maps by field name sees "list" while
 * accessor-based code sees "data". Five DataBean fields (showClientArray, startTime, endTime,
 * lastUpdate, userLevelArray) are typed Object and keep whatever value they are given.
 * categoryName and sort have getters but no setters, and isSeo68 is a public field with no
 * accessors.
 */
package com.galvivio.zzcommon.source.other.model;

import java.util.List;

public class DialogCommonResult {

    /**
     * Stays null until setData is called or the field is filled directly, so callers of getData
     * must handle null as well as an empty list.
     */
    private List<DataBean> list;

    public List<DataBean> getData() {
        return list;
    }

    public void setData(List<DataBean> data) {
        this.list = data;
    }

    /**
     * Static nested class, so entries can be created without an outer DialogCommonResult instance.
     */
    public static class DataBean {

        private int id;
        private String name;
        private int contentType;
        private String bgImage;
        private String content;
        private String userLevel;
        private int showType;
        private int actionType;
        private String actionTarget;
        private int dialogType;
        private int status;
        private int showTimes;
        private String showClient;
        /**
         * Typed Object, like startTime, endTime, lastUpdate and userLevelArray, so a string,
         * number or collection is stored unchanged and callers must check the runtime type before
         * converting it.
         */
        private Object showClientArray;
        private Object startTime;//开始时间
        private Object endTime;//结束时间
        private int userType;
        private String summary;
        /**
         * Unlike startTime and endTime, createTime is a primitive long and reads as 0 when it was
         * never set.
         */
        private long createTime;
        private String creator;
        private Object lastUpdate;
        private String lastOperator;
        /**
         * No setter exists for categoryName, so it can only be filled by assigning the field
         * directly, for example by a field-based mapper; otherwise getCategoryName returns null.
         */
        private String categoryName;
        private Object userLevelArray;
        /**
         * Public flag with no accessors; it starts false and is read or written directly on the
         * field.
         */
        public boolean isSeo68 = false;

        /**
         * Explicitly initialised to 0 and lacking a setter, so getSort returns 0 for any entry
         * whose field was never written directly.
         */
        private int sort = 0;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getBgImage() {
            return bgImage;
        }

        public void setBgImage(String bgImage) {
            this.bgImage = bgImage;
        }

        public String getContent() {
            return content;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }


        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public String getActionTarget() {
            return actionTarget;
        }

        public void setActionTarget(String actionTarget) {
            this.actionTarget = actionTarget;
        }

        public int getDialogType() {
            return dialogType;
        }

        public void setDialogType(int dialogType) {
            this.dialogType = dialogType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getShowTimes() {
            return showTimes;
        }

        public void setShowTimes(int showTimes) {
            this.showTimes = showTimes;
        }

        public String getShowClient() {
            return showClient;
        }

        public void setShowClient(String showClient) {
            this.showClient = showClient;
        }

        public Object getShowClientArray() {
            return showClientArray;
        }

        public void setShowClientArray(Object showClientArray) {
            this.showClientArray = showClientArray;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public Object getLastUpdate() {
            return lastUpdate;
        }

        public void setLastUpdate(Object lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public String getLastOperator() {
            return lastOperator;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setLastOperator(String lastOperator) {
            this.lastOperator = lastOperator;
        }

        public Object getUserLevelArray() {
            return userLevelArray;
        }

        public void setUserLevelArray(Object userLevelArray) {
            this.userLevelArray = userLevelArray;
        }

        /**
         * Returns 0 for entries that never received a sort value, so ordering by it puts such
         * entries together at 0.
         */
        public int getSort() {
            return sort;
        }
    }
}
