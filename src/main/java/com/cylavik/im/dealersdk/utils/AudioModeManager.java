/*
 * Switches voice playback between the loudspeaker and the earpiece from proximity sensor readings.
 * registerProximityListener must run first: it fetches the audio, USB and sensor services, and
 * until then every sensor event returns early. Events are throttled: one that arrives more than a
 * second after the last handled event runs at once, otherwise it replaces any pending event and
 * runs 100 ms later. A handled event does nothing while a USB audio device, wired headset or
 * Bluetooth headset is present. Otherwise the reading picks speaker or earpiece while
 * AudioRecorderUtils is playing, and the speaker when it is not. setSpeakerPhoneOn changes the
 * route only after PermissionManager accepts MODIFY_AUDIO_SETTINGS for the given Activity.
 */
package com.cylavik.im.dealersdk.utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;

import com.cylavik.im.model.comm.account.IMLibManager;
import com.tencent.mars.xlog.Log;

import permission.PermissionManager;


import java.util.Iterator;
import java.util.Map;

/**
 * 音频模式管理，处理扬声器的切换
 */

public class AudioModeManager {

    private static final String TAG = AudioModeManager.class.getSimpleName();
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private Activity mActivity;

    private AudioManager mAudioManager;
    private UsbManager mUsbManager;
    private OnSpeakerChangedListener mSpeakerChangedListener;

