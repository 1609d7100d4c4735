/*
 * String keys and codes shared across the form package. FORM_FIRST_CODE and IS_BASIC_TYPE hold the
 * same value, so a check against either one matches the same entry.
 */
package com.torsavex.wuxian.saas.form;

public class Constants {
    public final static String MODULE_ID = "saas_page_module";
    public final static String PAGE_KEY = "saas_page_key";
    public final static String MODULE_NAME = "saas_module_id";
    public final static String PAGE_TYPE = "saas_page_type";
    public final static String PART_NAME = "saas_part_name";
    public final static String FORM_PAGE_CODE = "form_info";
    public final static String FORM_TAB_CODE = "form_tab_info";
    public final static String FORM_PAGE_FILTER = "form_filter";
    /**
     * This is the same string as IS_BASIC_TYPE, so code that compares against one also matches the
     * other.
     */
    public final static String FORM_FIRST_CODE = "isBasic";
    public final static String EXTRA_PAGEKEY_NAME = "pagekeyName";
    public final static String EXTRA_MODULE_NAME = "moduleName";
    public static final String IS_BASIC_TYPE = "isBasic";
    public static final String CONFIRM_OPTION_CAN_SELECTED = "confirm_option_can_selected";
}
