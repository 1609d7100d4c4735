/*
 * Sorts user ids into role codes by their decimal length and last two digits, and serves a single
 * shared instance through a holder class. isGroupRobot and isUser test the code that
 * getRoleTypeById returns.
 */
package com.cylavik.im.imsdk.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class UserInfoUtils {
    private Set<Long> mGetUserSet;

    public UserInfoUtils() {
        AppMethodBeat.i(173610);
        mGetUserSet = new CopyOnWriteArraySet<>();
        AppMethodBeat.o(173610);
    }

    /**
     * The holder defers creating the instance until getInstance first reads it, and class
     * initialization makes that creation run once.
     */
    public static class SingletonHolder {
        private static final UserInfoUtils INSTANCE = new UserInfoUtils();

        private SingletonHolder() {}
    }

    public static UserInfoUtils getInstance() {
        AppMethodBeat.i(173612);
        UserInfoUtils instance = SingletonHolder.INSTANCE;
        AppMethodBeat.o(173612);
        return instance;
    }

    private static final String TAG = "UserInfoUtils";

    /**
     * 身份映射
     * <p>
     * （规则）
     * userId：8位及以内，C端用户（0）
     * userId：超过10位（1）
     * userId：10位且对100取余=1，群机器人（2）
     * 其他（3）
     *
     * @return 身份类型
     */
    public int getRoleTypeById(long id) {
        AppMethodBeat.i(173618);
        // Length is measured on the decimal string, so for a negative id the minus sign counts,
        // and -12345678 has length 9.
        String idString = String.valueOf(id);
        int len = idString.length();
        if (len <= 8) {
            AppMethodBeat.o(173618);
            return 0;
        } else if (len > 10) {
            AppMethodBeat.o(173618);
            return 1;
        } else if (len == 10) {
            // For example, 1234567801 % 100 is 1 and gives 2, while 1234567802 gives 3.
            if (id % 100 == 1) {
                AppMethodBeat.o(173618);
                return 2;
            } else {
                AppMethodBeat.o(173618);
                return 3;
            }
        }
        AppMethodBeat.o(173618);
        return 3;
    }

    /**
     * 判断id是否是群机器人
     */
    public boolean isGroupRobot(long userId) {
        AppMethodBeat.i(173621);
        // True only for ids whose decimal string is 10 characters long and ends in 01.
        if (getRoleTypeById(userId) == 2) {
            AppMethodBeat.o(173621);
            return true;
        }
        AppMethodBeat.o(173621);
        return false;
    }

    public boolean isUser(long userId) {
        AppMethodBeat.i(173625);
        // True for ids of at most 8 characters, which includes 0 and short negative ids.
        if (getRoleTypeById(userId) == 0) {
            AppMethodBeat.o(173625);
            return true;
        }
        AppMethodBeat.o(173625);
        return false;
    }
}
