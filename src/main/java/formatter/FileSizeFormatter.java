/*
 * Turns a byte count into a short size string, dividing by 1024 until the number drops below 1024
 * or the largest unit is reached.
 */
package formatter;

import java.util.Locale;

/** A byte count as text: "512B", "1.5K", "2.3M", "1.1G". */
public class FileSizeFormatter {
    private static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    public static FileSizeFormatter getInstance() {
        return INSTANCE;
    }

    public String format(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"K", "M", "G"};
        double value = size;
        int unit = -1;
        // The unit is capped at G, so 1536 gives "1.5K" but a terabyte stays in G and gives
        // "1024.0G"; values under 1024, including negatives, return early as bytes.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
