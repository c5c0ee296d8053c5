// Stand-in for Room's RoomDatabase: holds the open helper made by the generated subclass and runs
// queries, statements and transactions on its writable database, which is opened at first use.
package a.s;

import a.t.a.f;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

// No field here may be named a or b: subclasses write package-qualified names such as a.s.a_2.
public abstract class r {
    private a_2 configuration;
    private a.t.a.c openHelper;

    /** Makes the open helper for the configuration; does not open the database. */
    public abstract a.t.a.c a(a_2 configuration);

    public abstract g d();

    public void b(a_2 configuration) {
        this.configuration = configuration;
        this.openHelper = a(configuration);
        this.openHelper.a(configuration.g == b_2.WRITE_AHEAD_LOGGING);
        // Made as Room makes it; nothing in the app observes table changes, so it is not kept.
        d();
    }

    /** Refuses to run on the main thread unless the configuration allows main-thread queries. */
    public void b() {
        if (!configuration.f && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public Cursor a(t query) {
        b();
        return openHelper.a().b(query.sql);
    }

    /** Compiles a statement on the writable database. */
    public f a(String sql) {
        b();
        return openHelper.a().c(sql);
    }

    /** Begins a transaction. */
    public void c() {
        b();
        openHelper.a().a();
    }

    /** Marks the current transaction successful. */
    public void k() {
        openHelper.a().c();
    }

    /** Ends the current transaction; it commits only if k() was called. */
    public void e() {
        openHelper.a().d();
    }

    public enum b_2 {
        AUTOMATIC,
        TRUNCATE,
        WRITE_AHEAD_LOGGING;

        /** AUTOMATIC becomes write-ahead logging, or TRUNCATE on a low-RAM device. */
        public b_2 a(Context context) {
            if (this != AUTOMATIC) {
                return this;
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return manager != null && !manager.isLowRamDevice() ? WRITE_AHEAD_LOGGING : TRUNCATE;
        }
    }

    /** The migrations; the app registers none. */
    public static class c {
    }
}
