/*
 * Builds context-menu entries for a message. Each action constant maps to a MenuBean with the same
 * numeric item id and a fixed label. getMenuList turns a chosen sequence of actions into a list of
 * those beans, in the order given. Instances come from a lazily initialized holder singleton.
 */
package com.cylavik.im.dealersdk.helper;

import com.cylavik.im.dealersdk.entity.MenuBean;

import java.util.ArrayList;
import java.util.List;

public class LongTextMsgHelper {
    private static final String TAG = LongTextMsgHelper.class.getSimpleName();

    private LongTextMsgHelper(){}

    public static LongTextMsgHelper getInstance(){
        return LongTextMsgHelper.LongTextMsgHelperHolder.sInstance;
    }

    /**
     * Action codes 0 to 7. getMenuBean writes each code back as a literal item id, so changing a
     * value here without changing the matching setItemId literal breaks the link between action
     * and id.
     */
    public static final int MSG_COPY = 0;
    public static final int MSG_FORWARD = 1;
    public static final int MSG_QUOTE = 2;
    public static final int MSG_RECALL = 3;
    public static final int MSG_MORE = 4;
    public static final int MSG_DELETE = 5;
    public static final int MSG_COLLECT = 6;
    public static final int MSG_TRANSLATE = 7;

    public static class LongTextMsgHelperHolder{
        private static LongTextMsgHelper sInstance = new LongTextMsgHelper();

        private LongTextMsgHelperHolder(){}
    }

    /**
     * Any id outside 0..7 matches no case and returns a MenuBean with no item id or name set.
     */
    public MenuBean getMenuBean(int id){
        MenuBean menuBean = new MenuBean();
        switch (id){
            case MSG_COPY:
                menuBean.setItemId(0);
                menuBean.setItemName("\u590d\u5236");
                break;
            case MSG_FORWARD:
                menuBean.setItemId(1);
                menuBean.setItemName("\u8f6c\u53d1");
                break;
            case MSG_QUOTE:
                menuBean.setItemId(2);
                menuBean.setItemName("\u5f15\u7528");
                break;
            case MSG_RECALL:
                menuBean.setItemId(3);
                menuBean.setItemName("\u64a4\u56de");
                break;
            case MSG_MORE:
                menuBean.setItemId(4);
                menuBean.setItemName("\u66f4\u591a");
                break;
            case MSG_DELETE:
                menuBean.setItemId(5);
                menuBean.setItemName("\u5220\u9664");
                break;
            case MSG_COLLECT:
                menuBean.setItemId(6);
                menuBean.setItemName("\u6536\u85cf");
                break;
            case MSG_TRANSLATE:
                menuBean.setItemId(7);
                menuBean.setItemName("\u8f6c\u6362\u4e3a\u6587\u5b57\uff08\u4ec5\u666e\u901a\u8bdd\uff09");
                break;
        }

        return menuBean;
    }

    /**
     * Returns a raw List of MenuBean. Null or empty varargs give an empty list, and duplicate ids
     * give separate, duplicate beans; for example, getMenuList(0, 1, 0) yields three entries with
     * item ids 0, 1 and 0.
     */
    public List getMenuList(int ...ids){
        List list = new ArrayList();
        if (ids != null && ids.length > 0){
            for (int i = 0; i < ids.length; i++){
                list.add(getMenuBean(ids[i]));
            }
        }

        return list;
    }
}
