// Stand-in for support-SQLite's SupportSQLiteOpenHelper, with its Callback (a_2), Configuration (b_2)
// and Factory (c_2).
// Inside c, b_2 is the configuration, so the database interface is written a.t.a.b_2.
package a.t.a;

import android.content.Context;

public interface c {
    /** Opens the database on first use (creating or upgrading it) and returns it writable. */
    a.t.a.b_2 a();

    /** Turns write-ahead logging on or off; called before the database is opened. */
    void a(boolean enabled);

    /** Hooks the open helper calls while opening the database. */
    abstract class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** The database file was just created. */
        public abstract void a(a.t.a.b_2 db);

        /** The stored version differs from {@link #version}; runs for upgrades and downgrades. */
        public abstract void a(a.t.a.b_2 db, int oldVersion, int newVersion);

        /** The database is open and at {@link #version}. */
        public abstract void b(a.t.a.b_2 db);
    }

    class b_2 {
        public final Context a;
        /** The database file name, resolved in the app's database directory. */
        public final String b;
        public final a_2 c;

        public b_2(Context context, String name, a_2 callback) {
            this.a = context;
            this.b = name;
            this.c = callback;
        }
    }

    interface c_2 {
        c a(b_2 configuration);
    }
}
