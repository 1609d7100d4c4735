/*
 * Holds a flat table of named int constants, one per string key, which other code reads directly
 * as static fields. The class has no behavior and no mutable state. Each value is a compile-time
 * constant, so Java copies it into the calling code at compile time, and a changed number takes
 * effect there only after those callers are recompiled.
 */
package com.torsavex.crm.tech.config;

/** Application-level string resources. */
public final class R$string {
  /**
   * Values rise strictly in declaration order and no two are equal, so each number maps back to
   * exactly one field name.
   */
  public static final int abc_action_bar_home_description = 0x7f100003;
  public static final int abc_action_bar_up_description = 0x7f100004;
  public static final int abc_action_menu_overflow_description = 0x7f100005;
  public static final int abc_action_mode_done = 0x7f100006;
  public static final int abc_activity_chooser_view_see_all = 0x7f100007;
  public static final int abc_activitychooserview_choose_application = 0x7f100008;
  public static final int abc_capital_off = 0x7f100009;
  public static final int abc_capital_on = 0x7f10000a;
  public static final int abc_font_family_body_1_material = 0x7f10000b;
  public static final int abc_font_family_body_2_material = 0x7f10000c;
  public static final int abc_font_family_button_material = 0x7f10000d;
  public static final int abc_font_family_caption_material = 0x7f10000e;
  public static final int abc_font_family_display_1_material = 0x7f10000f;
  public static final int abc_font_family_display_2_material = 0x7f100010;
  public static final int abc_font_family_display_3_material = 0x7f100011;
  public static final int abc_font_family_display_4_material = 0x7f100012;
  public static final int abc_font_family_headline_material = 0x7f100013;
  public static final int abc_font_family_menu_material = 0x7f100014;
  public static final int abc_font_family_subhead_material = 0x7f100015;
  public static final int abc_font_family_title_material = 0x7f100016;
  /**
   * The sequence jumps here from 0x7f100016 to 0x7f100021, so the numbers are not contiguous and
   * cannot be worked out from a field's position in the list.
   */
  public static final int abc_search_hint = 0x7f100021;
  public static final int abc_searchview_description_clear = 0x7f100022;
  public static final int abc_searchview_description_query = 0x7f100023;
  public static final int abc_searchview_description_search = 0x7f100024;
  public static final int abc_searchview_description_submit = 0x7f100025;
  public static final int abc_searchview_description_voice = 0x7f100026;
  public static final int abc_shareactionprovider_share_with = 0x7f100027;
  public static final int abc_shareactionprovider_share_with_application = 0x7f100028;
  public static final int abc_toolbar_collapse_description = 0x7f100029;
  public static final int app_name = 0x7f10003d;
  public static final int call_handler = 0x7f100102;
  public static final int hello_world = 0x7f10017f;
  /**
   * These three run consecutively, 0x7f100204 through 0x7f100206, while wider gaps separate most
   * neighbouring entries before and after them.
   */
  public static final int overdue_of_day_hour_mins = 0x7f100204;
  public static final int overdue_of_hour_mins = 0x7f100205;
  public static final int overdue_of_mins = 0x7f100206;
  public static final int search_menu_title = 0x7f100279;
  public static final int send_message = 0x7f100287;
  public static final int status_bar_notification_info_overflow = 0x7f10028d;

  /**
   * The empty private constructor keeps code outside the class from creating an instance; only the
   * static fields are meant to be used.
   */
  private R$string() {
  }
}
