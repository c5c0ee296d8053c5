// Stand-in for support-SQLite's SupportSQLiteStatement: a compiled statement with 1-based bind indices.
package a.t.a;

public interface f {
    void a(int index, long value);

    void a(int index, String value);

    /** Binds SQL NULL. */
    void a(int index);

    void a(int index, double value);

    /** Runs an UPDATE or DELETE and returns the number of rows changed. */
    int a();

    /** Runs an INSERT and returns the new row id (-1 on failure). */
    long b();
}
