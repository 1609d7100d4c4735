package com.cylavik.cspsdk.model.gson;

/**
 * Answer of the bid-rank query (ApiClient.queryRank): the dialog's title, message, button and
 * bottom tip, an optional link behind the button, and the tip of the queries still left.
 */
public class QueryRankDialogInfo {
    public String title;
    public String message;
    public String buttonText;
    public String tip;
    public String linkUrl;
    public String queryCountTip;
}
