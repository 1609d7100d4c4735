package util;

import java.math.BigDecimal;

/**
 * Money amounts kept in fen (1/100 yuan) as text in yuan with two decimals: 12345 gives "123.45".
 */
public class AmountFormatter {

    public static String format(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2).toPlainString();
    }
}
