/*
 * Keeps a static map from a string key to an int that packs a form type in the high 16 bits and a
 * special type in the low bits, and decodes the two parts again.
 */
package com.torsavex.wuxian.saas.form.factory;

import java.util.HashMap;
import java.util.Map;

/**
 * Feature：用于生成表单类型的key值;
 * 这里生成一个int来标识form的类型和特殊类型
 * <p>
 *
 * 高16位是表格类型，低16为标识是否需要做特殊处理，
 */
public class TitleKeyTools {

    //生成的值为类型+特殊类型
    public static Map<String, Integer> typeMap = new HashMap<>();

    /**
     * 生成值，key可以是title的key
     * @param key
     * @param formType
     * @param specialType
     */
    public static void generateType(String key, int formType, int specialType) {
        typeMap.put(key, generateTypeValue(formType, specialType));
    }

    /**
     * 生成type值
     * @param formType
     * @param specialType
     * @return
     */
    private static int generateTypeValue(int formType, int specialType) {
        // E.g. (101 << 16) + 1004 = 6620140; getFormType shifts back to 101 and getFormSpecialType
        // masks to 1004; an unregistered key reads as 0, giving 0 for both.
        return (formType << 16) + specialType;
    }

    public static int getFormSpecialType(String key) {
        return getValue(key) & 0x7fff;
    }

    public static int getFormType(String key) {
        return (short)(getValue(key) >> 16);
    }

    public static int getValue(String key) {
        return typeMap.get(key) == null ? 0 : typeMap.get(key);
    }

}
