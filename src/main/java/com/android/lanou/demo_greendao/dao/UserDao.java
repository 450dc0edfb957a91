/*
 * Maps User objects to and from rows of the USER table for greenDAO. createTable and dropTable
 * manage the schema, the two bindValues overloads write an entity's 21 fields into a prepared
 * statement, and the readEntity methods and readKey read them back from a cursor. Property ordinal
 * N, SQL parameter N+1 and cursor column offset+N all name the same column. Adding or reordering a
 * field therefore means changing Properties, the CREATE statement, both bindValues bodies and both
 * readEntity bodies together. attachEntity gives each attached entity the owning DaoSession, which
 * lets a User load its equipment list.
 */
package com.android.lanou.demo_greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrador.greendaogenerate.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps User objects to rows of the USER table. Column positions in createTable, bindValues,
 * readEntity and Properties must stay in the same order.
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Matches the table name written out, double-quoted, in createTable and dropTable; the SQL
     * there does not read this constant.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal (the cursor column relative to the offset), the Java
         * type, the field name, whether it is the primary key, and the SQL column name; only id is
         * the key, and its column is _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property token = new Property(3, String.class, "token", false, "TOKEN");
        public final static Property loginName = new Property(4, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property userId = new Property(5, String.class, "userId", false, "USER_ID");
        public final static Property gh = new Property(6, String.class, "gh", false, "GH");
        public final static Property yljgdm = new Property(7, String.class, "yljgdm", false, "YLJGDM");
        public final static Property phone = new Property(8, String.class, "phone", false, "PHONE");
        public final static Property xm = new Property(9, String.class, "xm", false, "XM");
        public final static Property yljgPhone = new Property(10, String.class, "yljgPhone", false, "YLJG_PHONE");
        public final static Property shengBm = new Property(11, String.class, "shengBm", false, "SHENG_BM");
        public final static Property shiBm = new Property(12, String.class, "shiBm", false, "SHI_BM");
        public final static Property xianBm = new Property(13, String.class, "xianBm", false, "XIAN_BM");
        public final static Property shengMc = new Property(14, String.class, "shengMc", false, "SHENG_MC");
        public final static Property shiMc = new Property(15, String.class, "shiMc", false, "SHI_MC");
        public final static Property xianMc = new Property(16, String.class, "xianMc", false, "XIAN_MC");
        public final static Property xxdz = new Property(17, String.class, "xxdz", false, "XXDZ");
        /**
         * authority and time are primitive types here, matching the NOT NULL INTEGER columns, so
         * they are always bound and are read without a null check.
         */
        public final static Property authority = new Property(18, boolean.class, "authority", false, "AUTHORITY");
        public final static Property time = new Property(19, long.class, "time", false, "TIME");
        /**
         * timeStr is the last property, ordinal 20, giving 21 mapped fields with ordinals 0
         * through 20.
         */
        public final static Property timeStr = new Property(20, String.class, "timeStr", false, "TIME_STR");
    }

    /**
     * Kept so attachEntity can give each attached User this session.
     */
    private DaoSession daoSession;

    /**
     * The config carries the table's statements and the identity scope set up by DaoSession; the
     * session goes to AbstractDao and is also kept here.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails if USER already exists; true turns it into a
        // no-op in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column is INTEGER PRIMARY KEY, so SQLite treats it as the rowid and assigns one
        // when no id is bound; that rowid comes back through updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACCOUNT\" TEXT," + // 1: account
                "\"PASSWORD\" TEXT," + // 2: password
                "\"TOKEN\" TEXT," + // 3: token
                "\"LOGIN_NAME\" TEXT," + // 4: loginName
                "\"USER_ID\" TEXT," + // 5: userId
                "\"GH\" TEXT," + // 6: gh
                "\"YLJGDM\" TEXT," + // 7: yljgdm
                "\"PHONE\" TEXT," + // 8: phone
                "\"XM\" TEXT," + // 9: xm
                "\"YLJG_PHONE\" TEXT," + // 10: yljgPhone
                "\"SHENG_BM\" TEXT," + // 11: shengBm
                "\"SHI_BM\" TEXT," + // 12: shiBm
                "\"XIAN_BM\" TEXT," + // 13: xianBm
                "\"SHENG_MC\" TEXT," + // 14: shengMc
                "\"SHI_MC\" TEXT," + // 15: shiMc
                "\"XIAN_MC\" TEXT," + // 16: xianMc
                "\"XXDZ\" TEXT," + // 17: xxdz
                "\"AUTHORITY\" INTEGER NOT NULL ," + // 18: authority
                "\"TIME\" INTEGER NOT NULL ," + // 19: time
                "\"TIME_STR\" TEXT);"); // 20: timeStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true keeps the drop from failing when the table is absent, which DevOpenHelper
        // relies on before it recreates the tables.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Statements are reused across rows, so bindings are cleared first; a null field then
        // stays unbound and is written as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so an insert lets SQLite pick the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every text field follows the same pattern: it is bound when non-null and is otherwise
        // left as the cleared NULL parameter.
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        // Worked index: token is Property ordinal 3, so it binds to parameter 4 here and is read
        // from column offset + 3 in readEntity.
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(5, loginName);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
 
        String gh = entity.getGh();
        if (gh != null) {
            stmt.bindString(7, gh);
        }
 
        String yljgdm = entity.getYljgdm();
        if (yljgdm != null) {
            stmt.bindString(8, yljgdm);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String xm = entity.getXm();
        if (xm != null) {
            stmt.bindString(10, xm);
        }
 
        String yljgPhone = entity.getYljgPhone();
        if (yljgPhone != null) {
            stmt.bindString(11, yljgPhone);
        }
 
        String shengBm = entity.getShengBm();
        if (shengBm != null) {
            stmt.bindString(12, shengBm);
        }
 
        String shiBm = entity.getShiBm();
        if (shiBm != null) {
            stmt.bindString(13, shiBm);
        }
 
        String xianBm = entity.getXianBm();
        if (xianBm != null) {
            stmt.bindString(14, xianBm);
        }
 
        String shengMc = entity.getShengMc();
        if (shengMc != null) {
            stmt.bindString(15, shengMc);
        }
 
        String shiMc = entity.getShiMc();
        if (shiMc != null) {
            stmt.bindString(16, shiMc);
        }
 
        String xianMc = entity.getXianMc();
        if (xianMc != null) {
            stmt.bindString(17, xianMc);
        }
 
        String xxdz = entity.getXxdz();
        if (xxdz != null) {
            stmt.bindString(18, xxdz);
        }
 
        // The boolean is stored as 1 or 0 because SQLite has no boolean column type.
        stmt.bindLong(19, entity.getAuthority() ? 1L: 0L);
 
        // time is a primitive long, so it is bound even when it is 0, which satisfies the NOT NULL
        // column.
        stmt.bindLong(20, entity.getTime());
 
        // timeStr is the last column: parameter 21, ordinal 20.
        String timeStr = entity.getTimeStr();
        if (timeStr != null) {
            stmt.bindString(21, timeStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Does the same binding as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement; the two bodies must stay in step index for index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(5, loginName);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
 
        String gh = entity.getGh();
        if (gh != null) {
            stmt.bindString(7, gh);
        }
 
        String yljgdm = entity.getYljgdm();
        if (yljgdm != null) {
            stmt.bindString(8, yljgdm);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String xm = entity.getXm();
        if (xm != null) {
            stmt.bindString(10, xm);
        }
 
        String yljgPhone = entity.getYljgPhone();
        if (yljgPhone != null) {
            stmt.bindString(11, yljgPhone);
        }
 
        String shengBm = entity.getShengBm();
        if (shengBm != null) {
            stmt.bindString(12, shengBm);
        }
 
        String shiBm = entity.getShiBm();
        if (shiBm != null) {
            stmt.bindString(13, shiBm);
        }
 
        String xianBm = entity.getXianBm();
        if (xianBm != null) {
            stmt.bindString(14, xianBm);
        }
 
        String shengMc = entity.getShengMc();
        if (shengMc != null) {
            stmt.bindString(15, shengMc);
        }
 
        String shiMc = entity.getShiMc();
        if (shiMc != null) {
            stmt.bindString(16, shiMc);
        }
 
        String xianMc = entity.getXianMc();
        if (xianMc != null) {
            stmt.bindString(17, xianMc);
        }
 
        String xxdz = entity.getXxdz();
        if (xxdz != null) {
            stmt.bindString(18, xxdz);
        }
 
        stmt.bindLong(19, entity.getAuthority() ? 1L: 0L);
 
        stmt.bindLong(20, entity.getTime());
 
        String timeStr = entity.getTimeStr();
        if (timeStr != null) {
            stmt.bindString(21, timeStr);
        }
    }

    @Override
    protected final void attachEntity(User entity) {
        // After the base class attaches the entity, the session reference is set, so
        // User.getPersons can reach the EquipmentDao instead of throwing for a detached entity.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; it is nonzero when they
        // follow other columns in a joined result, and the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Builds a new User through its full constructor, whose argument order must match these
        // column positions. NULL text columns become null fields, and authority reads as true for
        // any nonzero stored value.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // token
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // loginName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gh
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // yljgdm
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // xm
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // yljgPhone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // shengBm
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // shiBm
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // xianBm
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // shengMc
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // shiMc
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // xianMc
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // xxdz
            cursor.getShort(offset + 18) != 0, // authority
            cursor.getLong(offset + 19), // time
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // timeStr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every field of an existing User from the row, id included, instead of
        // creating an object, so an instance already in memory can be refreshed in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoginName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGh(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYljgdm(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setXm(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setYljgPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setShengBm(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShiBm(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setXianBm(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setShengMc(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setShiMc(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setXianMc(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setXxdz(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // Any nonzero stored value reads as true; only 0 reads as false.
        entity.setAuthority(cursor.getShort(offset + 18) != 0);
        entity.setTime(cursor.getLong(offset + 19));
        entity.setTimeStr(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity, so after inserting a User with a
        // null id, getId returns the new key, for example 5 if that row got rowid 5.
        entity.setId(rowId);
        // The same value is returned as the key AbstractDao uses for the entity after the insert.
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // A User whose id is still null has no key yet, as before its first insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update methods write changes to existing rows of this
        // table.
        return true;
    }
    
}
