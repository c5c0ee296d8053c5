// Stand-in for Room's InvalidationTracker: nothing in this app observes table changes, so it
// keeps none of the tables it is asked to track.
package a.s;

import java.util.Map;
import java.util.Set;

public class g {
    public g(r database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
             String... tableNames) {
    }
}
