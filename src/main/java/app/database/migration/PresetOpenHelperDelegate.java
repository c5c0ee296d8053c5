/*
 * Defines, checks and clears the schema of the single BinauralPreset table through five overridden
 * callbacks of the parent type, for the AppDatabase_Impl it is given. One callback creates the
 * table and a master table holding a fixed identity hash, and one drops the table. Another drops
 * triggers whose names start with room_fts_content_sync_, one is empty, and one compares the live
 * table's columns, foreign keys and indices with the expected layout and throws on a mismatch.
 * Each non-empty callback reaches the database by casting its b_2 argument to a.t.a.a.b_2. The
 * order in which the callbacks run is set by the parent type.
 */
package app.database.migration;

import a.s.s;
import a.t.a.b_2;

import android.database.Cursor;

import com.pellalor.hoel.binaural.beats.room.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PresetOpenHelperDelegate extends s.a_2 {
    public final AppDatabase_Impl database;

    /**
     * Passes version to the parent constructor and keeps db in the public database field.
     */
    public PresetOpenHelperDelegate(AppDatabase_Impl db, int version) {
        super(version);
        this.database = db;
    }

    /**
     * Drops the BinauralPreset table; IF EXISTS makes this a no-op when the table is absent.
     */
    @Override
    public void b(b_2 db) {
        ((a.t.a.a.b_2) db).b.execSQL("DROP TABLE IF EXISTS `BinauralPreset`");
    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_ and leaves all other
     * triggers in place.
     */
    @Override
    public void d(b_2 db) {
        final a.t.a.a.b_2 frameworkDb = (a.t.a.a.b_2) db;
        List<String> _triggerNames = new ArrayList<>();
        // sqlite_master has one row per schema object, so filtering on type = 'trigger' returns
        // only trigger names.
        final Cursor _cursor = frameworkDb.b("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (_cursor.moveToNext()) {
                _triggerNames.add(_cursor.getString(0));
            }
        } finally {
            _cursor.close();
        }
        // The DROP statements run only after the cursor is closed, so the schema is not changed
        // while sqlite_master is still being read.
        for (String _triggerName : _triggerNames) {
            if (_triggerName.startsWith("room_fts_content_sync_")) {
                frameworkDb.b.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
            }
        }
    }
    @Override
    public void e(b_2 db) {
        final HashMap<String, a.s.b.a_2.a_3> _columnsBinauralPreset =
                new HashMap<String, a.s.b.a_2.a_3>(5);
        // The last argument is the primary-key position: id has 1 as the only key column and every
        // other column has 0, which matches what table_info reports for the table created in a.
        _columnsBinauralPreset.put("id", new a.s.b.a_2.a_3("id", "INTEGER", true, 1));
        // description is the only column passed false, matching the TEXT column that a declares
        // without NOT NULL.
        _columnsBinauralPreset.put("description", new a.s.b.a_2.a_3("description", "TEXT", false, 0));
        _columnsBinauralPreset.put("carrierfrequency", new a.s.b.a_2.a_3("carrierfrequency", "REAL", true, 0));
        _columnsBinauralPreset.put("beatfrequency", new a.s.b.a_2.a_3("beatfrequency", "REAL", true, 0));
        _columnsBinauralPreset.put("waveform", new a.s.b.a_2.a_3("waveform", "INTEGER", true, 0));
        // No foreign keys and no indices are expected, so both sets start empty.
        final HashSet<a.s.b.a_2.b_2> _foreignKeysBinauralPreset =
                new HashSet<a.s.b.a_2.b_2>(0);
        final HashSet<a.s.b.a_2.d> _indicesBinauralPreset =
                new HashSet<a.s.b.a_2.d>(0);
        final a.s.b.a_2 _infoBinauralPreset = new a.s.b.a_2("BinauralPreset", _columnsBinauralPreset, _foreignKeysBinauralPreset, _indicesBinauralPreset);

        final a.t.a.a.b_2 frameworkDb = (a.t.a.a.b_2) db;

        // Read the columns of the existing table
        Map<String, a.s.b.a_2.a_3> existingColumns = new HashMap<>();
        Cursor columnCursor = frameworkDb.b("PRAGMA table_info(`" + "BinauralPreset" + "`)");
        try {
            // If the cursor has no columns, existingColumns stays empty and cannot equal the five
            // expected entries, so the check below fails.
            if (columnCursor.getColumnCount() > 0) {
                int nameIndex = columnCursor.getColumnIndex("name");
                int typeIndex = columnCursor.getColumnIndex("type");
                int notNullIndex = columnCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                while (columnCursor.moveToNext()) {
                    String name = columnCursor.getString(nameIndex);
                    String type = columnCursor.getString(typeIndex);
                    boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    // pk is 0 for columns outside the primary key and the 1-based key position
                    // otherwise, for example 1 for id.
                    int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                    existingColumns.put(name, new a.s.b.a_2.a_3(name, type, notNull, primaryKeyPosition));
                }
            }
        } finally {
            columnCursor.close();
        }

        // Read the foreign keys of the existing table
        Set<a.s.b.a_2.b_2> existingForeignKeys = new HashSet<>();
        // foreign_key_list returns one row per column of each key; rows sharing an id form one
        // key, and seq numbers that key's columns from 0.
        Cursor foreignKeyCursor = frameworkDb.b("PRAGMA foreign_key_list(`" + "BinauralPreset" + "`)");
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            List<a.s.b.a_2.c> columnMappings = a.s.b.a_2.a(foreignKeyCursor);
            // Rows are visited by position, so the loop does not depend on where the cursor was
            // left by the mapping read above.
            int count = foreignKeyCursor.getCount();
            for (int i = 0; i < count; i++) {
                foreignKeyCursor.moveToPosition(i);
                // Only the seq 0 row of each key adds an entry. A two-column key has rows with seq
                // 0 and 1, so it yields one entry whose lists hold both column pairs.
                if (foreignKeyCursor.getInt(seqIndex) == 0) {
                    int id = foreignKeyCursor.getInt(idIndex);
                    List<String> fromColumns = new ArrayList<>();
                    List<String> toColumns = new ArrayList<>();
                    for (a.s.b.a_2.c mapping : columnMappings) {
                        if (mapping.a == id) {
                            fromColumns.add(mapping.c);
                            toColumns.add(mapping.d);
                        }
                    }
                    existingForeignKeys.add(new a.s.b.a_2.b_2(foreignKeyCursor.getString(tableIndex),
                            foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                            fromColumns, toColumns));
                }
            }
        } finally {
            foreignKeyCursor.close();
        }

        // Read the indices of the existing table; stays null if they cannot all be read
        Set<a.s.b.a_2.d> existingIndices = null;
        Cursor indexCursor = frameworkDb.b("PRAGMA index_list(`" + "BinauralPreset" + "`)");
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            // If any of these three columns is missing, existingIndices stays null and indices
            // drop out of the comparison.
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                Set<a.s.b.a_2.d> indices = new HashSet<>();
                boolean complete = true;
                while (indexCursor.moveToNext()) {
                    // Only indices with origin c, those made by CREATE INDEX, are kept; the ones
                    // SQLite creates for UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    a.s.b.a_2.d index = a.s.b.a_2.a(frameworkDb, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    // One unreadable index discards the whole set, so a partial set is never
                    // compared.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    indices.add(index);
                }
                if (complete) {
                    existingIndices = indices;
                }
            }
        } finally {
            indexCursor.close();
        }

        final a.s.b.a_2 _existingBinauralPreset = new a.s.b.a_2("BinauralPreset", existingColumns, existingForeignKeys, existingIndices);

        // Indices are only compared when both sides could be read
        boolean matches;
        if (_infoBinauralPreset == _existingBinauralPreset) {
            matches = true;
        } else {
            String expectedName = _infoBinauralPreset.a;
            Map<String, a.s.b.a_2.a_3> expectedColumns = _infoBinauralPreset.b_4;
            Set<a.s.b.a_2.b_2> expectedForeignKeys = _infoBinauralPreset.c;
            Set<a.s.b.a_2.d> expectedIndices = _infoBinauralPreset.d;
            // Each test treats two nulls as equal and otherwise uses equals, so any difference in
            // name, columns or foreign keys fails the check.
            if (expectedName != null ? !expectedName.equals(_existingBinauralPreset.a) : _existingBinauralPreset.a != null) {
                matches = false;
            } else if (expectedColumns != null ? !expectedColumns.equals(_existingBinauralPreset.b_4) : _existingBinauralPreset.b_4 != null) {
                matches = false;
            } else if (expectedForeignKeys != null ? !expectedForeignKeys.equals(_existingBinauralPreset.c) : _existingBinauralPreset.c != null) {
                matches = false;
            } else if (expectedIndices == null || _existingBinauralPreset.d == null) {
                matches = true;
            } else {
                matches = expectedIndices.equals(_existingBinauralPreset.d);
            }
        }
        if (!matches) {
            // The message prints both descriptions so that the differing column, key or index can
            // be seen.
            throw new IllegalStateException("Migration didn't properly handle BinauralPreset(com.pellalor.hoel.binaural.beats.room.models.BinauralPreset).\n"
                    + " Expected:\n" + _infoBinauralPreset + "\n"
                    + " Found:\n" + _existingBinauralPreset);
        }
    }

    /**
     * Creates the BinauralPreset table and the master table, then stores the fixed identity hash
     * in row 42.
     */
    @Override
    public void a(b_2 db) {
        final a.t.a.a.b_2 frameworkDb = (a.t.a.a.b_2) db;
        // IF NOT EXISTS leaves an existing table untouched; this column layout is the one e checks
        // against.
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `BinauralPreset` (`id` INTEGER NOT NULL, `description` TEXT, `carrierfrequency` REAL NOT NULL, `beatfrequency` REAL NOT NULL, `waveform` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 and overwrites its hash on repeated
        // runs.
        frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abf0071aea7e4d54a0cb19d9447c02ee')");
    }

    @Override
    public void c(b_2 db) {
    }
}
