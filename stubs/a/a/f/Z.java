// Stand-in for appcompat's PopupMenu: the platform android.widget.PopupMenu; a tapped item is
// handed to the listener d.
package a.a.f;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class Z {

    public interface b_2 {
        boolean a(MenuItem item);
    }

    // Shows the popup.
    public class Shower {
        public void d() {
            popup.show();
        }
    }

    public final Context a_5;
    public final Menu b;
    public final Shower c;
    public b_2 d;
    public final PopupMenu popup;

    public Z(Context context, View anchor, int gravity) {
        this.a_5 = context;
        this.popup = new PopupMenu(context, anchor, gravity);
        this.b = popup.getMenu();
        this.c = new Shower();
        popup.setOnMenuItemClickListener(item -> d != null && d.a(item));
    }
}
