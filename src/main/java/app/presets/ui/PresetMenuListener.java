/*
 * Handles an item chosen from a preset row's menu. The delete item asks the owning
 * BinauralTabFragment to delete the row's preset and reports the item as handled, and any other
 * item returns false.
 */
package app.presets.ui;

import a.a.f.Z;

import android.view.MenuItem;

import app.binaural.tab.BinauralTabFragment;

import com.pellalor.hoel.binaural.beats.R;

public class PresetMenuListener implements Z.b_2 {

    public final PresetMenuOpener host;

    public PresetMenuListener(PresetMenuOpener host) {
        this.host = host;
    }

    @Override
    public boolean a(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_delete_preset:
                ((BinauralTabFragment) host.adapter.owner).deletePreset(host.preset);
                return true;
            default:
                return false;
        }
    }
}
