/*
 * Keeps one process-wide AES key string in aesKey, protected at rest by an RSA public key. init3
 * opens a private preferences file and gets or creates the RSA key pair. It then either generates,
 * encrypts and stores a new AES key under "aes_key", or decrypts the stored one. When the RSA key
 * is missing, storing fails or decryption throws, aesKey falls back to defaultKey. Each branch
 * adds its own power of two to the shared status step, so callers can read getStatus() after init3
 * to see which path ran.
 */
package com.cylavik.spsecured;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.List;

public class SecuredManager {

    public static final String TAG = "SecuredManager";
    /**
     * Empty until init3 runs; afterwards it holds the generated, decrypted or default key.
     */
    public static String aesKey = "";
    private static final String defaultKey = AesKey.stringFromJNI();
    /**
     * Set only by init3, so getStoredAesKey and storeEncodedKey must not run before it.
     */
    private static SharedPreferences prefs;

    /**
     * 为 true 时输出调试日志
     */
    public static boolean debug = false;
    /**
     * Static and never reset, so a second init3 call adds its values onto the earlier step.
     */
    private static final InitStatusModel status = new InitStatusModel();


    private  static void encodeAesKey(String key, RSAPublicKey rsaKey){
        try {
            // Encrypts the key's default-charset bytes. The decrypt path in init3 rebuilds the
            // string with the same charset. On failure nothing is stored.
            byte[] aesKeyBytes = RsaKeyHelper.encrypt(key.getBytes(), rsaKey.getEncoded());
            String encodeKey = Base64Encoder.encode(aesKeyBytes);
            storeEncodedKey(encodeKey);
        } catch (Exception e) {
            getStatus().addMessage(String.format("encodeAESKey() Exception:%s", Log.getStackTraceString(e))) ;
            Log.e(TAG, "SecuredManager encodeAESKey error " + Log.getStackTraceString(e));
        }
    }

    private static String getStoredAesKey() {
        return  prefs.getString("aes_key", "");
    }

    public static InitStatusModel getStatus() {
        return status;
    }

    /**
     * Reuses the existing public key when present, otherwise generates a new pair. Any exception
     * is recorded in status and yields null, which init3 treats as having no RSA key.
     */
    private static RSAPublicKey getRsaKey(Context context) {
        try {
            RSAPublicKey rsaKey;
            if (RsaKeyHelper.hasKeyPair()) {
                rsaKey = (RSAPublicKey) RsaKeyHelper.getPublicKey();
                if (rsaKey != null) {
                    return rsaKey;
                }
            }
            KeyPair keyPair = RsaKeyHelper.generateKeyPair(context);
            rsaKey = (RSAPublicKey) keyPair.getPublic();
            return rsaKey;
        } catch (InvalidAlgorithmParameterException e) {
            getStatus().addMessage(String.format("getRSAKey() InvalidAlgorithmParameterException:%s", Log.getStackTraceString(e))) ;
            Log.e(TAG, "SecuredManager getRSAKey InvalidAlgorithmParameterException error " + Log.getStackTraceString(e));
        } catch (NoSuchProviderException e) {
            getStatus().addMessage(String.format("getRSAKey() NoSuchProviderException:%s", Log.getStackTraceString(e))) ;
            Log.e(TAG, "SecuredManager getRSAKey NoSuchProviderException error " + Log.getStackTraceString(e));
        } catch (NoSuchAlgorithmException e) {
            getStatus().addMessage(String.format("getRSAKey() NoSuchAlgorithmException:%s", Log.getStackTraceString(e))) ;
            Log.e(TAG, "SecuredManager getRSAKey NoSuchAlgorithmException error " + Log.getStackTraceString(e));
        } catch (Exception e) {
            getStatus().addMessage(String.format("getRSAKey() Exception:%s", Log.getStackTraceString(e))) ;
            Log.e(TAG, "SecuredManager getRSAKey Exception error " + Log.getStackTraceString(e));
        }
        return null;
    }


