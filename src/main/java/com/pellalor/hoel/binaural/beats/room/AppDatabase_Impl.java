/*
 * Concrete class that AppDatabase loads by name. Its a method builds the SQLite open helper from
 * the configuration, using PresetOpenHelperDelegate at version 1. Its d method returns a g object
 * over the "BinauralPreset" table. getPresetDao creates one PresetDaoImpl on first use and returns
 * it afterwards.
 */
package com.pellalor.hoel.binaural.beats.room;

import a.s.g;
import a.s.s;
import a.t.a.a.e;

import android.content.Context;

import app.database.migration.PresetOpenHelperDelegate;
import app.preset.dao.PresetDao;
import app.preset.dao.PresetDaoImpl;

import java.util.HashMap;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile so the unlocked read in getPresetDao sees a fully built DAO published by another
     * thread.
     */
    public volatile PresetDao _presetDao;

    @Override
    public a.t.a.c a(a.s.a_2 configuration) {
        s openHelper = new s(configuration, new PresetOpenHelperDelegate(this, 1), "abf0071aea7e4d54a0cb19d9447c02ee", "1cbd973a0b5177ed346d2d7b6cd57d2b");
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        a.t.a.c.b_2 sqliteConfiguration = new a.t.a.c.b_2(context, name, openHelper);
        // Casts configuration.a to e, so the configuration must carry an e factory, as
        // AppDatabase.getInstance supplies.
        return ((e) configuration.a).a(sqliteConfiguration);
    }

    @Override
    public g d() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new g(this, _shadowTablesMap, _viewTables, "BinauralPreset");
    }

    @Override
    public PresetDao getPresetDao() {
        PresetDao dao;
        // Fast path without locking once the DAO exists; the synchronized block rechecks so only
        // one PresetDaoImpl is ever created.
        if (_presetDao != null) {
            return _presetDao;
        }

        synchronized (this) {
            if (_presetDao == null) {
                _presetDao = new PresetDaoImpl(this);
            }
            dao = _presetDao;
        }

        return dao;
    }
}
