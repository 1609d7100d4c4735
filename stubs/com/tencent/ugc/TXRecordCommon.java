// Stand-in for LiteAV's TXRecordCommon: the recorder's listener type.
package com.tencent.ugc;

public class TXRecordCommon {
    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, android.os.Bundle param);
    }
}
