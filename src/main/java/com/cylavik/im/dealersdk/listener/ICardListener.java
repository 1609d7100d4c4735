/*
 * Callbacks of one card lookup: the card on success, or a failure message.
 */
package com.cylavik.im.dealersdk.listener;

import com.cylavik.im.model.remote.bean.CardInfo;

/** Result of DealerManager.getCardInfo. */
public interface ICardListener {
    void onGetCardSuccess(CardInfo cardInfo);

    void onGetCardFail(String errorMsg);
}
