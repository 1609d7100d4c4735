/*
 * Abstract base for peer rows in an expandable multi-item adapter from the
 * BaseRecyclerViewAdapterHelper library. Subclasses supply the id, name, pinyin, category and one
 * of the TYPE_ constants. This class keeps display and search state that all peers share: level, a
 * has-more flag, search mode, title, matched string, avatar and an offline flag. Parcelable is
 * declared here, but subclasses must implement the parcelling.
 */
package com.cylavik.im.model.entity.greenEntity;

import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class PeerEntity extends AbstractExpandableItem<PeerEntity> implements MultiItemEntity, Parcelable {

    /**
     * Values returned by getType; for example, GroupRobotEntity uses TYPE_GROUP_ROBOT (6).
     */
    public static final int TYPE_USER = 1;
    public static final int TYPE_DEPARTMENT = 2;
    public static final int TYPE_GROUP = 3;
    public static final int TYPE_OFFICIAL_GROUP = 4;
    public static final int TYPE_MICRO_APP = 5;
    public static final int TYPE_GROUP_ROBOT = 6;

    /**
     * Values for setSearchMode; this class only stores the chosen value and never reads it.
     */
    public static final int SEARCH_CONTACT_NAME = 1;
    public static final int SEARCH_GROUP_NAME = 2;
    public static final int SEARCH_GROUP_MEMBER = 3;

    /**
     * Nesting depth reported to the expandable adapter; it stays 0 unless setLevel changes it.
     */
    private int level = 0;

    private boolean mHasMore;

    private int searchMode;

    private String mTitle;

    private String matchedStr;

    private String avatar;

    private boolean isOffline;

    public abstract long getEntityId();

    public abstract String getName();

    public abstract String getNamePinYin();

    public abstract void setNamePinYin(String namePinYin);

    public abstract String getCategoryName();

    public abstract int getType();

    @Override
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Always returns 0, so the adapter sees every subclass as one view type whatever getType
     * returns.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * isHasMore and getHasMore return the same flag.
     */
    public boolean isHasMore() {
        return mHasMore;
    }

    public boolean getHasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public void setSearchMode(int mode) {
        this.searchMode = mode;
    }

    public int getSearchMode() {
        return searchMode;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMatchedStr() {
        return matchedStr;
    }

    public void setMatchedStr(String matchedStr) {
        this.matchedStr = matchedStr;
    }

    public String getAvatar(){
        return  avatar;
    }

    public void setAvatar(String avatar){
        this.avatar = avatar;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public boolean isOffline() {
        return isOffline;
    }

}
