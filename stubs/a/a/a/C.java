// Stand-in for two support helpers: NotificationCompat's extras access and Room's cursor column
// lookup.
package a.a.a;

import android.app.Notification;
import android.database.Cursor;
import android.os.Bundle;

public class C {

    public static Bundle a(Notification notification) {
        return notification.extras;
    }

    // The index of the named column; IllegalArgumentException if the cursor has no such column.
    public static int a(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
