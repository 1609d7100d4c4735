/*
 * Contract for serialising to a JSONObject, with the flag forwarded to nested items.
 */
package com.cylavik.flawcollect.model;

import org.json.JSONObject;

public interface IToJSONObject {
  JSONObject toJSON(boolean isSubmitProcess);
}
