/*
 * Room DAO with two read queries on the cache table: every row, or the rows for one package.
 */
package app.cache;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CacheDao {

    @Query("SELECT * FROM cache")
    List<CacheEntity> getAll();

    @Query("SELECT * FROM cache WHERE package = :packageName")
    List<CacheEntity> findByPackage(String packageName);
}
