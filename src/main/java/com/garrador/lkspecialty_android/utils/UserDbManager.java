/*
 * Stores users, devices and the links between them in a greenDAO SQLite database through one
 * lazily created instance. Every operation opens the readable or writable database from the shared
 * helper and builds a fresh DaoMaster and DaoSession over it. Row keys come from HashUtils.toId: a
 * user from its account, a device from its MAC, a link from MAC plus account, so saving the same
 * values again replaces rows instead of duplicating them. Binding and unbinding act for the user
 * from getCurrentUser, and rejected input is reported with a long toast instead of an exception.
 */
package com.garrador.lkspecialty_android.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.lanou.demo_greendao.dao.DaoMaster;
import com.android.lanou.demo_greendao.dao.DaoSession;
import com.android.lanou.demo_greendao.dao.EquipmentDao;
import com.android.lanou.demo_greendao.dao.EquipmentIntermediateDao;
import com.android.lanou.demo_greendao.dao.UserDao;
import com.garrador.greendaogenerate.Equipment;
import com.garrador.greendaogenerate.EquipmentIntermediate;
import com.garrador.greendaogenerate.User;
import com.garrador.lkspecialty_android.global.GarraDorApp;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.List;

// 数据库
public class UserDbManager {

    private String dbName = "user.db";
    private Context context;
    private DaoMaster.DevOpenHelper dbHelper;

    private UserDbManager() {
        context = GarraDorApp.instance.getApplicationContext();
        DaoMaster.DevOpenHelper dbHelper;
        dbHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }

    private static UserDbManager instance;
    /**
     * The first call must come after GarraDorApp.instance is set, because the constructor reads
     * its application context.
     */
    public static UserDbManager getInstance(){
        if (instance == null){
            synchronized (UserDbManager.class){
                if (instance == null){
                    instance = new UserDbManager();
                }
            }
        }
        return instance;
    }

    /**
     * insertOrReplace keys on the id that insertEquipment has already set from the MAC, so binding
     * a known device again overwrites its row.
     */
    private void saveEquipment(Equipment equipment) {
        DaoMaster daoMaster2 = new DaoMaster(openWritableDb());
        DaoSession daoSession2 = daoMaster2.newSession();
        // 设备表
        EquipmentDao equipmentDao = daoSession2.getEquipmentDao();
        equipmentDao.insertOrReplace(equipment);
    }

