/*
 * Stores a status number against a server-side message id, with a nullable local row id. The
 * no-argument constructor leaves msgSvrId at -1 and status at 0.
 */
package com.cylavik.im.model.entity.greenEntity;

// 评价
public class PingJiaEntity {
    private Long id;
    private long msgSvrId = -1;// 消息服务端id
    private int status = 0;

    public Long getId() {
        return this.id;
    }

    public long getMsgSvrId() {
        return this.msgSvrId;
    }

    public int getStatus() {
        return this.status;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsgSvrId(long msgSvrId) {
        this.msgSvrId = msgSvrId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public PingJiaEntity(Long id, long msgSvrId, int status) {
        this.id = id;
        this.msgSvrId = msgSvrId;
        this.status = status;
    }

    public PingJiaEntity() {
    }
}
