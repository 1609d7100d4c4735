/*
 * Callbacks of one label lookup: the labels, or a failure with no details.
 */
package com.cylavik.im.dealersdk.listener;

import com.cylavik.im.model.remote.bean.LabelsEntity;

/** Result of DealerManager.getLabels. */
public interface ILabelsListener {
    void onLabelsBack(LabelsEntity labelsEntity);

    void onLabelsFail();
}
