/*
 * Maps Equipment objects to rows of the EQUIPMENT table and back for greenDAO. Column positions 0
 * to 8 are shared by four places that must agree: the CREATE TABLE text, the 1-based bind indexes
 * (position plus one), the cursor reads at offset plus position, and the Properties ordinals.
 * Writes go through bindValues and reads go through readEntity. After an insert, the SQLite row id
 * is copied into the entity as its key. queryByIntermediateId finds equipment through the
 * EQUIPMENT_INTERMEDIATE link table and caches one compiled query in this DAO.
 */
package com.android.lanou.demo_greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrador.greendaogenerate.Equipment;
import com.garrador.greendaogenerate.EquipmentIntermediate;

import java.util.List;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class EquipmentDao extends AbstractDao<Equipment, Long> {

    public static final String TABLENAME = "EQUIPMENT";

    /**
     * Session given to the constructor; attachEntity hands it to each entity it attaches.
     */
    private DaoSession daoSession;


    /**
     * Join query built on the first queryByIntermediateId call and reused afterwards; the null
     * check and the build are guarded by synchronizing on this DAO.
     */
    private Query<Equipment> intermediateQuery;

    public EquipmentDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id has no AUTOINCREMENT, so SQLite picks the row id when none is bound; MAC is NOT NULL
        // UNIQUE, so inserting a second equipment with the same MAC fails.
        db.execSQL("CREATE TABLE " + constraint + "\"EQUIPMENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"MANUFACTURER\" TEXT," + // 2: manufacturer
                "\"MANUFACTURER_ID\" INTEGER NOT NULL ," + // 3: manufacturerId
                "\"NAME\" TEXT," + // 4: name
                "\"MAC\" TEXT NOT NULL UNIQUE ," + // 5: mac
                "\"PIN\" TEXT," + // 6: pin
                "\"HAS_PIN\" INTEGER NOT NULL ," + // 7: hasPin
                "\"CODING_ID\" INTEGER);"); // 8: codingId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // IF EXISTS stops a drop of an absent table from raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EQUIPMENT\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement for the Android SQLite API; the DatabaseStatement
     * overload below does the same, and both must change together. The bind index is column
     * position plus one, so MAC at position 5 binds at index 6.
     */
    protected final void bindValues(SQLiteStatement stmt, Equipment entity) {
        // The statement is reused and a null field skips its bind, so without this clear that
        // field would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(3, manufacturer);
        }
        stmt.bindLong(4, entity.getManufacturerId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        // Bound without a null check, matching the NOT NULL MAC column.
        stmt.bindString(6, entity.getMac());
 
        String pin = entity.getPin();
        if (pin != null) {
            stmt.bindString(7, pin);
        }
        // Booleans are stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(8, entity.getHasPin() ? 1L: 0L);
 
        Long codingId = entity.getCodingId();
        if (codingId != null) {
            stmt.bindLong(9, codingId);
        }
    }

    /**
     * Same bindings, written against greenDAO's database abstraction.
     */
    protected final void bindValues(DatabaseStatement stmt, Equipment entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(3, manufacturer);
        }
        stmt.bindLong(4, entity.getManufacturerId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindString(6, entity.getMac());
 
        String pin = entity.getPin();
        if (pin != null) {
            stmt.bindString(7, pin);
        }
        stmt.bindLong(8, entity.getHasPin() ? 1L: 0L);
 
        Long codingId = entity.getCodingId();
        if (codingId != null) {
            stmt.bindLong(9, codingId);
        }
    }

    /**
     * Runs the base attach first, then gives the entity this DAO's session.
     */
    protected final void attachEntity(Equipment entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only column 0; a NULL _id yields null rather than a number.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is where this entity's columns start in the cursor row, so the same code serves plain
     * and joined queries; with offset 9, mac is read from column 14. Nullable columns are checked
     * with isNull first so that NULL becomes null rather than a number.
     */
    public Equipment readEntity(Cursor cursor, int offset) {
        Equipment entity = new Equipment(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // manufacturer
            cursor.getInt(offset + 3), // manufacturerId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.getString(offset + 5), // mac
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pin
            cursor.getShort(offset + 7) != 0, // hasPin
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // codingId
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object in place with the same column layout and overwrites every
     * field, including the id.
     */
    public void readEntity(Cursor cursor, Equipment entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setManufacturer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setManufacturerId(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMac(cursor.getString(offset + 5));
        entity.setPin(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHasPin(cursor.getShort(offset + 7) != 0);
        entity.setCodingId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /**
     * Copies the row id SQLite assigned into the entity so it now has a key; an insert given row
     * id 42 sets id 42 and returns 42.
     */
    protected final Long updateKeyAfterInsert(Equipment entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted.
     */
    public Long getKey(Equipment entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** Equipments joined through the intermediate table whose uid equals the given value. */
    public List<Equipment> queryByIntermediateId(Long intermediateId) {
        // Synchronized so that two threads cannot both build the query; the built Query is shared.
        synchronized (this) {
            if (intermediateQuery == null) {
                QueryBuilder<Equipment> queryBuilder = queryBuilder();
                // Joins link rows whose EID equals this equipment's primary key and keeps only
                // those whose UID matches.
                queryBuilder.join(EquipmentIntermediate.class, EquipmentIntermediateDao.Properties.eid)
                        .where(EquipmentIntermediateDao.Properties.uid.eq(intermediateId));
                // The id captured here matters only for the first call; later calls replace it
                // through setParameter.
                intermediateQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter does not
        // disturb other threads using the cached query.
        Query<Equipment> query = intermediateQuery.forCurrentThread();
        // Parameter 0 is the UID condition, the only where clause; an id of 7 returns each
        // equipment linked by a row with UID 7, once per such row.
        query.setParameter(0, intermediateId);
        return query.list();
    }

    /** Properties of entity Equipment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals and column names must match createTable; the true flag marks id as the primary
         * key.
         */
        public final static org.greenrobot.greendao.Property id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property type = new org.greenrobot.greendao.Property(1, int.class, "type", false, "TYPE");
        public final static org.greenrobot.greendao.Property manufacturer = new org.greenrobot.greendao.Property(2, String.class, "manufacturer", false, "MANUFACTURER");
        public final static org.greenrobot.greendao.Property manufacturerId = new org.greenrobot.greendao.Property(3, int.class, "manufacturerId", false, "MANUFACTURER_ID");
        public final static org.greenrobot.greendao.Property name = new org.greenrobot.greendao.Property(4, String.class, "name", false, "NAME");
        public final static org.greenrobot.greendao.Property mac = new org.greenrobot.greendao.Property(5, String.class, "mac", false, "MAC");
        public final static org.greenrobot.greendao.Property pin = new org.greenrobot.greendao.Property(6, String.class, "pin", false, "PIN");
        public final static org.greenrobot.greendao.Property hasPin = new org.greenrobot.greendao.Property(7, boolean.class, "hasPin", false, "HAS_PIN");
        public final static org.greenrobot.greendao.Property codingId = new org.greenrobot.greendao.Property(8, Long.class, "codingId", false, "CODING_ID");
    }

    @Override
    public boolean hasKey(Equipment entity) {
        // An entity counts as stored only once it has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
