/*
 * Handles a click on a preset row's menu view. It constructs a Z from the adapter's context, the
 * clicked view and Gravity.END, then inflates R.menu.preset_menu through f. It then stores a
 * PresetMenuListener for this preset in the Z's d field and calls c.d().
 */
package app.presets.ui;

import a.a.e.f;
import a.a.f.Z;

import android.view.Gravity;
import android.view.View;

import app.preset.entity.BinauralPreset;

import com.pellalor.hoel.binaural.beats.R;

public class PresetMenuOpener implements View.OnClickListener {

    public final PresetAdapter adapter;
    public final BinauralPreset preset;

    public PresetMenuOpener(PresetAdapter adapter, BinauralPreset preset) {
        this.adapter = adapter;
        this.preset = preset;
    }

    @Override
    public void onClick(View v) {
        Z popup = new Z(adapter.context, v, Gravity.END);
        new f(popup.a_5).inflate(R.menu.preset_menu, popup.b);
        popup.d = new PresetMenuListener(this);
        popup.c.d();
    }
}
