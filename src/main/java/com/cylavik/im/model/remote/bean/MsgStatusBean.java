/*
 * Holds the send status of one message: a flag saying whether it was sent, plus a nested record
 * with the message id and the send time. Each value is read and written through getters and
 * setters. toString prints the flag and then the nested record, using that record's own toString.
 */
package com.cylavik.im.model.remote.bean;

public class MsgStatusBean {

    private boolean send;
    private MessageInfoBean message;

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }
    public MessageInfoBean getMessage() {
        return message;
    }

    public void setMessage(MessageInfoBean message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MsgStatusBean{" +
                "send=" + send +
                ", message=" + message +
                '}';
    }

    /**
     * Inner (non-static) class, so every MessageInfoBean belongs to an enclosing MsgStatusBean;
     * creating one in Java code needs an outer instance, as in outer.new MessageInfoBean().
     */
    public class MessageInfoBean {
        private long msgId;

        public long getMsgId() {
            return msgId;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        /**
         * sendTime is kept as raw text, and nothing in this class parses it into a time.
         */
        private String sendTime;

        @Override
        public String toString() {
            return "MessageInfoBean{" +
                    "msgId=" + msgId +
                    ", sendTime='" + sendTime + '\'' +
                    '}';
        }
    }

}
