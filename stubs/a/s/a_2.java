// Stand-in for Room's DatabaseConfiguration: what the database builder hands to the database.
package a.s;

import a.t.a.c;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Only stores values: unlike Room's DatabaseConfiguration, there is no isMigrationRequiredFrom, so
 * nothing here combines k, l and m.
 */
public class a_2 {
    /** Makes the open helper. */
    public final c.c_2 a;
    public final Context b;
    /** The database file name. */
    public final String c;
    public final r.c d;
    public final List<?> e;
    public final boolean f;
    public final r.b_2 g;
    public final Executor h;
    public final Executor i;
    public final boolean j;
    public final boolean k;
    public final boolean l;
    public final Set<Integer> m;

    public a_2(Context context, String name, c.c_2 sqliteOpenHelperFactory, r.c migrationContainer,
               List<?> callbacks, boolean allowMainThreadQueries, r.b_2 journalMode, Executor queryExecutor,
               Executor transactionExecutor, boolean multiInstanceInvalidation, boolean requireMigration,
               boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom) {
        this.a = sqliteOpenHelperFactory;
        this.b = context;
        this.c = name;
        this.d = migrationContainer;
        this.e = callbacks;
        this.f = allowMainThreadQueries;
        this.g = journalMode;
        this.h = queryExecutor;
        this.i = transactionExecutor;
        this.j = multiInstanceInvalidation;
        this.k = requireMigration;
        this.l = allowDestructiveMigrationOnDowngrade;
        this.m = migrationNotRequiredFrom;
    }
}
