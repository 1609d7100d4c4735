package com.cylavik.flawcollect;

/**
 * 状态常量
 */
public class Constant {
  //预览缺陷图标状态
  public static final int MODE_TYPE_VIEW = 1;
  //提交缺陷图标状态
  public static final int MODE_TYPE_COMMIT = 1 << 1;
  //修改缺陷图标状态
  public static final int MODE_TYPE_MODIFY = 1 << 2;
}
