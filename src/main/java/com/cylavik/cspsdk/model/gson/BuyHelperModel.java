package com.cylavik.cspsdk.model.gson;

/**
 * 购车助手
 */
public class BuyHelperModel {
}
