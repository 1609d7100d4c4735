/*
 * Wraps RSA key handling and PKCS#1-padded encryption in one lazily created singleton. Keys come
 * from generated pairs, from encoded PKCS#8 or X.509 bytes, or from decimal modulus and exponent
 * strings. getRsaAlgorithm builds a public key from the fixed modulusString and
 * publicExponentString, encrypts the session secret with it, and tells MarsServiceProxy whether
 * encryption is on.
 */
package com.cylavik.im.model.local.util;

import android.text.TextUtils;
import android.util.Base64;

import com.cylavik.im.wrapper.service.MarsServiceProxy;
import com.tencent.mars.xlog.Log;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    private static final String RSA           = "RSA";

    /**
     * Decimal digits of the fixed RSA modulus; only the leading 308 characters are used, as
     * getModulusString shows.
     */
    public static final String  modulusString = "9351495906057067646597722337524302512052528995828751275285562735646295172130103174046220850261086118840384592969193603199629713697103797486514064853076765351643004076743743796637387226027354608340191135578183970179932188714796844032797330199908869311862579170724650522686205402012659143921031908669059590331797";
    public static final String  publicExponentString = "65537";

    /**
     * The Transformation.
     */
    public static final String  TRANSFORMATION = "RSA/None/PKCS1Padding";

    /**
     * The UTF 8 charset.
     */
    public static final Charset UTF8           = Charset.forName("UTF-8");

    /**
     * The holder class defers creating the instance until the first call, and JVM class
     * initialization makes that creation happen once.
     */
    public static RSAUtils getInstance() {
        return RSAUtilHolder.sInstance;
    }

    private static final class RSAUtilHolder {
        private static final RSAUtils sInstance = new RSAUtils();
    }

    private String getModulusString() {
        // Only characters 0 to 307 become the modulus, so edits to modulusString past that index
        // do not change the key; a string shorter than 308 characters would throw
        // StringIndexOutOfBoundsException.
        return modulusString.substring(0, 308);
    }

    /**
     * NO_WRAP means the input is expected as one line with no line breaks, matching what
     * base64Encode produces.
     */
    public byte[] base64Decode(String base64) {
        return Base64.decode(base64, Base64.NO_WRAP);
    }

    public String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * keySize is the modulus length in bits, for example 1024 in test, and each call returns a new
     * random pair.
     */
    public KeyPair buildKeyPair(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(RSA);
        keyPairGenerator.initialize(keySize);
        return keyPairGenerator.genKeyPair();
    }

    /**
     * Uses TRANSFORMATION so mode and padding are explicit rather than the provider default.
     */
    public byte[] decrypt(PrivateKey privateKey, byte[] encryptedBytes) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(encryptedBytes);
    }

    /**
     * privateKey must be PKCS#8 DER bytes, such as getPrivateKey(KeyPair) returns; any other
     * format makes generatePrivate throw InvalidKeySpecException.
     */
    public byte[] decryptByPrivateKey(byte[] encryptedBytes, byte[] privateKey) throws Exception {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKey);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        PrivateKey pk = keyFactory.generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, pk);
        return cipher.doFinal(encryptedBytes);
    }

    public byte[] encrypt(PublicKey publicKey, String clearTextMessage) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // With PKCS#1 padding, doFinal rejects UTF-8 input longer than the modulus size in bytes
        // minus 11.
        return cipher.doFinal(clearTextMessage.getBytes(UTF8));
    }

    /**
     * encryptedBytes is the input to encrypt; publicKey must be X.509 bytes, such as getEncoded()
     * on a public key returns.
     */
    public byte[] encryptByPublicKey(byte[] encryptedBytes, byte[] publicKey) throws Exception {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        PublicKey pk = keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, pk);
        return cipher.doFinal(encryptedBytes);
    }

    public KeyPair generateRSAKeyPair(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(RSA);
        keyPairGenerator.initialize(keySize);
        return keyPairGenerator.genKeyPair();
    }

    public byte[] getPrivateKey(KeyPair keyPair) {
        // getEncoded on an RSA private key gives PKCS#8 bytes that decryptByPrivateKey accepts;
        // the cast throws ClassCastException for non-RSA keys.
        return ((RSAPrivateKey) keyPair.getPrivate()).getEncoded();
    }

    public byte[] getPublicKey(KeyPair keyPair) {
        return ((RSAPublicKey) keyPair.getPublic()).getEncoded();
    }

    /**
     * When flag is true, it joins the stored random key and the link key, encrypts their UTF-8
     * bytes with the fixed public key and Base64-encodes the result. A false flag or any exception
     * leaves sec empty, which turns MarsServiceProxy encryption off; a non-empty sec turns it on.
     * Both branches pass getSecretKey(), which is null unless getRandomKey has run, here or
     * earlier.
     */
    public String getRsaAlgorithm(boolean flag) {
        String sec = "";
        if (flag) {
            try {
                PublicKey pk = (RSAPublicKey) getPublicKey(getModulusString(), publicExponentString);
                String sc = SpKeyUtils.getInstance().getRandomKey() + MarsServiceProxy.getInstance().getLinkKey();
                Log.i("RSAUtils", "sec data length=" + sc.length());
                // pk is encoded to X.509 bytes because encryptByPublicKey takes encoded keys; if
                // sc is too long for PKCS#1, doFinal throws and sec stays empty.
                sec = base64Encode(encryptByPublicKey(sc.getBytes("UTF-8"), pk.getEncoded()));
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace("RSAUtils", e, "");
            }
        }
        if(TextUtils.isEmpty(sec)){
            MarsServiceProxy.getInstance().setEncryption(false, SpKeyUtils.getInstance().getSecretKey());
        } else {
            MarsServiceProxy.getInstance().setEncryption(true, SpKeyUtils.getInstance().getSecretKey());
        }

        Log.i("RSAUtils", "sec =" + sec);
        return sec;
    }

    /**
     * Builds and discards a 1024-bit pair, then prints the fixed public key, its parts and the
     * Base64 ciphertext of "Hello". The ciphertext differs on each run because PKCS#1 padding is
     * random.
     */
    public void test() throws Exception {
        buildKeyPair(1024);
        RSAPublicKey publicKey = (RSAPublicKey) getPublicKey(getModulusString(), publicExponentString);
        System.out.println(publicKey);
        System.out.println(publicKey.getModulus());
        System.out.println(publicKey.getPublicExponent());
        byte[] text = encrypt(publicKey, "Hello");
        System.out.println(base64Encode(text));

    }

    /**
     * Both strings are parsed as base-10 BigIntegers, so a non-numeric string throws
     * NumberFormatException before any key is built.
     */
    public PrivateKey getPrivateKey(String privateModulusString, String privateExponentString) throws Exception {
        BigInteger modulus = new BigInteger(privateModulusString);
        BigInteger privateExponent = new BigInteger(privateExponentString);
        RSAPrivateKeySpec privateKeySpec = new RSAPrivateKeySpec(modulus, privateExponent);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        return keyFactory.generatePrivate(privateKeySpec);
    }

    public PublicKey getPublicKey(String publicModulusString, String publicExponentString) throws Exception {
        BigInteger modulus = new BigInteger(publicModulusString);
        BigInteger publicExponentBigInteger = new BigInteger(publicExponentString);
        RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(modulus, publicExponentBigInteger);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        return keyFactory.generatePublic(publicKeySpec);
    }
}
