/*
 * Describes what acting on a card element should do: an int open type, a business action string
 * and a nested ActionTypeBean that carries an action type and text. The accessors store and return
 * values without checks. The toString method embeds the nested bean's own toString, so one log
 * line shows both levels.
 */
package com.cylavik.im.imsdk.bean.kf;

public class ActionBean {

    private String businessAction;
    /**
     * As an int this defaults to 0 when never set, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int openType;
    private ActionTypeBean sdkAction;

    public String getBusinessAction() {
        return businessAction;
    }

    public int getOpenType() {
        return openType;
    }

    public ActionTypeBean getSdkAction() {
        return sdkAction;
    }

    public void setBusinessAction(String businessAction) {
        this.businessAction = businessAction;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setSdkAction(ActionTypeBean sdkAction) {
        this.sdkAction = sdkAction;
    }

    @Override
    public String toString() {
        return "ActionBean{" +
                "openType=" + openType +
                ", sdkAction=" + sdkAction +
                ", businessAction='" + businessAction + '\'' +
                '}';
    }

    /**
     * Static nested class, so it can be created on its own without an ActionBean, then attached
     * through setSdkAction.
     */
    public static class ActionTypeBean {
        private String actionType;
        private String text;

        public String getActionType() {
            return actionType;
        }

        public String getText() {
            return text;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        /**
         * The parameter is called businessText, but the value lands in text and is what getText
         * returns.
         */
        public void setText(String businessText) {
            this.text = businessText;
        }

        @Override
        public String toString() {
            return "ActionTypeBean{" +
                    "actionType='" + actionType + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }
}
