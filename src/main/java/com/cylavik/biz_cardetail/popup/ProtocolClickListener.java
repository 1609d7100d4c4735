/*
 * Handles the confirm button of ProtocolDialog. One click marks the protocol as accepted, sends
 * the signing request with the current city and coordinates, stores that the protocol need not be
 * shown again, and closes the dialog.
 */
package com.cylavik.biz_cardetail.popup;

import android.view.View;

import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.LocationStore;
import com.cylavik.cspsdk.api.ApiClient;

class ProtocolClickListener implements View.OnClickListener {

    final ProtocolDialog dialog;

    ProtocolClickListener(ProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Must be set before dismiss() on the last line, because ProtocolDismissListener reads
        // this static flag when the dialog closes and reports it as the confirm result.
        ProtocolDialog.protocolChecked = true;
        String latitude = LocationStore.getInstance().getLatitude();
        String longitude = LocationStore.getInstance().getLongitude();
        int cityId = CityManager.getInstance().getCityId();
        ApiClient.getInstance().signProtocol("1",
                cityId,
                latitude,
                longitude,
                new ConfirmProtocolCallback(this)
        );
        // Writes false under the stored key, so isProtocolRequired returns false on later checks.
        ProtocolDialog.clearProtocolFlag();
        dialog.dismiss();
    }
}
