/*
 * Runs OCR on an image URL through one app-wide instance. startOcr checks the URL, and requestOcr
 * builds a parameter map with expiry, nonce, appkey, backend type, image URL and clue id. It signs
 * that map and sends it through KongRequest. On success, handlerResult turns the response's value
 * map into JSON text, wraps it with the type, URL and storage keys in an OcrResultModel, and
 * passes that to the caller's callback. The signature is the HMAC-SHA256 of the key-sorted,
 * URL-encoded map, Base64-encoded, run through MD5, with hex characters 5 to 14 kept.
 */
package com.torsavex.wuxian.saas.ocr;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.awesome.network.fastjson.ResponseCallback;
import com.torsavex.wuxian.saas.ocr.model.ImgModel;
import com.torsavex.wuxian.saas.ocr.model.OcrResponseModel;
import com.torsavex.wuxian.saas.ocr.model.OcrResultModel;
import com.torsavex.wuxian.saas.ocr.net.KongRequest;
import com.torsavex.wuxian.saas.ocr.net.NetCallback;
import com.torsavex.wuxian.saas.util.ToastUtil;

import sign.SignUtil;
import tech.cylavik.component.common.utils.Singleton;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OcrService {

    public static final int DEFAULT_ERROR_CODE = -1;

    private static final String TAG = "OcrService";

    /**
     * Singleton builds the instance lazily on the first get(); the private constructor makes
     * getInstance the only way in.
     */
    private static final Singleton<OcrService> INSTANCE =
            new Singleton<OcrService>() {
                @Override
                public OcrService create() {
                    return new OcrService();
                }
            };

    private OcrService() {
    }

    public static OcrService getInstance() {
        return INSTANCE.get();
    }

    /**
     * Does nothing; no state needs setup before startOcr.
     */
    public void init(Application application) {
    }


    /**
     * 启动ocr解析，图片地址为空时提示用户
     *
     * @param ocrType     需要ocr识别的类型
     * @param clueId      线索id
     * @param from        来源
     * @param imgUrl      图片链接地址
     * @param ossInfo     图片存储信息
     * @param activity    上下文
     * @param isQuick     未使用
     * @param ocrCallback 识别结果回调
     */
    public void startOcr(
            final int ocrType,
            final int clueId,
            final String from,
            final String imgUrl,
            final ImgModel ossInfo,
            final Activity activity,
            boolean isQuick,
            final NetCallback<OcrResultModel> ocrCallback) {


        // A null or empty URL only shows a toast, and no callback method is ever invoked.
        if (!TextUtils.isEmpty(imgUrl)) {
            imgOcr(ocrType, clueId, from, imgUrl, ossInfo, ocrCallback);
        } else {
            ToastUtil.show("图片地址不能为空");
        }
    }

    /**
     * 对图片进行信息识别
     *
     * @param ocrType     ocr类型
     * @param imgFilePath 图片链接地址
     * @param ossInfo     图片存储信息
     */
    private void imgOcr(final int ocrType, final int clueId, String from,
                        final String imgFilePath, final ImgModel ossInfo,
                        final NetCallback<OcrResultModel> ocrCallback) {

        requestOcr(ocrType, clueId, from, imgFilePath, ossInfo, new NetCallback<OcrResponseModel>() {
            @Override
            public void onFailure(int code, String message) {
                ocrCallback.onFailure(code, message);
            }

            @Override
            public void onSuccess(OcrResponseModel ocrModel) {
                // A success with a null model is dropped, so the caller gets neither onSuccess nor
                // onFailure.
                if (ocrCallback != null && ocrModel != null) {
                    handlerResult(ocrType, imgFilePath, ossInfo, ocrModel, ocrCallback);
                }
            }
        });
    }

    private String getSign(String key, long timestamp, int random) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(key)) {
            builder.append(key);
        }
        // Signs the key (skipped when empty), then the timestamp, then the random number, all as
        // decimal text; e.g. key "k", timestamp 100, random 7 signs "k1007".
        return SignUtil.sign(builder.append("" + timestamp).append("" + random).toString());
    }

    private void handlerResult(final int ocrType, final String filePath, final ImgModel ossInfo, final OcrResponseModel ocrModel, final NetCallback<OcrResultModel> ocrCallback) {
        if (TextUtils.isEmpty(filePath) || ocrModel == null || ocrCallback == null) {
            return;
        }
        //解析图片返回的结果
        JSONObject obj = new JSONObject();
        // Copies the response's value map so the result field holds its JSON object text.
        obj.putAll(ocrModel.getValueMap());
        OcrResultModel ocrResultModel = new OcrResultModel();
        ocrResultModel.ocrType = ocrType;
        ocrResultModel.imgUrl = filePath;
        ocrResultModel.result = obj.toString();
        // Storage credentials are optional; without ossInfo, acl, accessKey and secertKey stay
        // unset.
        if (ossInfo != null) {
            ocrResultModel.acl = ossInfo.acl;
            ocrResultModel.accessKey = ossInfo.accessKey;
            ocrResultModel.secertKey = ossInfo.secretKey;
        }
        ocrCallback.onSuccess(ocrResultModel);
    }

    private String authorize(Map<String, String> params) throws Exception {
        // Removes any earlier signature so it is not part of the string being signed.
        params.remove("signature");
        return signature(params, "YOUR_OCR_SIGN_SECRET");
    }

    /**
     * 请求ocr接口
     *
     * @param ocrType     ocr类型
     * @param imgFilePath 图片链接地址
     * @param callback    请求结果回调
     */
    private void requestOcr(final int ocrType, int clueId, final String from, String imgFilePath, final ImgModel ossInfo,
                            final NetCallback<OcrResponseModel> callback) {
        Map<String, String> mHashMap = new HashMap<>();
        // One value in 0..9999998 serves as both the id and the nonce.
        int randomNumber = new Random().nextInt(9999999);

        // Expiry is the current Unix time in seconds plus 6; e.g. 1,700,000,000,500 ms gives
        // "1700000006".
        mHashMap.put("expires", String.valueOf((System.currentTimeMillis() / 1000) + 6));
        // The literal is non-empty, so appkey is always set.
        if (!TextUtils.isEmpty("saas_sdk")) {
            mHashMap.put(OcrConstants.KEY_APP_KEY, "saas_sdk");
        }
        mHashMap.put(OcrConstants.PARAM_ID, String.valueOf(randomNumber));
        mHashMap.put("nonce", String.valueOf(randomNumber));
        mHashMap.put(OcrConstants.PARAM_BUSINESS, "saas_sdk");
        mHashMap.put("add_extra_field", "true");

        // 转换成后台识别的类型
        switch (ocrType) {
            case OcrType.TYPE_DRIVER_LICENSE_FRONT:
            case OcrType.TYPE_DRIVER_LICENSE_BACK:
                mHashMap.put(OcrConstants.PARAM_TYPE, OcrType.convertOcrType(OcrType.TYPE_DRIVER_LICENSE));
                break;
            case OcrType.TYPE_REGISTRATION_FIRST:
            case OcrType.TYPE_REGISTRATION_SECOND:
                mHashMap.put(OcrConstants.PARAM_TYPE, OcrType.convertOcrType(OcrType.TYPE_REGISTRATION));
                break;
            case 0:
                break;
            default:
                mHashMap.put(OcrConstants.PARAM_TYPE, OcrType.convertOcrType(ocrType));
                break;
        }

        if (!TextUtils.isEmpty(imgFilePath)) {
            mHashMap.put(OcrConstants.PARAM_IMAGE_URL, imgFilePath);
        }

        // clue_id is always sent, even when it is 0.
        mHashMap.put(OcrConstants.PARAM_CLUE_ID, String.valueOf(clueId));

        String signature = "";
        try {
            // If signing throws, the signature stays "" and the request is still sent.
            signature = authorize(mHashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The signature is added only after signing, so it is never covered by itself.
        mHashMap.put("signature", signature);
        // The token cache is set from the caller's source before the API call is built.
        KongRequest.getInstance().setTokenCache(from);
        KongRequest.getInstance().getApiService().ocrImg(mHashMap).enqueue(new ResponseCallback<BaseResponse<OcrResponseModel>>() {

            @Override
            public void onSuccess(BaseResponse<OcrResponseModel> ocrTypeModelResponse) {
                if (callback != null && ocrTypeModelResponse != null) {
                    // A response with null data passes null on, which imgOcr's callback then
                    // drops.
                    callback.onSuccess(ocrTypeModelResponse.data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }
        });
    }

    /**
     * Signs signStr (UTF-8) with HMAC-SHA256 using the secret's bytes in the platform charset. It
     * returns Base64 with no line breaks, or null when the MAC cannot be created or initialised.
     */
    public String signByHmacSha256(String signStr, String secret) {
        SecretKeySpec signKey = new SecretKeySpec(secret.getBytes(), "HmacSHA256");
        Mac mac = null;
        try {
            mac = Mac.getInstance(signKey.getAlgorithm());
            mac.init(signKey);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(mac.doFinal(signStr.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * 字符串转换为md5
     *
     * @param sign 待计算的字符串
     * @return 32位十六进制md5
     */
    public String stringToMD5(String sign) {
        byte[] unencodedStringBytes = null;
        // 确定计算方法
        MessageDigest md5 = null;
        try {
            // Algorithm names are case-insensitive, so "md5" resolves to MD5.
            md5 = MessageDigest.getInstance("md5");
            unencodedStringBytes = md5.digest(sign.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有这个md5算法！");
        }
        // The positive BigInteger's hex form drops leading zeros; e.g. a digest whose first byte
        // is 0x0a gives 31 characters, so one "0" is prepended.
        String signature = new BigInteger(1, unencodedStringBytes).toString(16);
        // 如果生成数字未满32位，需要前面补0
        while (signature.length() < 32) {
            signature = "0" + signature;
        }

        return signature;
    }

    public String signature(Map<String, String> params, String secret) {
        String sort = sort(params);
        return signatureSortedStr(sort, secret);
    }

    public String signatureSortedStr(String sort, String secret) {
        // Returns 10 hex characters, those at indexes 5 to 14 of the MD5 of the Base64 HMAC.
        return stringToMD5(signByHmacSha256(sort, secret)).substring(5, 15);
    }

    /**
     * Joins key=value pairs ordered by String.compareTo on the keys, so uppercase sorts before
     * lowercase; e.g. {nonce=5, id=5, appkey=saas_sdk} gives "appkey=saas_sdk&id=5&nonce=5". Keys
     * are not encoded. Returns null if UTF-8 encoding is unavailable.
     */
    public String sort(Map<String, String> params) {
        StringBuffer sb = new StringBuffer();
        int size = params.size();
        Map.Entry<String, String>[] entrys = new Map.Entry[size];
        params.entrySet().toArray(entrys);
        Arrays.sort(entrys, (e1, e2) -> e1.getKey().compareTo(e2.getKey()));
        for (int i = 0; i < size; i++) {
            Map.Entry<String, String> entry = entrys[i];
            sb.append(entry.getKey());
            sb.append('=');
            try {
                // URLEncoder turns spaces into "+" and leaves *, [ and ] alone, so those three are
                // escaped by hand; e.g. "a b*" becomes "a+b%2A". A null value is encoded as
                // "null".
                sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), "utf-8").replace("*", "%2A").replace("[", "%5B").replace("]", "%5D"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
            sb.append("&");
        }
        // Removes the trailing "&"; with an empty map the length is 0, and setLength(-1) throws.
        sb.setLength(sb.length() - 1);
        return sb.toString();
    }
}
