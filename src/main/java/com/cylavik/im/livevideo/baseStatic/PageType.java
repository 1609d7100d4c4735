package com.cylavik.im.livevideo.baseStatic;

import com.torsavex.awesome.growing.StatisticTrack;

/**
 * getPageType reports these strings, not the constant names. For example, COMPARE_LIST reports
 * "contrast_list".
 */
public enum PageType implements StatisticTrack.PageTypeProvider {
 INDEX("index"),//首页
 MY("my"),//我的
 SPLASH("splash"),  //闪屏页
 QIDONG("qidong"),//启动页
 SEARCH("search"),//搜索页
 SUBSCRIPTION("subscription"),//预约列表
 CITY_PAGE("citypage"),//城市页
 INTRO("intro"),
 LIST("list"),//车源列表页
 CHAT("chat"),//聊天页
 DISCOVERY("discovery"),//亮点车圈
 SELL("sell"),//卖车页
 PUSH("push"),//Push
 DETAIL("detail"), //車辆详情
 COMPARE_LIST("contrast_list"), //對比車辆列表
 COMPARE_DETAIL("contrast_detail"), //對比車辆详情
 ARTICLE("article"),//文章
 ARTICLE_DETAIL("article_detail"),//文章详情
 DIRECT_APPOINT("c2c-common_direct-appoint"),//直接预约页
 LOGIN("customLogin"),//登录
 SHARE("share"),//分享
 MAP_NAV("baomai_map"), //地图
 PANORAMA("threekanche"), //全景
 DIRECT_LOGIN("direct-customLogin"),
 HTML5("html5"),//html5页面
 VIDEO("video"),//视频
 TRTCVideo("TRTCVideo");//TRTC 视频
 private String name;

 private PageType(String name){
  this.name = name;
 }

 /**
  * Returns the first constant whose page-type string equals str exactly (case-sensitive), or null
  * when none matches. A null str also gives null, since equals(null) is false.
  */
 public static PageType contains(String str){
  for (PageType pageType : PageType.values()) {
   if (pageType.getPageType().equals(str)) {
    return pageType;
   }
  }
  return null;
 }

 @Override
 public String getPageType() {
  return name;
 }
}
