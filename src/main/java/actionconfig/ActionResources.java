package actionconfig;

import com.torsavex.awesome.socialize.model.SocializeModel.ActionModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The names the action sheet shows for actions the page gives no text; icons come from the page
 * (a type listed in defaultIcons gets its own placeholder, the others the common one).
 */
public class ActionResources {

    public static final Map<String, String> defaultNames = new HashMap<>();
    public static final Map<String, Integer> defaultIcons = new HashMap<>();

    static {
        defaultNames.put(ActionModel.TYPE_REFRESH, "刷新");
        defaultNames.put(ActionModel.TYPE_BACK, "返回");
        defaultNames.put(ActionModel.TYPE_CLOSE, "关闭");
        defaultNames.put(ActionModel.TYPE_SHARE_WX_FRIEND, "微信好友");
        defaultNames.put(ActionModel.TYPE_SHARE_WX_MOMENTS, "朋友圈");
        defaultNames.put(ActionModel.TYPE_SHARE_WX_AMP, "微信小程序");
        defaultNames.put(ActionModel.TYPE_SHARE_QQ_FRIEND, "QQ好友");
        defaultNames.put(ActionModel.TYPE_SHARE_QQ_MOMENTS, "QQ空间");
        defaultNames.put(ActionModel.TYPE_SHARE_SINA_WEIBO, "新浪微博");
        defaultNames.put(ActionModel.TYPE_COPY_LINK, "复制链接");
    }
}
