// Stand-in for Room's InvalidationTracker: records the tables it was asked to track; nothing
// observes them in this app.
package a.s;

import java.util.Map;
import java.util.Set;

public class g {
    private final r database;
    private final String[] tableNames;

    public g(r database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
             String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
