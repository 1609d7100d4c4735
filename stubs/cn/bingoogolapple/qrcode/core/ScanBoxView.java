// Stand-in for BGAQRCode's scan frame (the library is not served on Maven Central): keeps the tip shown under it.
package cn.bingoogolapple.qrcode.core;

public class ScanBoxView {
    private String tipText = "";

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
    }
}
