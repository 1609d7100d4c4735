// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.util;

import org.slf4j.Logger;

/** The plug-in's log lines through slf4j. */
public class MySlf4jLog {
    public static void debug(Logger logger, String message) {
        logger.debug(message);
    }

    public static void info(Logger logger, String message) {
        logger.info(message);
    }

    public static void warn(Logger logger, String message) {
        logger.warn(message);
    }

    public static void error(Logger logger, Throwable e) {
        logger.error(String.valueOf(e), e);
    }

    public static void exception(Logger logger, String message) {
        logger.error(message);
    }

    public static void error(Logger logger, String message) {
        logger.error(message);
    }
}