    public static void init3(Context context, String secret, boolean isDebug) {

        debug = isDebug;
        SecurityInitializer.getInstance().init(context, secret);


        prefs = context.getSharedPreferences("2d3c1236vc4", Context.MODE_PRIVATE);


        // 获取 RSA 公钥
        RSAPublicKey rsaKey = getRsaKey(context);

        // 获取已存储的 AES 密钥
        String encodeKey = getStoredAesKey();

        // 步骤1
        status.step ++;
        // 如果没有存储的 AES 密钥，则生成一个新的
        if (TextUtils.isEmpty(encodeKey)) {
            // On a first run with a working RSA key and a non-empty generated key, step = 1 + 2 +
            // 4 + 16 = 23. A later run that decrypts the stored key gives 1 + 64 = 65.
            status.step += 2;
            aesKey = AesKeyGenerator.generateKey();
            if (debug) {
                Log.d(TAG, "SecuredManager 第一次获取AES KEY为:" + "(length " + (aesKey == null ? 0 : aesKey.length()) + ")");
            }

            // 使用 RSA 公钥加密 AES 密钥并保存
            if (!TextUtils.isEmpty(aesKey) && rsaKey != null) {
                status.step += 4;
                encodeAesKey(aesKey, rsaKey);
                // apply() updates the in-memory preferences at once, so this read sees a value
                // only if encodeAesKey stored it without throwing.
                if (TextUtils.isEmpty(getStoredAesKey())) {
                    // The new key could not be stored, so fall back to the default key.
                    aesKey = defaultKey;
                }
            }
        }

        // 如果 RSA公钥为空
        if (rsaKey == null) {
            // With no stored key this gives step 1 + 2 + 8 = 11; with a stored key it gives 1 + 8
            // = 9.
            status.step += 8;
            aesKey = defaultKey;
            return;
        }
        // 使用新生成的 AES 密钥
        if (!TextUtils.isEmpty(aesKey) && TextUtils.isEmpty(encodeKey)) {
            status.step += 16;
            return;
        }
        if (TextUtils.isEmpty(aesKey) && TextUtils.isEmpty(encodeKey)) {
            // Reached when the generator returned null or empty. The default key is stored
            // encrypted so the next start takes the decrypt path.
            status.step += 32;
            aesKey = defaultKey;
            encodeAesKey(aesKey, rsaKey);
            return;
        }

        // 解密已存储的 AES 密钥
        try {

            status.step += 64;
            // The stored value is Base64 text of the RSA ciphertext, reversed here in the opposite
            // order from encodeAesKey.
            byte[] decodeBytes = RsaKeyHelper.decrypt(Base64Decoder.decode(encodeKey));
            aesKey = new String(decodeBytes);
            if (debug) {
                Log.d(TAG, "SecuredManager 解密 KEY为:" + "(length " + aesKey.length() + ")");
            }
        } catch (Exception e) {
            // A failed decrypt gives step 1 + 64 + 128 = 193 and leaves the stored preference
            // unchanged.
            status.step += 128;
            getStatus().addMessage(String.format("init() Exception:%s", Log.getStackTraceString(e))) ;
            Log.e(TAG, "SecuredManager decrypt error " + Log.getStackTraceString(e));
            aesKey = defaultKey;
        }
    }

    private static void storeEncodedKey(String encodeKey) {
        SharedPreferences sharedPreferences = prefs;
        sharedPreferences.getAll();
        sharedPreferences.edit()
                .putString("aes_key", encodeKey)
                .apply();
    }

    public static class InitStatusModel implements Serializable {
        int step; // initStep
        /**
         * 初始化过程中的信息，可作为异常原因，比如失败原因等
         */
        List<String> messages;

        public InitStatusModel() {
            this.step = 0;
            this.messages = new ArrayList<>();
        }

        public void addMessage(String message) {
            // Null or empty messages are dropped.
            if (!TextUtils.isEmpty(message)) {
                messages.add(message);
            }
        }

        public String getMessage() {
            // Returns the list's toString form, such as "[a, b]", or "[]" when nothing was
            // recorded.
            return messages.toString();
        }

        public int getStep() {
            return step;
        }
    }
}