    /**
     * Time in milliseconds of the last handled event; execSensor writes it and the throttle in the
     * listener reads it.
     */
    private long mLastUpdateTime;
    private static final int EXEC_SENSOR = 17;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * manager has to be created on a thread that has one, such as the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == EXEC_SENSOR) {
                execSensor((SensorEvent) msg.obj);
            }
        }
    };

    /**
     * With this constructor no listener is set, so speaker changes are applied but not reported.
     */
    public AudioModeManager(Activity activity) {
        this.mActivity = activity;
    }

    public AudioModeManager(Activity activity, OnSpeakerChangedListener speakerChangedListener) {
        this.mActivity = activity;
        this.mSpeakerChangedListener = speakerChangedListener;
    }

    private SensorEventListener mProximityListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // mAudioManager is set only by registerProximityListener, so events that come before
            // registration are dropped.
            if (mAudioManager == null)
                return;
            // Example: with the last event handled at t=0, an event at t=1500 runs at once; one at
            // t=400 is posted for t=500, and a further event at t=450 removes it and is posted for
            // t=550, so only the newest event of a burst runs.
            if (System.currentTimeMillis() - mLastUpdateTime > 1000) {
                execSensor(event);
            } else {
                mHandler.removeMessages(EXEC_SENSOR);
                Message msg = Message.obtain();
                msg.what = EXEC_SENSOR;
                msg.obj = event;
                mHandler.sendMessageDelayed(msg, 100);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * 检测一下、看看是不是有连接的USB音频设备
     */
    private boolean detectUsbAudioDevice() {
        // The USB manager is null until registration, or when the service is missing; both count
        // as no device.
        if (mUsbManager == null)
            return false;
        try {
            // Walks every device, configuration and interface, and returns true on the first
            // interface of the USB audio class; any exception is logged and treated as no device.
            Map deviceMap = mUsbManager.getDeviceList();
            Iterator iterator = deviceMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry device = (Map.Entry) iterator.next();
                UsbDevice usbDevice = (UsbDevice) device.getValue();
                if (usbDevice != null) {
                    for (int i = 0; i < usbDevice.getConfigurationCount(); i++) {
                        UsbConfiguration configuration = usbDevice.getConfiguration(i);
                        if (configuration != null) {
                            for (int j = 0; j < configuration.getInterfaceCount(); j++) {
                                UsbInterface usbInterface = configuration.getInterface(j);
                                if (usbInterface != null) {
                                    if (UsbConstants.USB_CLASS_AUDIO == usbInterface.getInterfaceClass()) {
                                        Log.i(TAG,"has usb audio device");//存在usb音频设备
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        Log.i(TAG,"have no usb audio device");//没有usb音频设备
        return false;
    }

    private void execSensor(SensorEvent event) {
        // The time is recorded before the headset checks, so events skipped for a headset still
        // restart the throttle window.
        mLastUpdateTime = System.currentTimeMillis();
        if (detectUsbAudioDevice() || isHeadphonesPlugged() || isBlueToothHeadsetConnected()) {
            Log.i(TAG, "耳机已插入，设置距离传感器失效");
            return;
        }

        // The distance matters only during playback; with nothing playing, output always goes back
        // to the speaker.
        if (AudioRecorderUtils.getInstance().isPlaying()) {
            float distance = event.values[0];
            // A reading at or above the sensor's maximum range counts as nothing near the phone,
            // which selects the speaker; any closer reading selects the earpiece. mSensor is set
            // here because the listener is only registered after it was found.
            if (distance >= mSensor.getMaximumRange()) {
                setSpeakerPhoneOn(true);
                if (mSpeakerChangedListener != null) {
                    mSpeakerChangedListener.onSpeakerOn();
                }
            } else {
                setSpeakerPhoneOn(false);
                if (mSpeakerChangedListener != null) {
                    mSpeakerChangedListener.onSpeakerOff();
                }
                // After switching to the earpiece, playback is restarted if it is still running.
                if (AudioRecorderUtils.getInstance().isPlaying()) {
                    AudioRecorderUtils.getInstance().restart();
                }
            }
        } else {
            // On this path neither listener method is called.
            setSpeakerPhoneOn(true);
        }
    }

    /**
     * 判断是否插入耳机
     */
    private boolean isHeadphonesPlugged() {
        if (mAudioManager == null)
            return false;
        // GET_DEVICES_ALL lists both input and output devices; only wired headphones and wired
        // headsets count.
        AudioDeviceInfo[] audioDevices = mAudioManager.getDevices(AudioManager.GET_DEVICES_ALL);
        for (AudioDeviceInfo deviceInfo : audioDevices) {
            if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                return true;
            }
        }
        return false;
    }

    /**
     * 蓝牙耳机是否连接了当前设备
     */
    public boolean isBlueToothHeadsetConnected() {
        // Any state other than disconnected counts, including connecting and disconnecting. On a
        // device without Bluetooth getDefaultAdapter returns null, and the resulting exception is
        // logged, so the result stays false.
        boolean connected = false;
        try {
            connected = android.bluetooth.BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET) != BluetoothProfile.STATE_DISCONNECTED;
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        return connected;
    }

    /**
     * 注册传感器
     */
    public void registerProximityListener() {
        // The audio and USB managers are stored even when no proximity sensor exists, so the later
        // headset checks can still use them.
        mAudioManager = (AudioManager) IMLibManager.getInstance().getApplication().getSystemService(Context.AUDIO_SERVICE);
        mUsbManager = (UsbManager) IMLibManager.getInstance().getApplication().getSystemService(Context.USB_SERVICE);
        mSensorManager = (SensorManager) IMLibManager.getInstance().getApplication().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager == null) {
            return;
        }
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        if (mSensor == null) {
            return;
        }
        mSensorManager.registerListener(mProximityListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 设置播放器模式是扬声器还是耳机，扬声器和耳机切换的时候，同时调节音量
     */
    public void setSpeakerPhoneOn(final boolean on) {
        // The route changes only inside accept, so nothing changes if the permission is refused.
        // The method relies on mAudioManager already being set by registerProximityListener.
        PermissionManager.getInstance().requestPermission(mActivity, new PermissionManager.PermissionCallback() {
            @Override
            public void accept() throws SecurityException {
                if (on) {
                    mAudioManager.setSpeakerphoneOn(true);
                    // Speaker: normal mode, and the music stream is set to its own current level,
                    // which leaves its volume unchanged.
                    mAudioManager.setMode(AudioManager.MODE_NORMAL);

                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 0);
                } else {
                    mAudioManager.setSpeakerphoneOn(false);
                    // Earpiece: communication mode, with the voice-call stream raised to its
                    // maximum, so a maximum of 5 sets it to 5; flag 0 shows no volume UI.
                    mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

                    mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
                }
            }
        }, Manifest.permission.MODIFY_AUDIO_SETTINGS);

    }

    /**
     * 取消传感器监听
     */
    public void unregisterProximityListener() {
        // This removes the listener from every sensor it was registered for; if registration never
        // found a sensor manager, nothing happens.
        if (mSensorManager != null && mProximityListener != null) {
            mSensorManager.unregisterListener(mProximityListener);
        }
    }

    /**
     * Only the playing path in execSensor calls these methods, after the route has been requested.
     */
    public interface OnSpeakerChangedListener {
        //扬声器断开状态
        void onSpeakerOff();

        //扬声器开启状态
        void onSpeakerOn();
    }
}
