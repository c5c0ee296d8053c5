// Stand-in for Room's EntityDeletionOrUpdateAdapter (binds an entity to a DELETE or UPDATE), with
// Room's TableInfo as a_2: a table's shape, as expected by the generated code or read from the file.
package a.s;

import a.t.a.f;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Unlike Room's EntityDeletionOrUpdateAdapter, the entity type is fixed to Object and there is no
 * handle method that binds, runs and releases the statement; only the binding is declared.
 */
public abstract class b extends b_2<Object> {
    public b(r database) {
        super(database);
    }

    @Override
    public abstract void a(f stmt, Object entity);

    public static class a_2 {
        public final String a;
        /** Columns by name. */
        public final Map<String, a_3> b_4;
        public final Set<b_2> c;
        /** Null when the indices could not be read. */
        public final Set<d> d;

        public a_2(String name, Map<String, a_3> columns, Set<b_2> foreignKeys, Set<d> indices) {
            this.a = name;
            this.b_4 = columns;
            this.c = foreignKeys;
            this.d = indices;
        }

        /** The rows of a PRAGMA foreign_key_list cursor as column mappings, sorted by key id and seq. */
        public static List<c> a(Cursor cursor) {
            int idIndex = cursor.getColumnIndex("id");
            int seqIndex = cursor.getColumnIndex("seq");
            int fromIndex = cursor.getColumnIndex("from");
            int toIndex = cursor.getColumnIndex("to");
            List<c> mappings = new ArrayList<>();
            int count = cursor.getCount();
            for (int i = 0; i < count; i++) {
                cursor.moveToPosition(i);
                mappings.add(new c(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                        cursor.getString(fromIndex), cursor.getString(toIndex)));
            }
            Collections.sort(mappings);
            return mappings;
        }

        /** Reads an index's columns in order; null if PRAGMA index_xinfo gives no usable columns. */
        public static d a(a.t.a.a.b_2 db, String name, boolean unique) {
            Cursor cursor = db.b("PRAGMA index_xinfo(`" + name + "`)");
            try {
                int seqnoIndex = cursor.getColumnIndex("seqno");
                int cidIndex = cursor.getColumnIndex("cid");
                int nameIndex = cursor.getColumnIndex("name");
                int keyIndex = cursor.getColumnIndex("key");
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || keyIndex == -1) {
                    return null;
                }
                TreeMap<Integer, String> columns = new TreeMap<>();
                while (cursor.moveToNext()) {
                    // Skips the rowid and other auxiliary columns, and expression columns (cid < 0).
                    if (cursor.getInt(keyIndex) == 0 || cursor.getInt(cidIndex) < 0) {
                        continue;
                    }
                    columns.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
                }
                return new d(name, unique, new ArrayList<>(columns.values()));
            } finally {
                cursor.close();
            }
        }

        /** Indices are compared only when both sides could be read. */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            if (!Objects.equals(a, other.a) || !Objects.equals(b_4, other.b_4) || !Objects.equals(c, other.c)) {
                return false;
            }
            return d == null || other.d == null || d.equals(other.d);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b_4, c);
        }

        @Override
        public String toString() {
            return "TableInfo{name='" + a + "', columns=" + b_4 + ", foreignKeys=" + c + ", indices=" + d + "}";
        }

        /** A column. Columns are equal when name, primary-key position, NOT NULL and type affinity agree. */
        public static class a_3 {
            public final String a;
            /** The declared type. */
            public final String b;
            /** The affinity of b, as SQLite derives it. */
            public final String c;
            public final boolean d;
            /** 1-based position in the primary key, 0 if not part of it. */
            public final int e;

            public a_3(String name, String type, boolean notNull, int primaryKeyPosition) {
                this.a = name;
                this.b = type;
                this.c = affinity(type);
                this.d = notNull;
                this.e = primaryKeyPosition;
            }

            private static String affinity(String type) {
                if (type == null) {
                    return "BLOB";
                }
                String upper = type.toUpperCase(Locale.US);
                if (upper.contains("INT")) {
                    return "INTEGER";
                }
                if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                    return "TEXT";
                }
                if (upper.contains("BLOB")) {
                    return "BLOB";
                }
                if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                    return "REAL";
                }
                return "NUMERIC";
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof a_3)) {
                    return false;
                }
                a_3 other = (a_3) o;
                // Primary-key positions are compared exactly on every API level, whereas Room's
                // Column, below API 20, compares only whether both columns are in the primary key.
                return e == other.e && Objects.equals(a, other.a) && d == other.d && c.equals(other.c);
            }

            @Override
            public int hashCode() {
                return Objects.hash(a, c, d, e);
            }

            @Override
            public String toString() {
                return "Column{name='" + a + "', type='" + b + "', affinity='" + c + "', notNull=" + d
                        + ", primaryKeyPosition=" + e + "}";
            }
        }

        /** A foreign key: referenced table, ON DELETE and ON UPDATE actions, and the column pairs. */
        public static class b_2 {
            public final String a;
            public final String b;
            public final String c;
            public final List<String> d;
            public final List<String> e;

            public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                       List<String> referenceColumnNames) {
                this.a = referenceTable;
                this.b = onDelete;
                this.c = onUpdate;
                this.d = columnNames;
                this.e = referenceColumnNames;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof b_2)) {
                    return false;
                }
                b_2 other = (b_2) o;
                return Objects.equals(a, other.a) && Objects.equals(b, other.b) && Objects.equals(c, other.c)
                        && Objects.equals(d, other.d) && Objects.equals(e, other.e);
            }

            @Override
            public int hashCode() {
                return Objects.hash(a, b, c, d, e);
            }

            @Override
            public String toString() {
                return "ForeignKey{referenceTable='" + a + "', onDelete='" + b + "', onUpdate='" + c
                        + "', columnNames=" + d + ", referenceColumnNames=" + e + "}";
            }
        }

        /** One row of PRAGMA foreign_key_list: key id, position in the key, local and referenced column. */
        public static class c implements Comparable<c> {
            public final int a;
            public final int b;
            public final String c;
            public final String d;

            public c(int id, int seq, String from, String to) {
                this.a = id;
                this.b = seq;
                this.c = from;
                this.d = to;
            }

            @Override
            public int compareTo(c other) {
                return a != other.a ? Integer.compare(a, other.a) : Integer.compare(b, other.b);
            }
        }

        /** An index made by CREATE INDEX. Names Room generates ("index_...") match any such name. */
        public static class d {
            public final String a;
            public final boolean b;
            public final List<String> c;

            public d(String name, boolean unique, List<String> columns) {
                this.a = name;
                this.b = unique;
                this.c = columns;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof d)) {
                    return false;
                }
                d other = (d) o;
                if (b != other.b || !c.equals(other.c)) {
                    return false;
                }
                return a.startsWith("index_") ? other.a.startsWith("index_") : a.equals(other.a);
            }

            @Override
            public int hashCode() {
                return Objects.hash(a.startsWith("index_") ? "index_" : a, b, c);
            }

            @Override
            public String toString() {
                return "Index{name='" + a + "', unique=" + b + ", columns=" + c + "}";
            }
        }
    }
}
