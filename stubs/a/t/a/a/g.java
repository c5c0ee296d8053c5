// Stand-in for support-SQLite's FrameworkSQLiteStatement: a.t.a.f over the platform's SQLiteStatement.
package a.t.a.a;

import a.t.a.f;

import android.database.sqlite.SQLiteStatement;

/**
 * Unlike the library class, has no bindBlob, execute, simpleQuery or close calls.
 */
public class g implements f {
    private final SQLiteStatement statement;

    public g(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void a(int index) {
        statement.bindNull(index);
    }

    @Override
    public void a(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public int a() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long b() {
        return statement.executeInsert();
    }
}
