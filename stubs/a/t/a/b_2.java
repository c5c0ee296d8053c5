// Stand-in for support-SQLite's SupportSQLiteDatabase: the database calls Room makes; a.t.a.a.b_2 serves them.
package a.t.a;

import android.database.Cursor;

public interface b_2 {
    /** Begins a transaction. */
    void a();

    /** Marks the current transaction successful. */
    void c();

    /** Ends the current transaction, committing it only if it was marked successful. */
    void d();

    /** Runs a query without arguments and returns its cursor. */
    Cursor b(String sql);

    /** Compiles a statement for repeated binding and running. */
    f c(String sql);
}
