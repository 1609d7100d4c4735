// Stand-in for the HF POS device module's connect-and-pay screen (started by name from
// HFPayActivity with payData, deviceAddress, deviceName, order_id and amount): it would connect to
// the chosen Bluetooth terminal and hand it the payment. No HF terminal answers on this device, so
// it says that the terminal could not be connected and returns RESULT_CANCELED (nothing is paid).
package com.cylavik.hfpay.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

public class ConnectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("deviceName");
        TextView text = new TextView(this);
        text.setText("正在连接 " + name);
        setContentView(text);
        text.post(() -> {
            Toast.makeText(this, "连接设备失败，请确认" + name + "已开机并在附近", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
