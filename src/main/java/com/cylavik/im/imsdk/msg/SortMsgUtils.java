/*
 * Orders lists of chat message entities by server message id, using creation time to break ties,
 * in either descending or ascending order. The two in-place methods pass an anonymous comparator
 * to Collections.sort, which reorders the caller's list. The copy variant sorts an array snapshot
 * and then rewrites the list's contents. A null or empty list is left untouched, and null elements
 * go first in descending order and last in ascending order.
 */
package com.cylavik.im.imsdk.msg;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortMsgUtils {

    private SortMsgUtils() {}

    /**
     * The holder is initialised only when getInstance first reads INSTANCE, so the JVM creates the
     * single instance lazily and only once.
     */
    private static class SingletonHolder {
        public static final SortMsgUtils INSTANCE = new SortMsgUtils();
    }

    /**
     * 获取单例模式对象
     */
    public static SortMsgUtils getInstance() {

        return SingletonHolder.INSTANCE;
    }
    /**
     * Sorts in place with the largest msgSvrId first; for ids 5 and 7 compare returns 1, so 7
     * comes before 5.
     */
    public void sortMsgsByDesc(List<ChatMsgEntity> list) {
        if (null != list && !list.isEmpty()) {
            Collections.sort(list, new Comparator<ChatMsgEntity>() {
                @Override
                public int compare(ChatMsgEntity fir, ChatMsgEntity sec) {
                    if (null != fir && null != sec) {
                        long firMsgSvrId = fir.getMsgSvrId();
                        long secMsgSvrId = sec.getMsgSvrId();
                        if (firMsgSvrId < secMsgSvrId) {
                            return 1;
                        }
                        // Equal ids fall back to creation time, also descending: under id 7, times
                        // 100 and 200 put the 200 message first. Only equal id and equal time
                        // return 0, and the stable sort keeps those in input order.
                        if (firMsgSvrId == secMsgSvrId) {
                            long firCreateTime = fir.getCreateTime();
                            long secCreateTime = sec.getCreateTime();
                            if (firCreateTime < secCreateTime) {
                                return 1;
                            }
                            if (firCreateTime == secCreateTime) {
                                return 0;
                            }
                        }
                        return -1;
                    }
                    if (null == fir && null == sec) {
                        return 0;
                    }
                    // A null first argument returns -1, so null entries gather at the front.
                    if (null == fir) {
                        return -1;
                    }
                    return 1;
                }
            });
        }
    }

    /**
     * Mirrors the descending sort: smallest msgSvrId first and earlier createTime first on ties,
     * so ids 7 and 5 compare to 1 and 5 goes ahead.
     */
    public void sortMsgsByAsc(List<ChatMsgEntity> list) {
        if (null != list && !list.isEmpty()) {
            Collections.sort(list, new Comparator<ChatMsgEntity>() {
                @Override
                public int compare(ChatMsgEntity fir, ChatMsgEntity sec) {
                    if (null != fir && null != sec) {
                        long firMsgSvrId = fir.getMsgSvrId();
                        long secMsgSvrId = sec.getMsgSvrId();
                        if (firMsgSvrId > secMsgSvrId) {
                            return 1;
                        }
                        if (firMsgSvrId == secMsgSvrId) {
                            long firCreateTime = fir.getCreateTime();
                            long secCreateTime = sec.getCreateTime();
                            if (firCreateTime > secCreateTime) {
                                return 1;
                            }
                            if (firCreateTime == secCreateTime) {
                                return 0;
                            }
                        }
                        return -1;
                    }
                    if (null == fir && null == sec) {
                        return 0;
                    }
                    // A null first argument returns 1 here, so nulls move to the end, the opposite
                    // of the descending sort.
                    if (null == fir) {
                        return 1;
                    }
                    return -1;
                }
            });
        }
    }

    /**
     * Gives the same ordering as sortMsgsByAsc, but sorts a separate array, so the list must
     * support clear and addAll.
     */
    public void sortCopyListMsgsByAsc(List<ChatMsgEntity> list) {
        if (null != list && !list.isEmpty()) {
            ChatMsgEntity[] tmpArray = new ChatMsgEntity[list.size()];
            // The returned array is kept because toArray may allocate a new one instead of filling
            // tmpArray.
            tmpArray = list.toArray(tmpArray);
            Arrays.sort(tmpArray, new Comparator<ChatMsgEntity>() {
                @Override
                public int compare(ChatMsgEntity fir, ChatMsgEntity sec) {
                    if (null != fir && null != sec) {
                        long firMsgSvrId = fir.getMsgSvrId();
                        long secMsgSvrId = sec.getMsgSvrId();
                        if (firMsgSvrId > secMsgSvrId) {
                            return 1;
                        }
                        if (firMsgSvrId == secMsgSvrId) {
                            long firCreateTime = fir.getCreateTime();
                            long secCreateTime = sec.getCreateTime();
                            if (firCreateTime > secCreateTime) {
                                return 1;
                            }
                            if (firCreateTime == secCreateTime) {
                                return 0;
                            }
                        }
                        return -1;
                    }
                    if (null == fir && null == sec) {
                        return 0;
                    }
                    if (null == fir) {
                        return 1;
                    }
                    return -1;
                }
            });
            // Clearing before addAll leaves the list with the same elements, now in ascending
            // order, rather than doubled.
            list.clear();
            list.addAll(Arrays.asList(tmpArray));
        }
    }
}
