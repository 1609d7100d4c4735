/*
 * Validates and configures the input of a 17-character vehicle identification number.
 * checkVinIntegrated turns each character into a digit, weights it by position and compares the
 * sum modulo 11 with the ninth character. checkLegal only checks the length of the vin item held
 * by ReportManager's basic info model, and generateInputParams caps keyboard input at 17 letters
 * or digits.
 */
package com.torsavex.wuxian.saas.form.rule;

import android.text.InputType;
import android.text.TextUtils;

import com.torsavex.wuxian.saas.form.rule.extra.AllCapTransformationMethod;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;

import java.util.HashMap;

public class VinRule extends IRules {
    /**
     * Digit value of each accepted letter. I, O and Q have no entry, so checkVinIntegrated rejects
     * any VIN containing them, and it rejects lowercase letters too.
     */
    private static final HashMap<Character, Integer> charMap = new HashMap<Character, Integer>() {
        {
            put('A', 1);
            put('B', 2);
            put('C', 3);
            put('D', 4);
            put('E', 5);
            put('F', 6);
            put('G', 7);
            put('H', 8);
            put('J', 1);
            put('K', 2);
            put('L', 3);
            put('M', 4);
            put('N', 5);
            put('P', 7);
            put('R', 9);
            put('S', 2);
            put('T', 3);
            put('U', 4);
            put('V', 5);
            put('W', 6);
            put('X', 7);
            put('Y', 8);
            put('Z', 9);
        }
    };

    /**
     * One weight per position. Index 8, the check character itself, has weight 0, so it never
     * affects the sum.
     */
    private static final Integer[] weight = new Integer[]{8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};

    public static boolean checkVinIntegrated(String vin) {
        if (TextUtils.isEmpty(vin) || vin.length() != 17) {
            return false;
        }

        StringBuilder stringBuilder = new StringBuilder();
        int melt3 = 0;
        for (int i = 0; i < vin.length(); i++) {
            if (vin.charAt(i) >= '0' && vin.charAt(i) <= '9') {
                stringBuilder.append(vin.charAt(i));
            } else if (charMap.containsKey(vin.charAt(i))) {
                stringBuilder.append(charMap.get(vin.charAt(i)));
            } else {
                return false;
            }
            // Every appended value is a single digit, so index i in the builder matches index i in
            // vin; for example, 'A' at position 0 adds 1 × 8 = 8.
            melt3 += (stringBuilder.charAt(i) - '0') * weight[i];
        }
        final int checkCode = melt3 % 11;
        // A remainder of 10 cannot be written as one digit, so the ninth character must then be
        // 'X'.
        if (checkCode == 10) {
            return 'X' == vin.charAt(8);
        } else {
            return checkCode == vin.charAt(8) - '0';
        }
    }

    private String vin;

    @Override
    public String checkLegal() {
        // Returns the message only when the vin item exists and its content is null or not 17
        // long; a missing model or item passes with null.
        if (ReportManager.getInstance().getBasicInfoModel() != null) {
            BasicInfoItem vinItem = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("vin");
            if (vinItem != null) {
                vin = vinItem.getContent();
                if (vin == null || vin.length() != 17) {
                    return "vin码需满足17位";
                }
            }
        }
        return null;
    }

    final private String VIN_DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @Override
    public void generateInputParams() {
        inputParams = new InputParams();
        inputParams.digits = VIN_DIGITS;
        inputParams.method = new AllCapTransformationMethod();
        inputParams.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        inputParams.maxLength = 17;
    }
}
