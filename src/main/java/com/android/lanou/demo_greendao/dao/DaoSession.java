/*
 * Builds one session over a database. For each of the three DAOs it copies the master's DaoConfig,
 * gives the copy an identity scope of the requested type, and creates the DAO on that copy. It
 * then registers the DAO under its entity class, so AbstractDaoSession's generic entity calls can
 * find it. The getters return these session-bound DAOs.
 */
package com.android.lanou.demo_greendao.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.garrador.greendaogenerate.Equipment;
import com.garrador.greendaogenerate.EquipmentIntermediate;
import com.garrador.greendaogenerate.User;

/**
 * One DAO per entity, each with its own identity scope. UserDbManager opens a new session for
 * every call.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig equipmentDaoConfig;
    private final DaoConfig equipmentIntermediateDaoConfig;
    private final DaoConfig userDaoConfig;

    private final EquipmentDao equipmentDao;
    private final EquipmentIntermediateDao equipmentIntermediateDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the master's shared config and
        // from other sessions; the map must hold an entry for each DAO class, as the DaoMaster
        // constructor registers.
        equipmentDaoConfig = daoConfigMap.get(EquipmentDao.class).clone();
        equipmentDaoConfig.initIdentityScope(type);

        equipmentIntermediateDaoConfig = daoConfigMap.get(EquipmentIntermediateDao.class).clone();
        equipmentIntermediateDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        equipmentDao = new EquipmentDao(equipmentDaoConfig, this);
        equipmentIntermediateDao = new EquipmentIntermediateDao(equipmentIntermediateDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // The entity class is the key AbstractDaoSession uses to route insert, update, delete and
        // load calls made with a User, Equipment or EquipmentIntermediate object.
        registerDao(Equipment.class, equipmentDao);
        registerDao(EquipmentIntermediate.class, equipmentIntermediateDao);
        registerDao(User.class, userDao);
    }

    public EquipmentDao getEquipmentDao() {
        return equipmentDao;
    }

    public EquipmentIntermediateDao getEquipmentIntermediateDao() {
        return equipmentIntermediateDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
