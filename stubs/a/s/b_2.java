// Stand-in for Room's SharedSQLiteStatement: one compiled statement of c()'s SQL, reused while no
// other caller holds it. T is the entity type a subclass binds.
package a.s;

import a.t.a.f;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class b_2<T> {
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private final r database;
    private volatile f shared;

    public b_2(r database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String c();

    /** Binds the entity's values to the statement. */
    public abstract void a(f stmt, T entity);

    /** Acquires the shared statement, or a new one while the shared one is held. */
    public f a() {
        database.b();
        if (!inUse.compareAndSet(false, true)) {
            return database.a(c());
        }
        try {
            if (shared == null) {
                shared = database.a(c());
            }
            return shared;
        } catch (RuntimeException e) {
            inUse.set(false);
            throw e;
        }
    }

    /** Releases a statement from a(). */
    public void a(f stmt) {
        if (stmt == shared) {
            inUse.set(false);
        }
    }
}
