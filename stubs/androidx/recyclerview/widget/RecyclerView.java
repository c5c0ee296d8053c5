// Stand-in for androidx RecyclerView: a platform ScrollView holding a vertical LinearLayout with one
// bound row per adapter item; all rows are rebound when the adapter reports a data change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    // Layout manager base.
    public static class i {
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    // Tells the attached lists that the adapter's data changed.
    public static class AdapterObservable {
        public final List<RecyclerView> lists = new ArrayList<>();

        public void b() {
            for (RecyclerView list : new ArrayList<>(lists)) {
                list.rebind();
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        // Call a_5.b() after changing the data.
        public final AdapterObservable a_5 = new AdapterObservable();

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public final LinearLayout rows;
    public final List<ViewHolder> holders = new ArrayList<>();
    public Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // The rows always stand in one vertical column, so the layout manager is not kept.
    public void setLayoutManager(i layoutManager) {
    }

    // All rows stay bound, so there is no cache to size.
    public void setItemViewCacheSize(int size) {
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a_5.lists.remove(this);
        }
        rows.removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a_5.lists.add(this);
            rebind();
        }
    }

    // Makes one row per item, reusing existing rows, and binds each to its position.
    @SuppressWarnings("unchecked")
    public void rebind() {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            rows.removeViewAt(rows.getChildCount() - 1);
        }
        while (holders.size() < count) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            holders.add(holder);
            rows.addView(holder.itemView);
        }
        for (int position = 0; position < count; position++) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }
}
