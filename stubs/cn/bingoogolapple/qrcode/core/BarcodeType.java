// Stand-in for BGAQRCode's code kinds (the library is not served on Maven Central).
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ONE_DIMENSION, TWO_DIMENSION, ALL
}
