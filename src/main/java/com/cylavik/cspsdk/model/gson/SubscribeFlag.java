/*
 * Serializable holder for one string flag and one named constant value.
 */
package com.cylavik.cspsdk.model.gson;

import java.io.Serializable;

public class SubscribeFlag implements Serializable {

	public static final String HAS_UPDATE = "1";
	public String flag;
}
