/*
 * Sorts lists of ChatMsgEntity in place by server id, with creation time breaking ties. Nulls go
 * last in the ascending sorts and first in the descending one. For ids 5, 3, 5 with times 2, 9, 1,
 * ascending gives (3,9), (5,1), (5,2) and descending gives the reverse. The copy-based variant
 * sorts an array and then rewrites the list, so the list must support clear and addAll.
 */
package com.cylavik.im.imsdk.live;

import com.cylavik.im.model.entity.ChatMsgEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortMsgUtils {
    /**
     * Returns the one shared instance; the methods keep no state, so it can be shared across
     * threads as long as callers do not share a list.
     */
    public static SortMsgUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 复制为数组后按 MsgSvrId、CreateTime 升序排序，再写回列表，null 排在最后
     *
     * @param list
     */
    public void sortCopyListMsgsByAsc(List<ChatMsgEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Arrays.sort on objects is stable, so elements with equal id and time keep their original
        // relative order.
        final ChatMsgEntity[] messages = list.toArray(new ChatMsgEntity[list.size()]);
        Arrays.sort(messages, new Comparator<ChatMsgEntity>() {
            @Override
            public int compare(ChatMsgEntity o1, ChatMsgEntity o2) {
                // Null checks come first so getMsgSvrId is never called on a null element.
                if (o1 == null && o2 == null) {
                    return 0;
                }
                if (o1 == null) {
                    return 1;
                }
                if (o2 == null) {
                    return -1;
                }
                // Compared with relational operators instead of subtraction, so very large or
                // negative longs cannot overflow into a wrong sign.
                long start = o1.getMsgSvrId();
                long end = o2.getMsgSvrId();
                if (start > end) {
                    return 1;
                } else if (start == end) {
                    start = o1.getCreateTime();
                    end = o2.getCreateTime();
                    if (start > end) {
                        return 1;
                    } else if (start == end) {
                        return 0;
                    }
                    return -1;
                } else {
                    return -1;
                }
            }
        });
        // The list is emptied and refilled from the sorted array; if another thread changes it in
        // between, those changes are lost.
        list.clear();
        list.addAll(Arrays.asList(messages));
    }

    /**
     * 按 MsgSvrId、CreateTime 升序排序，null 排在最后
     *
     * @param list -
     */
    public void sortMsgsByAsc(List<ChatMsgEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Same ordering as sortCopyListMsgsByAsc, but sorts the list directly through
        // Collections.sort.
        Collections.sort(list, new Comparator<ChatMsgEntity>() {
            @Override
            public int compare(ChatMsgEntity o1, ChatMsgEntity o2) {
                if (o1 == null && o2 == null) {
                    return 0;
                }
                if (o1 == null) {
                    return 1;
                }
                if (o2 == null) {
                    return -1;
                }
                long start = o1.getMsgSvrId();
                long end = o2.getMsgSvrId();
                if (start > end) {
                    return 1;
                } else if (start == end) {
                    start = o1.getCreateTime();
                    end = o2.getCreateTime();
                    if (start > end) {
                        return 1;
                    } else if (start == end) {
                        return 0;
                    }
                    return -1;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 按 MsgSvrId、CreateTime 降序排序，null 排在最前
     *
     * @param list -
     */
    public void sortMsgsByDesc(List<ChatMsgEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Collections.sort(list, new Comparator<ChatMsgEntity>() {
            @Override
            public int compare(ChatMsgEntity o1, ChatMsgEntity o2) {
                if (o1 == null && o2 == null) {
                    return 0;
                }
                // Reversed null handling: a null compares as smaller, so nulls move to the front.
                if (o1 == null) {
                    return -1;
                }
                if (o2 == null) {
                    return 1;
                }
                long start = o1.getMsgSvrId();
                long end = o2.getMsgSvrId();
                // Reversed test: a smaller id returns 1, so larger ids and later times come first.
                if (start < end) {
                    return 1;
                } else if (start == end) {
                    start = o1.getCreateTime();
                    end = o2.getCreateTime();
                    if (start < end) {
                        return 1;
                    } else if (start == end) {
                        return 0;
                    }
                    return -1;
                } else {
                    return -1;
                }
            }
        });
    }

    private static class SingletonHolder {
        public final static SortMsgUtils INSTANCE = new SortMsgUtils();
    }

    private SortMsgUtils() {
    }
}
