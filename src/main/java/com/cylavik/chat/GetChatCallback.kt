/*
 * Handles the result of the getChat call that updateLabelDisplay makes after a remark change:
 * success logs and shows a toast confirming the remark was updated, and failure only logs the
 * message.
 */
package com.cylavik.chat

import com.syvetec.android.log.CspLog
import com.cylavik.biz_common.utils.ToastUtil2
import com.cylavik.im.imsdk.callback.GZChatCallBack
import com.cylavik.im.model.entity.greenEntity.GroupEntity
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Desc: 调用 getChat 标签更新回调
 */
class GetChatCallback : GZChatCallBack {
    override fun onSuccess(g: GroupEntity?) {
        AppMethodBeat.i(128996)
        CspLog.v("CspDealerChatActivity：getChat_onSuccess")
        ToastUtil2.show("备注修改成功")
        AppMethodBeat.o(128996)
    }

    override fun onFail(code: Int, message: String?) {
        AppMethodBeat.i(129000)
        CspLog.v("CspDealerChatActivity：getChat_onFail:message$message")
        AppMethodBeat.o(129000)
    }
}
