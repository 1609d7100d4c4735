/*
 * Builds one greenDAO DAO for each of eleven entity tables over one Database. For each DAO, the
 * constructor clones the shared DaoConfig from the map and gives the clone an identity scope of
 * the requested type. It then builds the DAO over that clone and registers it under its entity
 * class, so the session's generic insert, load and query calls can find it. clear empties every
 * identity scope, and the getters return the DAOs built here.
 */
package com.cylavik.im.model.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.cylavik.im.model.entity.greenEntity.GroupRobotEntity;
import com.cylavik.im.model.entity.greenEntity.FailMsgEntity;
import com.cylavik.im.model.entity.greenEntity.UserNameEntity;
import com.cylavik.im.model.entity.greenEntity.UserEntity;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.StyleInfoEntity;
import com.cylavik.im.model.entity.greenEntity.GroupMemberEntity;
import com.cylavik.im.model.entity.greenEntity.PingJiaEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.entity.greenEntity.CommentEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session clones, so each session keeps its own identity scope even when
     * sessions share one config map.
     */
    private final DaoConfig groupRobotEntityDaoConfig;
    private final DaoConfig failMsgEntityDaoConfig;
    private final DaoConfig userNameEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;
    private final DaoConfig chatMsgEntityDaoConfig;
    private final DaoConfig styleInfoEntityDaoConfig;
    private final DaoConfig groupMemberEntityDaoConfig;
    private final DaoConfig pingJiaEntityDaoConfig;
    private final DaoConfig groupEntityDaoConfig;
    private final DaoConfig commentEntityDaoConfig;
    private final DaoConfig conversationEntityDaoConfig;

    /**
     * Built once in the constructor and kept for the session's lifetime.
     */
    private final GroupRobotEntityDao groupRobotEntityDao;
    private final FailMsgEntityDao failMsgEntityDao;
    private final UserNameEntityDao userNameEntityDao;
    private final UserEntityDao userEntityDao;
    private final ChatMsgEntityDao chatMsgEntityDao;
    private final StyleInfoEntityDao styleInfoEntityDao;
    private final GroupMemberEntityDao groupMemberEntityDao;
    private final PingJiaEntityDao pingJiaEntityDao;
    private final GroupEntityDao groupEntityDao;
    private final CommentEntityDao commentEntityDao;
    private final ConversationEntityDao conversationEntityDao;

    /**
     * daoConfigMap must hold an entry for each of the eleven DAO classes. A missing entry makes
     * get return null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the shared table metadata but lets this session attach its own cache.
        // initIdentityScope with IdentityScopeType.None leaves the clone without a cache.
        groupRobotEntityDaoConfig = daoConfigMap.get(GroupRobotEntityDao.class).clone();
        groupRobotEntityDaoConfig.initIdentityScope(type);

        failMsgEntityDaoConfig = daoConfigMap.get(FailMsgEntityDao.class).clone();
        failMsgEntityDaoConfig.initIdentityScope(type);

        userNameEntityDaoConfig = daoConfigMap.get(UserNameEntityDao.class).clone();
        userNameEntityDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        chatMsgEntityDaoConfig = daoConfigMap.get(ChatMsgEntityDao.class).clone();
        chatMsgEntityDaoConfig.initIdentityScope(type);

        styleInfoEntityDaoConfig = daoConfigMap.get(StyleInfoEntityDao.class).clone();
        styleInfoEntityDaoConfig.initIdentityScope(type);

        groupMemberEntityDaoConfig = daoConfigMap.get(GroupMemberEntityDao.class).clone();
        groupMemberEntityDaoConfig.initIdentityScope(type);

        pingJiaEntityDaoConfig = daoConfigMap.get(PingJiaEntityDao.class).clone();
        pingJiaEntityDaoConfig.initIdentityScope(type);

        groupEntityDaoConfig = daoConfigMap.get(GroupEntityDao.class).clone();
        groupEntityDaoConfig.initIdentityScope(type);

        commentEntityDaoConfig = daoConfigMap.get(CommentEntityDao.class).clone();
        commentEntityDaoConfig.initIdentityScope(type);

        conversationEntityDaoConfig = daoConfigMap.get(ConversationEntityDao.class).clone();
        conversationEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, and each DAO receives this
        // session.
        groupRobotEntityDao = new GroupRobotEntityDao(groupRobotEntityDaoConfig, this);
        failMsgEntityDao = new FailMsgEntityDao(failMsgEntityDaoConfig, this);
        userNameEntityDao = new UserNameEntityDao(userNameEntityDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);
        chatMsgEntityDao = new ChatMsgEntityDao(chatMsgEntityDaoConfig, this);
        styleInfoEntityDao = new StyleInfoEntityDao(styleInfoEntityDaoConfig, this);
        groupMemberEntityDao = new GroupMemberEntityDao(groupMemberEntityDaoConfig, this);
        pingJiaEntityDao = new PingJiaEntityDao(pingJiaEntityDaoConfig, this);
        groupEntityDao = new GroupEntityDao(groupEntityDaoConfig, this);
        commentEntityDao = new CommentEntityDao(commentEntityDaoConfig, this);
        conversationEntityDao = new ConversationEntityDao(conversationEntityDaoConfig, this);

        // Maps each entity class to its DAO, which AbstractDaoSession uses to route generic calls
        // by an object's class. The UserEntity, ChatMsgEntity and ConversationEntity here are the
        // greenEntity classes named in the imports.
        registerDao(GroupRobotEntity.class, groupRobotEntityDao);
        registerDao(FailMsgEntity.class, failMsgEntityDao);
        registerDao(UserNameEntity.class, userNameEntityDao);
        registerDao(UserEntity.class, userEntityDao);
        registerDao(ChatMsgEntity.class, chatMsgEntityDao);
        registerDao(StyleInfoEntity.class, styleInfoEntityDao);
        registerDao(GroupMemberEntity.class, groupMemberEntityDao);
        registerDao(PingJiaEntity.class, pingJiaEntityDao);
        registerDao(GroupEntity.class, groupEntityDao);
        registerDao(CommentEntity.class, commentEntityDao);
        registerDao(ConversationEntity.class, conversationEntityDao);
    }

    /**
     * Drops cached entity objects only and leaves table rows untouched. Later loads build new
     * objects, so they are no longer the same instances handed out before clearing.
     */
    public void clear() {
        groupRobotEntityDaoConfig.clearIdentityScope();
        failMsgEntityDaoConfig.clearIdentityScope();
        userNameEntityDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
        chatMsgEntityDaoConfig.clearIdentityScope();
        styleInfoEntityDaoConfig.clearIdentityScope();
        groupMemberEntityDaoConfig.clearIdentityScope();
        pingJiaEntityDaoConfig.clearIdentityScope();
        groupEntityDaoConfig.clearIdentityScope();
        commentEntityDaoConfig.clearIdentityScope();
        conversationEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same DAO instance on every call.
     */
    public GroupRobotEntityDao getGroupRobotEntityDao() {
        return groupRobotEntityDao;
    }

    public FailMsgEntityDao getFailMsgEntityDao() {
        return failMsgEntityDao;
    }

    public UserNameEntityDao getUserNameEntityDao() {
        return userNameEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    public ChatMsgEntityDao getChatMsgEntityDao() {
        return chatMsgEntityDao;
    }

    public StyleInfoEntityDao getStyleInfoEntityDao() {
        return styleInfoEntityDao;
    }

    public GroupMemberEntityDao getGroupMemberEntityDao() {
        return groupMemberEntityDao;
    }

    public PingJiaEntityDao getPingJiaEntityDao() {
        return pingJiaEntityDao;
    }

    public GroupEntityDao getGroupEntityDao() {
        return groupEntityDao;
    }

    /**
     * This DAO writes CommentEntity rows to COMMENT_ENTITY with the identity scope set up in the
     * constructor.
     */
    public CommentEntityDao getCommentEntityDao() {
        return commentEntityDao;
    }

    public ConversationEntityDao getConversationEntityDao() {
        return conversationEntityDao;
    }

}
