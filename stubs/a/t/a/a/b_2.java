// Stand-in for support-SQLite's FrameworkSQLiteDatabase: a.t.a.b_2 over the platform's SQLiteDatabase.
package a.t.a.a;

import a.t.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Unlike the library class, offers no execSQL, close or argument-bound query.
 */
public class b_2 implements a.t.a.b_2 {
    public final SQLiteDatabase b;

    public b_2(SQLiteDatabase database) {
        this.b = database;
    }

    @Override
    public void a() {
        b.beginTransaction();
    }

    @Override
    public void c() {
        b.setTransactionSuccessful();
    }

    @Override
    public void d() {
        b.endTransaction();
    }

    @Override
    public Cursor b(String sql) {
        return b.rawQuery(sql, null);
    }

    @Override
    public f c(String sql) {
        return new g(b.compileStatement(sql));
    }
}
