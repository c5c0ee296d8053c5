// Stand-in for support-SQLite's FrameworkSQLiteOpenHelper: a.t.a.c over the platform's
// SQLiteOpenHelper, which opens the file lazily and reports create / upgrade / open to the callback.
package a.t.a.a;

import a.t.a.c;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class d implements c {
    private final OpenHelper helper;

    public d(Context context, String name, c.a_2 callback) {
        this.helper = new OpenHelper(context, name, callback);
    }

    @Override
    public a.t.a.b_2 a() {
        return helper.wrap(helper.getWritableDatabase());
    }

    @Override
    public void a(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    static class OpenHelper extends SQLiteOpenHelper {
        private final c.a_2 callback;
        // Written in full: inside d, b_2 alone is the configuration inherited from c.
        private a.t.a.a.b_2 wrapped;

        OpenHelper(Context context, String name, c.a_2 callback) {
            super(context, name, null, callback.version);
            this.callback = callback;
        }

        /** One wrapper per platform database, so callers and callbacks share it. */
        synchronized a.t.a.a.b_2 wrap(SQLiteDatabase database) {
            if (wrapped == null || wrapped.b != database) {
                wrapped = new a.t.a.a.b_2(database);
            }
            return wrapped;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.a(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.a(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.a(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.b(wrap(db));
        }
    }
}
