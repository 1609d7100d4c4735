// Stand-in for vivo push: the result of turning push on (0 = success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
