// Stand-in for the support preference library's PreferenceFragmentCompat: a fragment whose view is
// a container holding a child platform android.preference.PreferenceFragment.
package a.q;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class q extends a.l.a.h {

    // Manages the shown preference screen; set when the activity is created.
    public w Y;

    // Id of the container view holding the child preference fragment.
    public int containerId;

    // The child fragment that shows the preferences.
    public static class ScreenFragment extends PreferenceFragment {
        public ScreenFragment() {
        }
    }

    // Subclasses load their preferences here, e.g. with c(int).
    public abstract void a(Bundle savedInstanceState, String rootKey);

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        containerId = View.generateViewId();
        frame.setId(containerId);
        frame.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        FragmentManager manager = getChildFragmentManager();
        String tag = "a.q.q.screen";
        FragmentTransaction transaction = manager.beginTransaction();
        // A screen restored from saved state points at an old container id, so it is replaced.
        Fragment old = manager.findFragmentByTag(tag);
        if (old != null) {
            transaction.remove(old);
        }
        ScreenFragment screen = new ScreenFragment();
        transaction.add(containerId, screen, tag).commitNow();
        Y = new w(screen);
        a(savedInstanceState, null);
    }

    // Loads preferences from an XML resource into the screen.
    public final void c(int xmlResId) {
        Y.fragment.addPreferencesFromResource(xmlResId);
    }
}
