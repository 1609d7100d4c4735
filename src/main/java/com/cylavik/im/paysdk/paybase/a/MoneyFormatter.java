/*
 * Turns a signed count of hundredths into a decimal string with exactly two places.
 */
package com.cylavik.im.paysdk.paybase.a;

public class MoneyFormatter {

  /**
   * 分转换为元
   * @param pennyVal 分的值
   * @return 返回字符串，以点隔断
   */
  public static String formatCents(Long pennyVal) {
    if(!pennyVal.toString().matches("-?[0-9]+")) {
      return "";
    }
    String str = pennyVal.toString();
    boolean isMinus = false;
    if(str.charAt(0) == '-') {
      isMinus = true;
      str = str.substring(1);
    }
    StringBuilder sb = new StringBuilder();
    // The sign is stripped first and added back at the end, and short values are zero-padded: 5
    // gives "0.05", -42 gives "-0.42", and 12345 gives "123.45".
    if(str.length() == 1) {
      sb.append("0.0") .append(str);
    } else if(str.length() == 2) {
      sb.append("0.") .append(str);
    } else {
      String tmp = str.substring(0, str.length() - 2);
      // Digits are copied last to first and then reversed back, so the whole-number part comes out
      // unchanged.
      for(int i = 1; i<=tmp.length(); i++) {
        sb.append(tmp.substring(tmp.length()-i, tmp.length() - i + 1));
      }
      sb.reverse() .append(".") .append(str.substring(str.length() - 2));
    }
    if(isMinus) {
      return "-" + sb.toString();
    } else {
      return sb.toString();
    }
  }
}
