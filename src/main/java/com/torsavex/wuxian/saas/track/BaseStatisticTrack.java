/*
 * Base class for tracks. It adds the common SaaS parameters to every event at construction and
 * offers helpers that add a map of params or a generated mti string. putMti builds the mti from a
 * page key and an MtiModel through MtiUtil, then adds the model's extra map and the page key.
 */
package com.torsavex.wuxian.saas.track;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

public abstract class BaseStatisticTrack extends StatisticTrack {

    private static final String TAG = "BaseStatisticTrack";
    public static final String TRACK_MTI = "mti";

    /**
     * 重写构造函数，增加SaasSDK中公共参数的添加
     *
     * @param trackType        事件类型
     * @param configEntityType 事件的分类type
     * @param eventId          eventId事件ID
     * @param pageKey          pageKey区分是哪个页面上的事件。
     */
    public BaseStatisticTrack(final StatisticTrackType trackType, final PageTypeProvider configEntityType,
                              final int eventId, final String pageKey) {
        super(trackType, configEntityType, eventId, pageKey);
        // Runs after the superclass constructor, so the common params are present before callers
        // add their own.
        addCommonParams();
    }

    /**
     * 上报公共参数
     */
    public void addCommonParams() {
        final SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
        // With no SaaS params set, the track carries only what callers add.
        if (saasParams != null) {
            putParams("clue_id", String.valueOf(saasParams.getClueId()));
            putParams("task_id", String.valueOf(saasParams.getTaskId()));
            putParams("scene_id", saasParams.getSceneId());
            putParams("can_modify", String.valueOf(saasParams.canModify()));
            putParams("is_alter", String.valueOf(saasParams.getIsAlert()));
            putMapParams(saasParams.getHeaderMap());
        }
    }

    public void addCurrentMtiParameter(final String data) {
        putParams(TRACK_MTI, data);
    }

    @Override
    public void asyncCommit() {
        super.asyncCommit();
    }

    public BaseStatisticTrack putMapParams(final Map<String, String> param) {
        // A map that SaasUtil.isEmpty treats as empty adds nothing; the track is returned for
        // chaining.
        if (!SaasUtil.isEmpty(param)) {
            for (final Map.Entry<String, String> paramEntry : param.entrySet()) {
                putParams(paramEntry.getKey(), paramEntry.getValue());
            }
        }
        return this;
    }

    /**
     * manual putting MTI
     *
     * @param pageKey  page key
     * @param mtiModel manual model
     */
    public BaseStatisticTrack putMti(final String pageKey, final MtiModel mtiModel) {
        // Missing input is logged and the track is returned unchanged, with no mti or extras
        // added.
        if (TextUtils.isEmpty(pageKey) || mtiModel == null) {
            LogUtil.d(TAG, "pageKey or mtiModel cannot be empty");
            return this;
        }
        // If Mti has no config, MtiUtil returns an empty string, and that empty string is still
        // put under "mti".
        addCurrentMtiParameter(MtiUtil.generateMtiString(pageKey, mtiModel));
        putMapParams(mtiModel.extra);
        putParams("PageKey", pageKey);
        return this;
    }
}
