// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

/**
 * Reads a crash log line by line for the kinds of fault the report names: 1 an error, 2 an
 * exception, 3 running out of memory.
 */
public class LogFileScanner {
    private static boolean typeOne;
    private static boolean typeTwo;

    public static void reset() {
        typeOne = false;
        typeTwo = false;
    }

    public static boolean matchesTypeThree(String line) {
        return line.contains("OutOfMemoryError");
    }

    public static void scanLine(String line) {
        if (line.contains("Error")) {
            typeOne = true;
        }
        if (line.contains("Exception")) {
            typeTwo = true;
        }
    }

    public static boolean hasTypeOne() {
        return typeOne;
    }

    public static boolean hasTypeTwo() {
        return typeTwo;
    }
}
