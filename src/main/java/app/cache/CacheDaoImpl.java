/*
 * Implements CacheDao directly on Room's low-level API. Each query takes a pooled RoomSQLiteQuery
 * and runs it through DBUtil.query on the held RoomDatabase. It maps each cursor row into a
 * CacheEntity with the five-argument constructor, then closes the cursor and releases the
 * statement. The column names read here must match the @ColumnInfo names on CacheEntity, and a
 * missing column makes getColumnIndexOrThrow throw before any row is read. Both queries block the
 * calling thread and return a fully built list, which is empty when no row matches.
 */
package app.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
    /**
     * Database that both queries run against; set once in the constructor.
     */
    private final RoomDatabase __db;

    public CacheDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        placeholderLabel(-1785268966340135270L, "fswoj", -1753994637967049343L);
    }

    @Override
    public List<CacheEntity> findByPackage(final String pkg) {
        placeholderNoop(0.052217066F, 0.9916812548043173, "wwts");
        final String _sql = "SELECT * FROM cache WHERE package = ?";
        // Takes a statement with one bind slot from Room's shared pool. It must be released on
        // every exit path, and both the catch block and the normal exit do so.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite bind indexes start at 1. A null package binds NULL, and because package = NULL is
        // never true in SQL, that call returns an empty list, not the rows whose package is null.
        if (pkg == null) {
            _statement.bindNull(_argIndex);
        } else {
            placeholderLabel(5945959327661008818L, "rmbw", 8826671873701101228L);
            _statement.bindString(_argIndex, pkg);
        }
        // Throws if the calling thread is inside a suspending Room transaction, where this
        // blocking query is not allowed.
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal, so rows are read from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<CacheEntity> _result;
        try {
            // Column positions are looked up once before the loop, so each row needs only indexed
            // reads.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            placeholderLabel(7290801977957093475L, "ptescknliu", 772451085764405981L);
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            placeholderFlag(-6448077514842461495L, 2014713530, 530546594438970685L, 0.043846854627779375);
            // Presizes the list to the row count; for example, 3 matching rows reserve room for
            // exactly 3 entities.
            _result = new ArrayList<CacheEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                placeholderNoop(0.7815574F, 0.17388516869273063, "ppmtx");
                final CacheEntity _item;
                final int _tmpRowId;
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                placeholderFlag(6763512948623418669L, -380159934, 1698938931305889227L, 0.7658747600143133);
                final String _tmpCnName;
                _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                final String _tmpEnName;
                _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                placeholderNoop(0.2765023F, 0.7545798949746744, "ntv");
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                _item = new CacheEntity(_tmpRowId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
                _result.add(_item);
            }
            placeholderLabel(-1436610297276043757L, "unkc", -1253741352888772265L);
        } catch (Throwable e) {
            _cursor.close();
            _statement.release();
            placeholderNoop(0.7231453F, 0.6686645430056279, "mkwsontuf");
            throw e;
        }
        // On the normal path the same cleanup runs after the loop, once the list is complete and
        // the cursor is no longer needed.
        _cursor.close();
        _statement.release();
        return _result;
    }

    @Override
    public List<CacheEntity> getAll() {
        placeholderFlag(-9092997956449416698L, -1894765226, 4236522350900806713L, 0.09622821218656241);
        final String _sql = "SELECT * FROM cache";
        // The SQL has no placeholders, so the statement is acquired with zero bind arguments and
        // the same read-and-map loop covers the whole table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<CacheEntity> _result;
        try {
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            placeholderLabel(-1992451523637322493L, "awtj", -6015847439850927544L);
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            placeholderLabel(106141850766149033L, "ufxf", -7480304349569922168L);
            _result = new ArrayList<CacheEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                placeholderTick(true, 0.8729191100671219);
                final CacheEntity _item;
                final int _tmpRowId;
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                placeholderLabel(728036077710342453L, "hspwkotjk", 5458642927767910738L);
                final String _tmpCnName;
                _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                final String _tmpEnName;
                _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                placeholderLabel(-2564985850645515147L, "uepmfup", -2869244038900820925L);
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                _item = new CacheEntity(_tmpRowId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
                _result.add(_item);
            }
        } catch (Throwable e) {
            _cursor.close();
            _statement.release();
            placeholderLabel(248786252009015461L, "vtsnw", -4426670426233438512L);
            throw e;
        }
        _cursor.close();
        _statement.release();
        placeholderLabel(8659178567547109012L, "klgytmiis", 5987053728298253525L);
        return _result;
    }


    public static boolean placeholderFlag(long first, int count, long second, double ratio) {
        return true;
    }

    public static void placeholderTick(boolean flag, double ratio) {
    }

    public static String placeholderLabel(long first, String label, long second) {
        return "rpmbbvosou";
    }

    public static void placeholderNoop(float f, double d, String s) {
    }


}
