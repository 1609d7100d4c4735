// Stand-in for the Baidu location SDK: request options. The stand-in client reads the mode only; the
// address, description, POI and scan options ask for Baidu's server data, which it does not have.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    LocationMode mode = LocationMode.Hight_Accuracy;

    public void setLocationMode(LocationMode mode) { this.mode = mode; }
    public void setCoorType(String coorType) { }
    public void setScanSpan(int scanSpan) { }
    public void setIsNeedAddress(boolean b) { }
    public void setIsNeedLocationDescribe(boolean b) { }
    public void setNeedDeviceDirect(boolean b) { }
    public void setLocationNotify(boolean b) { }
    public void setIgnoreKillProcess(boolean b) { }
    public void setIsNeedLocationPoiList(boolean b) { }
    public void SetIgnoreCacheException(boolean b) { }
    public void setOpenGps(boolean b) { }
    public void setIsNeedAltitude(boolean b) { }
}
