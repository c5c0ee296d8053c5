// Stand-in for the support library's Fragment: a platform android.app.Fragment whose lifecycle
// callbacks hand on to the short-named hooks the app's fragments override.
package a.l.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {

    // Set by the hooks to show they ran (the app's overrides set it instead of calling super).
    public boolean I;
    // True while the fragment is added to its activity.
    public boolean m;
    // True while the fragment is hidden.
    public boolean C_2;
    // Cached layout inflater, null until one is obtained.
    public LayoutInflater S;
    // The host, set on attach; null before.
    public Host u;
    // Whether the fragment contributes to the options menu.
    public boolean G_2;

    // The host activity as seen by the fragment; b() refreshes its options menu.
    public static class Host {
        public final Activity activity;

        public Host(Activity activity) {
            this.activity = activity;
        }

        public void b() {
            activity.invalidateOptionsMenu();
        }
    }

    // Hooks with default bodies; subclasses override the ones they need.

    // Called on create.
    public void b(Bundle savedInstanceState) {
        I = true;
    }

    // Creates the fragment's view; null means no view.
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // Called when the activity has been created.
    public void a(Bundle savedInstanceState) {
        I = true;
    }

    // Resume.
    public void B() {
        I = true;
    }

    // Pause.
    public void A() {
        I = true;
    }

    // Stop.
    public void D() {
        I = true;
    }

    // Destroy.
    public void w() {
        I = true;
    }

    public void a(Menu menu, MenuInflater inflater) {
    }

    public boolean a(MenuItem item) {
        return false;
    }

    // Helpers called by the app.

    public final Activity f() {
        return getActivity();
    }

    public final LayoutInflater m() {
        LayoutInflater inflater = S;
        return inflater != null ? inflater : e(null);
    }

    public LayoutInflater e(Bundle savedInstanceState) {
        S = getActivity().getLayoutInflater();
        return S;
    }

    public final String a(int resId) {
        return getString(resId);
    }

    // Platform callbacks.

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        m = true;
        u = new Host(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        m = false;
        u = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        C_2 = hidden;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
        setHasOptionsMenu(G_2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        S = inflater;
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        B();
    }

    @Override
    public void onPause() {
        super.onPause();
        A();
    }

    @Override
    public void onStop() {
        super.onStop();
        D();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        w();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        a(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item) || super.onOptionsItemSelected(item);
    }
}
