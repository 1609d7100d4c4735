package tech.cylavik.component.webviewbridge.blank;

import java.util.Map;

/**
 * Holds the reporter that receives the results of white-screen detection.
 */
public class BlankChecker {

    public static Reporter impl;

    public interface Reporter {
        void report(Map params);
    }
}
