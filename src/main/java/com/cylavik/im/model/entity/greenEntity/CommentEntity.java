/*
 * Bean that CommentEntityDao writes to and reads from the COMMENT_ENTITY table. The boxed id stays
 * null until the row is inserted and the DAO stores the row id back.
 */
package com.cylavik.im.model.entity.greenEntity;

/**
 * A rating left on a message (msgSvrId): its type, data and status (0 not rated, 1 liked, 2 disliked).
 */
public class CommentEntity {
    /**
     * A null id is left unbound on insert, so SQLite assigns one, and hasKey reports false.
     */
    private Long id;
    private long msgSvrId;
    private String type;
    private String data;
    /**
     * A plain int; no range is enforced here.
     */
    private int status;

    /**
     * Needed for creating an entity before its fields are filled.
     */
    public CommentEntity() {
    }

    /**
     * The argument order matches the table's column order, which readEntity relies on.
     */
    public CommentEntity(Long id, long msgSvrId, String type, String data, int status) {
        this.id = id;
        this.msgSvrId = msgSvrId;
        this.type = type;
        this.data = data;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getMsgSvrId() {
        return msgSvrId;
    }

    public void setMsgSvrId(long msgSvrId) {
        this.msgSvrId = msgSvrId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
