/*
 * Holds one USER row as a bean whose 21 mapped fields follow the column order UserDao uses, plus a
 * lazily loaded list of Equipment. UserDao builds instances through the full constructor or
 * refreshes them through the setters, and its attachEntity supplies the DaoSession. getPersons
 * then uses that session's EquipmentDao to fetch the linked equipment once and caches the result
 * in persons. An instance never given a session can use its plain fields but throws from
 * getPersons.
 */
package com.garrador.greendaogenerate;

import com.android.lanou.demo_greendao.dao.DaoSession;
import com.android.lanou.demo_greendao.dao.EquipmentDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "USER" (see UserDao): the doctor who logged in on this device. id is
 * derived from account; time is when the user was last saved and is the order of
 * UserDbManager.getFirstUser.
 */
public class User {

    /**
     * A null id lets SQLite assign one on insert, which UserDao.updateKeyAfterInsert then writes
     * back here.
     */
    private Long id;
    private String account;
    private String password;
    private String token;
    private String loginName;
    private String userId;
    private String gh;
    private String yljgdm;
    private String phone;
    private String xm;
    private String yljgPhone;
    private String shengBm;
    private String shiBm;
    private String xianBm;
    private String shengMc;
    private String shiMc;
    private String xianMc;
    private String xxdz;
    /**
     * authority and time are primitive types matching NOT NULL columns, so a User made with the
     * no-argument constructor stores false and 0 for them.
     */
    private boolean authority;
    private long time;
    private String timeStr;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Cache for getPersons; null means not loaded yet, and it is not one of the mapped columns.
     */
    private List<Equipment> persons;

    public User() {
    }

    /**
     * The argument order is the column order 0 to 20 that UserDao.readEntity passes in, so a
     * reordered parameter would silently swap two fields of the same type.
     */
    public User(Long id, String account, String password, String token, String loginName, String userId, String gh, String yljgdm, String phone, String xm, String yljgPhone, String shengBm, String shiBm, String xianBm, String shengMc, String shiMc, String xianMc, String xxdz, boolean authority, long time, String timeStr) {
        this.id = id;
        this.account = account;
        this.password = password;
        this.token = token;
        this.loginName = loginName;
        this.userId = userId;
        this.gh = gh;
        this.yljgdm = yljgdm;
        this.phone = phone;
        this.xm = xm;
        this.yljgPhone = yljgPhone;
        this.shengBm = shengBm;
        this.shiBm = shiBm;
        this.xianBm = xianBm;
        this.shengMc = shengMc;
        this.shiMc = shiMc;
        this.xianMc = xianMc;
        this.xxdz = xxdz;
        this.authority = authority;
        this.time = time;
        this.timeStr = timeStr;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Set by UserDao.attachEntity; without it getPersons throws.
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getYljgPhone() {
        return yljgPhone;
    }

    public void setYljgPhone(String yljgPhone) {
        this.yljgPhone = yljgPhone;
    }

    public String getShengBm() {
        return shengBm;
    }

    public void setShengBm(String shengBm) {
        this.shengBm = shengBm;
    }

    public String getShiBm() {
        return shiBm;
    }

    public void setShiBm(String shiBm) {
        this.shiBm = shiBm;
    }

    public String getXianBm() {
        return xianBm;
    }

    public void setXianBm(String xianBm) {
        this.xianBm = xianBm;
    }

    public String getShengMc() {
        return shengMc;
    }

    public void setShengMc(String shengMc) {
        this.shengMc = shengMc;
    }

    public String getShiMc() {
        return shiMc;
    }

    public void setShiMc(String shiMc) {
        this.shiMc = shiMc;
    }

    public String getXianMc() {
        return xianMc;
    }

    public void setXianMc(String xianMc) {
        this.xianMc = xianMc;
    }

    public String getXxdz() {
        return xxdz;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    public boolean getAuthority() {
        return authority;
    }

    public void setAuthority(boolean authority) {
        this.authority = authority;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    /**
     * To-many relationship, resolved on first access: the equipments linked to this user through
     * EQUIPMENT_INTERMEDIATE (uid = this id, eid = equipment id). Changes to to-many relations are
     * not persisted, make changes to the target entity.
     */
    public List<Equipment> getPersons() {
        // Only the first successful call queries; later calls return the cached list, so equipment
        // linked afterwards is not seen by this instance.
        if (persons == null) {
            // Read into a local once, so the null check and the lookup use the same session
            // reference.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EquipmentDao targetDao = daoSession.getEquipmentDao();
            // The query runs outside the lock with this entity's id and may run in two threads at
            // once; only the first result to reach the synchronized block is kept.
            List<Equipment> personsNew = targetDao.queryByIntermediateId(id);
            synchronized (this) {
                // Checked again under the lock, so a list already stored by another thread is not
                // replaced.
                if (persons == null) {
                    persons = personsNew;
                }
            }
        }
        // Returns the field, not personsNew, so a thread whose own result was discarded still
        // returns the stored list.
        return persons;
    }

}
