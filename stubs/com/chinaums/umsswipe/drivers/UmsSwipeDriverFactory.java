// Stand-in for the UMS card reader SDK (UMSSwipe; a device SDK, not rebuilt): called members only.
package com.chinaums.umsswipe.drivers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chinaums.umsswipe.api.UMSSwipeICC;
import com.chinaums.umsswipe.api.UMSSwipeICCDelegate;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Hashtable;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The reader driver for a driver id. No UMS card reader is attached to this device: whichever reader
 * is asked for, connecting reports that none was detected, unless a reader is switched on in reach
 * (readerInReach: its Bluetooth name; a card reader is a device, so only a test's own call puts one
 * there, with the card held to it and the PIN typed on it). Such a reader answers as a UMS reader
 * does: its id, its proof of the UMS host's time (a digest with its id), the card's stripe and the
 * PIN sealed with its key (AES, the key a digest of its id, which the UMS host can work out), no
 * printer.
 */
public class UmsSwipeDriverFactory {
    /** The name of the reader switched on in reach, the card number on the stripe held to it, the PIN typed. */
    public static volatile String readerInReach, cardInReader, pinTyped;

    public static UMSSwipeICC newDriverInstance(int driverId, Context context) {
        return new UMSSwipeICC() {
            private UMSSwipeICCDelegate delegate = new UMSSwipeDelegateAdaptor();
            private final Handler main = new Handler(Looper.getMainLooper());
            private String name;

            private boolean inReach() {
                return name != null && name.equals(readerInReach);
            }

            private String deviceId() {
                return "UMS" + digest(name).substring(0, 12).toUpperCase();
            }

            @Override
            public void setUMSSwipeDelegate(UMSSwipeICCDelegate delegate) {
                this.delegate = delegate;
            }

            @Override
            public void startBluetooth(String name, String identifier) {
                this.name = name;
                main.post(() -> {
                    if (inReach()) {
                        delegate.onDeviceConnected();
                    } else {
                        delegate.onNoDeviceDetected();
                    }
                });
            }

            @Override
            public void stopBluetooth() {
                name = null;
            }

            @Override
            public void getDeviceInfo() {
                Hashtable<String, String> info = new Hashtable<>();
                info.put("deviceId", inReach() ? deviceId() : "");
                info.put("isSupportedPrinter", "false");
                info.put("isSupportedRFID", "false");
                main.post(() -> {
                    if (inReach()) {
                        delegate.onReturnDeviceInfo(info);
                    } else {
                        delegate.onNoDeviceDetected();
                    }
                });
            }

            @Override
            public void authenticateDevice(String serverTime) {
                main.post(() -> {
                    if (inReach()) {
                        delegate.onReturnAuthenticateDeviceResult(digest(deviceId() + serverTime).substring(0, 16), deviceId());
                    } else {
                        delegate.onNoDeviceDetected();
                    }
                });
            }

            @Override
            public void updateRID(Operation operation, String value) {
                main.post(() -> delegate.onReturnUpdateRIDResult(inReach()));
            }

            @Override
            public void updateAID(Operation operation, String value) {
                main.post(() -> delegate.onReturnUpdateAIDResult(inReach()));
            }

            @Override
            public void getKsn() {
                Hashtable<String, String> ksn = new Hashtable<>();
                ksn.put("deviceId", inReach() ? deviceId() : "");
                main.post(() -> {
                    if (inReach()) {
                        delegate.onReturnKsn(ksn);
                    } else {
                        delegate.onDeviceDisconnected();
                    }
                });
            }

            /** The card held to the reader, read from its stripe: masked number, sealed track, service code. */
            @Override
            public void checkCard(PbocOption option, TransactionType type, Hashtable<String, String> params) {
                String pan = cardInReader;
                main.post(() -> {
                    if (!inReach()) {
                        delegate.onDeviceDisconnected();
                        return;
                    }
                    delegate.onWaitingForCard();
                    Hashtable<String, String> card = new Hashtable<>();
                    if (pan == null) {
                        delegate.onReturnCheckCardResult(CheckCardResult.NONE, card);
                        return;
                    }
                    String masked = pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
                    card.put("deviceId", deviceId());
                    card.put("maskedPAN", masked);
                    card.put("serviceCode", "101");
                    card.put("authData", masked);
                    card.put("encTrack2Ex", seal(pan + "=" + params.get("trackRandom")));
                    card.put("trackKsn", deviceId());
                    delegate.onReturnCheckCardResult(CheckCardResult.MCR, card);
                });
            }

            @Override
            public void requestPIN() {
                String pin = pinTyped;
                main.post(() -> {
                    if (pin == null) {
                        delegate.onReturnPINResult(PINResult.CANCEL, null, null);
                    } else {
                        delegate.onReturnPINResult(PINResult.ENTERED, deviceId(), seal(pin));
                    }
                });
            }

            @Override
            public void sendOnlineProcessResult(Hashtable<String, String> data) {
                main.post(() -> delegate.onReturnTransactionResult(TransactionResult.APPROVED, data));
            }

            @Override
            public void confirmTransaction() {
            }

            @Override
            public void resetUMSSwipe() {
            }

            @Override
            public void printInfo(int copies, String text) {
                main.post(() -> delegate.onReturnPrintInfoResult(PrintInfoResult.FAIL));
            }

            private String seal(String plain) {
                try {
                    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest(deviceId()).substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"));
                    return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
