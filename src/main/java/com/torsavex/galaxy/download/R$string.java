/*
 * Holds a fixed table of named int identifiers for string entries, one public static final field
 * per name, with no behavior of its own. Callers read the fields statically. The class is final
 * and cannot be instantiated, so it serves only as a namespace for these constants.
 */
package com.torsavex.galaxy.download;

/**
 * Being final, the class cannot be subclassed, so every field reference resolves to exactly these
 * declarations.
 */
public final class R$string {
    /**
     * Each field has a constant initializer, so it is a compile-time constant that Java inlines
     * into any class reading it; changing a value here takes effect elsewhere only after those
     * readers are recompiled.
     */
    public static final int status_bar_notification_info_overflow = 2131755661;
    /**
     * The three overdue entries take consecutive values 2131755524, 2131755525 and 2131755526,
     * though no code here relies on that adjacency.
     */
    public static final int overdue_of_day_hour_mins = 2131755524;
    public static final int overdue_of_hour_mins = 2131755525;
    public static final int overdue_of_mins = 2131755526;
    public static final int abc_action_bar_home_description = 2131755011;
    public static final int abc_action_bar_up_description = 2131755012;
    public static final int abc_action_menu_overflow_description = 2131755013;
    public static final int abc_action_mode_done = 2131755014;
    public static final int abc_activity_chooser_view_see_all = 2131755015;
    public static final int abc_activitychooserview_choose_application = 2131755016;
    public static final int abc_capital_off = 2131755017;
    public static final int abc_capital_on = 2131755018;
    public static final int abc_font_family_body_1_material = 2131755019;
    public static final int abc_font_family_body_2_material = 2131755020;
    public static final int abc_font_family_button_material = 2131755021;
    public static final int abc_font_family_caption_material = 2131755022;
    public static final int abc_font_family_display_1_material = 2131755023;
    public static final int abc_font_family_display_2_material = 2131755024;
    public static final int abc_font_family_display_3_material = 2131755025;
    public static final int abc_font_family_display_4_material = 2131755026;
    public static final int abc_font_family_headline_material = 2131755027;
    public static final int abc_font_family_menu_material = 2131755028;
    public static final int abc_font_family_subhead_material = 2131755029;
    public static final int abc_font_family_title_material = 2131755030;
    public static final int abc_search_hint = 2131755041;
    public static final int abc_searchview_description_clear = 2131755042;
    public static final int abc_searchview_description_query = 2131755043;
    public static final int abc_searchview_description_search = 2131755044;
    public static final int abc_searchview_description_submit = 2131755045;
    public static final int abc_searchview_description_voice = 2131755046;
    public static final int abc_shareactionprovider_share_with = 2131755047;
    public static final int abc_shareactionprovider_share_with_application = 2131755048;
    public static final int abc_toolbar_collapse_description = 2131755049;
    /**
     * Field order in the source is independent of value order, as app_name shows, so entries can
     * be reordered without effect.
     */
    public static final int app_name = 2131755069;
    public static final int abc_menu_shift_shortcut_label = 2131755037;
    public static final int abc_menu_space_shortcut_label = 2131755038;
    public static final int abc_menu_sym_shortcut_label = 2131755039;
    public static final int abc_prepend_shortcut_label = 2131755040;
    /**
     * This run of menu shortcut labels is listed out of numeric order, running from 2131755032 to
     * 2131755036 before 2131755031, which is harmless because each field stands alone.
     */
    public static final int abc_menu_ctrl_shortcut_label = 2131755032;
    public static final int abc_menu_delete_shortcut_label = 2131755033;
    public static final int abc_menu_enter_shortcut_label = 2131755034;
    public static final int abc_menu_function_shortcut_label = 2131755035;
    public static final int abc_menu_meta_shortcut_label = 2131755036;
    public static final int abc_menu_alt_shortcut_label = 2131755031;
    public static final int search_menu_title = 2131755641;

    /**
     * The private constructor blocks instantiation from outside, leaving only static access to the
     * fields.
     */
    private R$string() {
    }
}
