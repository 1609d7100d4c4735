// Stand-in for the Baidu location SDK: the listener base class the SDK's newer versions hand fixes to.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
