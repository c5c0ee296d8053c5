/*
 * Click listener that calls BinauralPresetsTabFragment.playBeatsAt on its holder fragment with the
 * fixed arguments 261.63 and 14, whatever view was clicked.
 */
package app.binaural.tab;

import android.view.View;

public class SetCarrier261Click implements View.OnClickListener {

    public final BinauralPresetsTabFragment holder;

    public SetCarrier261Click(BinauralPresetsTabFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BinauralPresetsTabFragment.playBeatsAt(this.holder, 261.63f, 14.0f);
    }
}
