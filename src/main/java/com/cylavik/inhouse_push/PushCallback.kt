package com.cylavik.inhouse_push

import inhouse.InHousePushModel as PushModel

/**
 * Told when a push card is gone (closed, or refused to show), with the card's model.
 */
interface PushCallback {
    fun onDismiss(model: PushModel)
}
