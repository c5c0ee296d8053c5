// Stand-in for Room's RoomOpenHelper: the open-helper callback that creates, checks and validates the
// schema through the generated delegate (a_2).
package a.s;

import a.t.a.b_2;

import android.database.Cursor;

public class s extends a.t.a.c.a_2 {
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    /** The app has no migrations, so the configuration is not consulted. */
    public s(a.s.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void a(b_2 db) {
        delegate.a(db);
    }

    /** A version change with no migration drops the tables and creates them anew. */
    @Override
    public void a(b_2 db, int oldVersion, int newVersion) {
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void b(b_2 db) {
        String storedHash = readIdentityHash(db);
        if (storedHash != null && !identityHash.equals(storedHash) && !legacyHash.equals(storedHash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number.");
        }
        delegate.e(db);
        delegate.c(db);
    }

    /** The stored identity hash, "" if room_master_table has none, null if there is no such table. */
    private static String readIdentityHash(b_2 db) {
        Cursor cursor = db.b("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
        } finally {
            cursor.close();
        }
        cursor = db.b("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
        try {
            String hash = cursor.moveToFirst() ? cursor.getString(0) : null;
            return hash == null ? "" : hash;
        } finally {
            cursor.close();
        }
    }

    /** The schema of one database version, written by the generated code. */
    public abstract static class a_2 {
        // Private: subclasses write package-qualified names starting with a (a.s.b.a_2...).
        private final int a;

        public a_2(int version) {
            this.a = version;
        }

        /** Creates all tables and records the identity hash. */
        public abstract void a(b_2 db);

        /** Drops all tables. */
        public abstract void b(b_2 db);

        /** Called after every open. */
        public abstract void c(b_2 db);

        /** Called before migrations run. */
        public abstract void d(b_2 db);

        /** Validates the tables; throws when one has another shape. */
        public abstract void e(b_2 db);
    }
}
