package com.cylavik.im.dealersdk.listener;

import com.cylavik.im.model.remote.bean.CardMsgBean;

/** Result of DealerManager.getTemplateCardInfo; the bean may be null. */
public interface ITemplateCardListener {
    void onGetTemplateCardSuccess(CardMsgBean cardMsgBean);

    void onGetTemplateCardFail(String errorCode, String errorMsg);
}
