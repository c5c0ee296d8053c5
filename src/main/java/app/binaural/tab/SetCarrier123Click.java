/*
 * Click listener that calls BinauralPresetsTabFragment.playBeatsAt on its holder fragment with the
 * fixed arguments 123.47 and 23, whatever view was clicked.
 */
package app.binaural.tab;

import android.view.View;

public class SetCarrier123Click implements View.OnClickListener {

    public final BinauralPresetsTabFragment holder;

    public SetCarrier123Click(BinauralPresetsTabFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BinauralPresetsTabFragment.playBeatsAt(this.holder, 123.47f, 23.0f);
    }
}
