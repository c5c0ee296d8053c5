/*
 * Lazily creates one database named "binaural-beats-database" for the process. It builds a
 * configuration around the application context and a new open-helper factory. It then loads the
 * "_Impl" subclass by reflection, instantiates it, and passes the configuration to its b method
 * before caching it. Later calls return the cached instance without touching the context.
 */
package com.pellalor.hoel.binaural.beats.room;

import a.s.r;
import a.t.a.a.e;

import android.content.Context;

import app.preset.dao.PresetDao;

import java.util.concurrent.Executor;

public abstract class AppDatabase extends r {
    /**
     * Null until the first getInstance call; afterwards every call returns this same object.
     */
    public static AppDatabase instance;

    public static AppDatabase getInstance(final Context context) {
        if (instance == null) {
            // The application context is kept instead of the given one, so the cached database
            // does not hold on to a shorter-lived context.
            Context applicationContext = context.getApplicationContext();
            // The name is a fixed non-blank literal, so this check never throws.
            if ("binaural-beats-database".trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            r.b_2 journalMode = r.b_2.AUTOMATIC;
            r.c migrationContainer = new r.c();
            if (applicationContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            // The same executor is passed for both executor slots of the configuration.
            Executor ioExecutor = a.b.a.a.c.b;
            e openHelperFactory = new e();
            a.s.a_2 configuration = new a.s.a_2(applicationContext, "binaural-beats-database", openHelperFactory,
                    migrationContainer, null, false, journalMode.a(applicationContext), ioExecutor, ioExecutor, false,
                    true, false, null);
            // Load the generated implementation class by name
            String packageName = AppDatabase.class.getPackage().getName();
            String canonicalName = AppDatabase.class.getCanonicalName();
            // For example, "com.pellalor.hoel.binaural.beats.room.AppDatabase" minus its package
            // gives "AppDatabase", which becomes "AppDatabase_Impl". Renaming either class breaks
            // this lookup.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_') + "_Impl";
            Object database;
            try {
                // newInstance needs a public no-argument constructor; each reflective failure
                // below is rethrown as a RuntimeException naming the class.
                database = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException ignored) {
                throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                        .append(AppDatabase.class.getCanonicalName()).append(". ").append(implName)
                        .append(" does not exist").toString());
            } catch (IllegalAccessException ignored) {
                throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            } catch (InstantiationException ignored) {
                throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            }
            r roomDatabase = (r) database;
            // The configuration is handed over before the instance is published, so callers never
            // see an instance that has not received it.
            roomDatabase.b(configuration);
            instance = (AppDatabase) roomDatabase;
        }
        return instance;
    }

    /**
     * Implemented by AppDatabase_Impl, which creates the DAO lazily.
     */
    public abstract PresetDao getPresetDao();


}
