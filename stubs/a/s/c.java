// Stand-in for Room's EntityInsertionAdapter: binds an entity to the subclass's INSERT and runs it.
package a.s;

import a.t.a.f;

public abstract class c<T> extends b_2<T> {
    public c(r database) {
        super(database);
    }

    /** Inserts one entity through the shared statement. */
    public final void a(T entity) {
        f stmt = a();
        try {
            a(stmt, entity);
            stmt.b();
        } finally {
            a(stmt);
        }
    }
}
