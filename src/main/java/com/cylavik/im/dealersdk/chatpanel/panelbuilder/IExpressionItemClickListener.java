package com.cylavik.im.dealersdk.chatpanel.panelbuilder;

/** Told which expression (its text, or "delete") was tapped in an expression grid. */
public interface IExpressionItemClickListener {
    void onItemClick(String item);
}
