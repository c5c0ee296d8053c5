/*
 * Click listener that calls BinauralPresetsTabFragment.playBeatsAt on its holder fragment with the
 * fixed arguments 138.59 and 4, whatever view was clicked.
 */
package app.binaural.tab;

import android.view.View;

public class SetCarrier138Click implements View.OnClickListener {

    public final BinauralPresetsTabFragment holder;

    public SetCarrier138Click(BinauralPresetsTabFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BinauralPresetsTabFragment.playBeatsAt(this.holder, 138.59f, 4.0f);
    }
}
