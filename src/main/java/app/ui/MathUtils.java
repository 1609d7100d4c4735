/*
 * Division helper. Each double is turned into a BigDecimal through Double.toString, so 0.1 stays
 * exactly 0.1. RoundingMode.DOWN cuts toward zero: 10/3 at scale 2 gives 3.33, and -10/3 gives
 * -3.33. Division by zero throws ArithmeticException, which is caught, so the method returns 0.
 */
package app.ui;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数学计算工具类
 */

public class MathUtils {

    public static double divide2(double v1, double v2, int scale) {
        try {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            return b1.divide(b2, scale, RoundingMode.DOWN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
