/*
 * Builds the data for the live permission guide page as two segments: first a header holding only
 * the long-connection code, then one row per entry of ROWS. Each row carries its title, subtitle,
 * permission group and current status. Statuses are read while the model is built, so each call
 * reflects the device as it is then. isAllowed hands the overall check to LiveShowPermissionUtils.
 */
package com.cylavik.liveshow.permission;

import com.cylavik.liveshow.utils.LiveShowPermissionUtils;
import com.cylavik.tech.permission.runtime.Permission;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionHeaderItem;
import com.cylavik.tech.permission.runtime.ui.remote.PermissionListModel;

import java.util.ArrayList;

/** The live permission guide's rows: the long link's state, then what the live calls need. */
public class PermissionConstants {

    /** The notice row's status lines: notices off, the calls' channel closed, notices on. */
    public static final String[] permissionStatuses = {"通知未开启", "视频看车通知已关闭", "通知已开启"};

    /**
     * Each entry is {code, title, subtitle}. The code is the key for both the
     * Permission.PermissionGroup lookup and LiveShowPermissionUtils.checkStatus, so a new row
     * needs a code that both accept. Array order is row order.
     */
    private static final String[][] ROWS = {
            {"notification", "通知", "接收买家的视频看车呼叫"},
            {"bgRunning", "后台运行", "退到后台时保持在线，不错过呼叫"},
            {"foregroundService", "消息栏展示", "在消息栏常驻，保持接听"},
            {"camera", "相机", "直播和视频看车时拍摄车辆"},
            {"microphone", "麦克风", "直播和视频看车时与买家通话"},
    };

    /** Every row of the guide was allowed when last read. */
    public static boolean isAllowed() {
        return LiveShowPermissionUtils.isAllAllowed();
    }

    public static PermissionListModel getPermissionListModel() {
        PermissionListModel model = new PermissionListModel();
        model.pageTitle = "视频看车权限";
        model.segments = new ArrayList<>();
        PermissionListModel.HeaderSegment header = new PermissionListModel.HeaderSegment();
        header.header = new PermissionHeaderItem();
        header.header.code = "longConnection";
        // Template 1 is used for the header segment and template 2 for the row list. Segments
        // appear in the order they are added, so the header comes before the rows.
        model.segments.add(segment(1, header));
        PermissionListModel.PermissionSegment rows = new PermissionListModel.PermissionSegment();
        rows.list = new ArrayList<>();
        for (String[] row : ROWS) {
            PermissionGroupItem item = new PermissionGroupItem();
            item.code = row[0];
            item.title = row[1];
            item.subTitle = row[2];
            item.groupModel = Permission.PermissionGroup.getGroupBasedOnCode(row[0]);
            item.status = LiveShowPermissionUtils.checkStatus(row[0]);
            rows.list.add(item);
        }
        model.segments.add(segment(2, rows));
        return model;
    }

    /**
     * Pairs a payload with its template number. data is typed Object, so nothing here checks that
     * the payload matches the template.
     */
    private static PermissionListModel.Segment segment(int template, Object data) {
        PermissionListModel.Segment segment = new PermissionListModel.Segment();
        segment.template = template;
        segment.data = data;
        return segment;
    }
}
