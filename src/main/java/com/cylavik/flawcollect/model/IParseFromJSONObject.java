/*
 * Contract for filling an existing object in place from a JSONObject.
 */
package com.cylavik.flawcollect.model;

import org.json.JSONObject;

public interface IParseFromJSONObject {
  void parseFromJSONObject(JSONObject jo);
}
