/*
 * Click listener that calls BinauralPresetsTabFragment.playBeatsAt on its holder fragment with the
 * fixed arguments 110 and 6, whatever view was clicked.
 */
package app.binaural.tab;

import android.view.View;

public class SetCarrier110Click implements View.OnClickListener {

    public final BinauralPresetsTabFragment holder;

    public SetCarrier110Click(BinauralPresetsTabFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BinauralPresetsTabFragment.playBeatsAt(this.holder, 110.0f, 6.0f);
    }
}
