/*
 * Describes one report photo for JSON: its id and URL, an alteration flag with a reject reason,
 * judgement bookkeeping (count, success, whether a result came back) and a local path. toString
 * prints part of this data.
 */
package com.torsavex.wuxian.saas.report.model.params;

import com.alibaba.fastjson.annotation.JSONField;

public class CarImageParam {

    @JSONField(name = "id")
    public int photoId;

    @JSONField(name = "url")
    public String url;

    @JSONField(name = "need_alter")
    public int needAlter; //0:无 1:提示可选择忽略 2:提示强制替换

    @JSONField(name = "reject_reason")
    public String rejectReason;

    /**
     * judgeCount starts at 0 and both judge flags start true, so a photo never judged reads as
     * having a successful result.
     */
    @JSONField(name = "judgeCount")
    public int judgeCount = 0;

    @JSONField(name = "judgeSuccess")
    public boolean judgeSuccess = true;

    // 是否获取过判断结果,不管失败或者成功
    @JSONField(name = "hasJudgeResult")
    public boolean hasJudgeResult = true;

    @JSONField(name = "localPath")
    public String localPath;

    /**
     * Prints the judgement fields and the URL only, leaving out id, local path, needAlter and
     * rejectReason.
     */
    @JSONField(serialize = false)
    @Override
    public String toString() {
        return "ImageEntity{" + "'," +
                "judgeCount=" + judgeCount +
                ",judgeSuccess=" + judgeSuccess +
                ",hasJudgeResult=" + hasJudgeResult +
                ", url='" + url +
                '}';
    }
}
