/*
 * Maps an action name to the handler that serves it and binds the request to that handler. A
 * static table, filled once when the class loads, keys each handler by its action string. resolve
 * looks up the request's action and falls back to a fresh do-nothing handler when there is no
 * match. Callers then call dispatch on the returned handler, which checks the bound request and
 * runs it.
 */
package com.cylavik.biz_common.other.openapi;

import com.cylavik.biz_common.other.openapi.handler.ActivityListHandler;
import com.cylavik.biz_common.other.openapi.handler.BrowseHistoryHandler;
import com.cylavik.biz_common.other.openapi.handler.CarDetailHandler;
import com.cylavik.biz_common.other.openapi.handler.CollectionListHandler;
import com.cylavik.biz_common.other.openapi.handler.DefaultOpenApiHandler;
import com.cylavik.biz_common.other.openapi.handler.ExamReportHandler;
import com.cylavik.biz_common.other.openapi.handler.ExclusiveRecommendHandler;
import com.cylavik.biz_common.other.openapi.handler.HomePageHandler;
import com.cylavik.biz_common.other.openapi.handler.H5PageAction;
import com.cylavik.biz_common.other.openapi.handler.ImageDetailHandler;
import com.cylavik.biz_common.other.openapi.handler.ImageListHandler;
import com.cylavik.biz_common.other.openapi.handler.MessageCenterHandler;
import com.cylavik.biz_common.other.openapi.handler.OrderListHandler;
import com.cylavik.biz_common.other.openapi.handler.PdfHandler;
import com.cylavik.biz_common.other.openapi.handler.QuickCarHandler;
import com.cylavik.biz_common.other.openapi.handler.SelectCityHandler;
import com.cylavik.biz_common.other.openapi.handler.VehicleConfigAction;
import com.cylavik.biz_common.other.openapi.handler.WechatMiniProgramAction;

import java.util.HashMap;

public class OpenApiDispatcher extends BaseOpenApi {

    /**
     * Shared by every dispatcher instance, so each action name has a single handler object for the
     * whole process. Binding a request to it replaces whatever request it held before.
     */
    private static final HashMap<String, OpenApiHandler> handlers = new HashMap<>();

    static {
        handlers.put("openHome", new HomePageHandler());
        handlers.put("openWebview", new H5PageAction());
        handlers.put("carDetail", new CarDetailHandler());
        handlers.put("examReport", new ExamReportHandler());
        handlers.put("exclusiveRecommend", new ExclusiveRecommendHandler());
        handlers.put("activityList", new ActivityListHandler());
        handlers.put("allFastMarket", new QuickCarHandler());
        handlers.put("openPDF", new PdfHandler());
        handlers.put("openCarConfig", new VehicleConfigAction());
        handlers.put("openImgDetail", new ImageDetailHandler());
        handlers.put("openImgList", new ImageListHandler());
        handlers.put("messageCenter", new MessageCenterHandler());
        handlers.put("collectionList", new CollectionListHandler());
        handlers.put("openWXMiniProgram", new WechatMiniProgramAction());
        handlers.put("browseHistoryList", new BrowseHistoryHandler());
        handlers.put("openHistoryOrderList", new OrderListHandler());
        handlers.put("selectCity", new SelectCityHandler());
    }

    public OpenApiHandler resolve(OpenApiParams request) {
        // The lookup is exact and case-sensitive: 'openHome' matches, but 'openhome' falls through
        // to the default. A null request throws here, because getAction is called on it.
        OpenApiHandler handler = handlers.get(request.getAction());
        if (handler == null) {
            // Unknown actions get a new handler whose handle does nothing, so resolve never
            // returns null.
            handler = new DefaultOpenApiHandler();
        }
        // The request must be bound before dispatch, because dispatch returns early when no
        // request is set.
        handler.setRequest(request);
        return handler;
    }
}
