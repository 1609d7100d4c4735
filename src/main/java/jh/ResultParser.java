/*
 * Turns a container message's JSON text into a CityResult. Malformed or null data is treated as an
 * empty object, so both values come back as "" instead of an exception.
 */
package jh;

import org.json.JSONObject;

import jg.MessageBean;

/** Reads a city page's answer ({cityId, cityName}) out of a container message; blanks when absent. */
public class ResultParser {

    public static CityResult parse(MessageBean message) {
        JSONObject json;
        try {
            json = new JSONObject(message.data);
        } catch (Exception e) {
            // The fallback makes the lookups below yield blanks.
            json = new JSONObject();
        }
        // optString gives "" for a missing key and text for a number, for example 110 becomes
        // "110".
        return new CityResult(json.optString("cityId"), json.optString("cityName"));
    }

    public static class CityResult {
        private final String cityId;
        private final String cityName;

        CityResult(String cityId, String cityName) {
            this.cityId = cityId;
            this.cityName = cityName;
        }

        public String cityId() {
            return cityId;
        }

        public String cityName() {
            return cityName;
        }
    }
}
