/*
 * Maps EquipmentIntermediate link rows, each holding an id plus two nullable numbers UID and EID,
 * to the EQUIPMENT_INTERMEDIATE table. EquipmentDao joins on EID against equipment ids and filters
 * on UID, so each row links one UID value to one equipment. Column positions 0 to 2 must agree
 * across createTable, the bind indexes (position plus one), the cursor reads and the Properties
 * ordinals.
 */
package com.android.lanou.demo_greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrador.greendaogenerate.EquipmentIntermediate;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class EquipmentIntermediateDao extends AbstractDao<EquipmentIntermediate, Long> {

    public static final String TABLENAME = "EQUIPMENT_INTERMEDIATE";
    
    public EquipmentIntermediateDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse an id after a delete. UID and EID have no NOT
        // NULL or UNIQUE constraint, so the same pair can be stored twice.
        db.execSQL("CREATE TABLE " + constraint + "\"EQUIPMENT_INTERMEDIATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER," + // 1: uid
                "\"EID\" INTEGER);"); // 2: eid
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EQUIPMENT_INTERMEDIATE\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, EquipmentIntermediate entity) {
        // The clear is needed because null fields skip their bind and would otherwise keep the
        // previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Without an id, SQLite generates one on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
 
        Long eid = entity.getEid();
        if (eid != null) {
            stmt.bindLong(3, eid);
        }
    }

    /**
     * Mirror of the overload above for greenDAO's DatabaseStatement; keep both in step.
     */
    protected final void bindValues(DatabaseStatement stmt, EquipmentIntermediate entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
 
        Long eid = entity.getEid();
        if (eid != null) {
            stmt.bindLong(3, eid);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Every column is nullable, so each read checks isNull first; with offset 9, eid comes from
     * column 11.
     */
    public EquipmentIntermediate readEntity(Cursor cursor, int offset) {
        EquipmentIntermediate entity = new EquipmentIntermediate(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // eid
        );
        return entity;
    }
     
    public void readEntity(Cursor cursor, EquipmentIntermediate entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /**
     * Stores the generated row id back into the entity, so row 3 makes getId() return 3.
     */
    protected final Long updateKeyAfterInsert(EquipmentIntermediate entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity or an unsaved one.
     */
    public Long getKey(EquipmentIntermediate entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** Properties of entity EquipmentIntermediate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * uid and eid are referenced by the join in EquipmentDao, so renaming them breaks that
         * query.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property uid = new Property(1, Long.class, "uid", false, "UID");
        public final static Property eid = new Property(2, Long.class, "eid", false, "EID");
    }

    @Override
    public boolean hasKey(EquipmentIntermediate entity) {
        // True only once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
