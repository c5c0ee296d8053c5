// Stand-in for Room's RoomSQLiteQuery: a query's SQL, taken and given back by the DAO.
package a.s;

public class t {
    final String sql;

    private t(String sql) {
        this.sql = sql;
    }

    /** The app's queries have no placeholders, so argCount is not needed here. */
    public static t a(String sql, int argCount) {
        return new t(sql);
    }

    /** Releases the query; nothing is pooled, so there is nothing to give back. */
    public void b() {
    }
}
