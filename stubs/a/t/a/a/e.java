// Stand-in for support-SQLite's FrameworkSQLiteOpenHelperFactory: makes open helpers over the
// platform's SQLiteOpenHelper.
package a.t.a.a;

import a.t.a.c;

public class e implements c.c_2 {
    @Override
    public c a(c.b_2 configuration) {
        return new d(configuration.a, configuration.b, configuration.c);
    }
}
