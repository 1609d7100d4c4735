/*
 * A Serializable holder for one int count, num, with no behavior.
 */
package com.cylavik.liveshow.event;

import java.io.Serializable;

/**
 * 用户变动
 */
public class UserChangedEvent implements Serializable {
    public int num;
}