    private SQLiteDatabase openReadableDb() {
        // Creates the helper on first use when the field is still null, after which the readable
        // and writable paths share it.
        if (dbHelper == null){
            dbHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db;
    }

    private SQLiteDatabase openWritableDb() {
        if (dbHelper == null){
            dbHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db;
    }

    /**
     * Checks run in order and stop at the first failure with a toast: non-null device, non-empty
     * MAC, type 1 or 2, and a PIN whenever hasPin is set.
     */
    public void insertEquipment(Equipment equipment) {
        if (equipment == null) {
            ToastUtils.showToastWithDuration("插入失败，设备信息为空！", Toast.LENGTH_LONG);
            return;
        }
        if (TextUtils.isEmpty(equipment.getMac())) {
            ToastUtils.showToastWithDuration("插入失败，mac地址为空！", Toast.LENGTH_LONG);
            return;
        }
        if (equipment.getType() != 1 && equipment.getType() != 2) {
            ToastUtils.showToastWithDuration("插入失败，设备类型错误！请参照Equipment类的type字段", Toast.LENGTH_LONG);
            return;
        }
        if (equipment.getHasPin() && TextUtils.isEmpty(equipment.getPin())){
            ToastUtils.showToastWithDuration("插入失败，PIN码为空", Toast.LENGTH_LONG);
            return;
        }
        DaoMaster daoMaster = new DaoMaster(openWritableDb());
        DaoSession daoSession = daoMaster.newSession();
       // 用户表
        UserDao userDao = daoSession.getUserDao();
        // 终端表
        EquipmentIntermediateDao midDao = daoSession.getEquipmentIntermediateDao();

        // 查找当前用户
        User user = getCurrentUser();

        // The user check comes before any write, so a missing user or account leaves every table
        // untouched; getCurrentUser returns a new User instead of null on failure, which is why
        // the account is checked too.
        if (user == null || user.getAccount() == null) {
            ToastUtils.showToastWithDuration("插入失败，用户信息异常", Toast.LENGTH_LONG);
            return;
        }
        long eId = HashUtils.toId(equipment.getMac());

        equipment.setId(eId);

        saveEquipment(equipment);

        //保存中间表
        EquipmentIntermediate middle = new EquipmentIntermediate();
        middle.setEid(eId);
        middle.setUid(user.getId());
        // The link id hashes MAC followed by account, so one device bound by two accounts gets two
        // link rows, while binding again under the same account replaces one.
        middle.setId(HashUtils.toId(equipment.getMac().concat(user.getAccount())));

        userDao.insertOrReplace(user);
        midDao.insertOrReplace(middle);

    }

    /**
     * 保存用户信息
     * @param user
     */
    public void saveUser(User user) {
        // Time and id are overwritten on every save, so saving an existing account refreshes its
        // timestamp and replaces the row with the same id.
        user.setTime(DateUtils.getCurrentTimeMillis());
        user.setTimeStr(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));

        user.setId(HashUtils.toId(user.getAccount()));

        DaoMaster daoMaster = new DaoMaster(openWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        UserDao userDao = daoSession.getUserDao();
        userDao.insertOrReplace(user);
    }

    /**
     * 解绑终端
     */
    public void unbindEquipment(String mac) {
        if (TextUtils.isEmpty(mac)) {
            ToastUtils.showToastWithDuration("解绑失败，mac地址为空！", Toast.LENGTH_LONG);
            return;
        }
        DaoMaster daoMaster = new DaoMaster(openWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        // 终端表
        EquipmentIntermediateDao midDao = daoSession.getEquipmentIntermediateDao();

        // 查找当前用户
        User user = getCurrentUser();

        if (user == null || user.getAccount() == null) {
            ToastUtils.showToastWithDuration("解绑失败，用户信息异常", Toast.LENGTH_LONG);
            return;
        }

        // Rebuilds the same key insertEquipment used for the link; only the link row is deleted
        // and the device row stays.
        Long middleId = HashUtils.toId(mac.concat(user.getAccount()));

        midDao.deleteByKey(middleId);

    }

    /**
     * 获得第一个用户,按时间排序
     */
    public User getFirstUser() {
       try{
           DaoMaster daoMaster = new DaoMaster(openReadableDb());
           DaoSession daoSession = daoMaster.newSession();
           UserDao userDao = daoSession.getUserDao();
           org.greenrobot.greendao.query.QueryBuilder<User> pricesQuery = userDao.queryBuilder();
           pricesQuery.orderAsc(UserDao.Properties.time);
           // Sorted by time ascending, index 0 is the earliest-saved user; an empty table makes
           // get(0) throw, which is caught and gives null.
           return pricesQuery.list().get(0);
       } catch(Exception e){
           ThrowableExtension.printStackTrace(e);
       }
        return null;
    }

    /**
     * 获得当前用户
     */
    public User getCurrentUser() {
        try{
            DaoMaster daoMaster = new DaoMaster(openReadableDb());
            DaoSession daoSession = daoMaster.newSession();
            UserDao userDao = daoSession.getUserDao();
            org.greenrobot.greendao.query.QueryBuilder<User> pricesQuery = userDao.queryBuilder();
            // No ordering is applied, so the current user is whichever row the database returns
            // first; an empty table throws here and ends in the new User returned below.
            List<User> list = pricesQuery.list();
            return  list.get(0);
        } catch(Exception e){
            ThrowableExtension.printStackTrace(e);
            return new User();
        }
    }
}
