/*
 * Click listener that calls BinauralPresetsTabFragment.playBeatsAt on its holder fragment with the
 * fixed arguments 410 and 14, whatever view was clicked.
 */
package app.binaural.tab;

import android.view.View;

public class SetCarrier410Click implements View.OnClickListener {

    public final BinauralPresetsTabFragment holder;

    public SetCarrier410Click(BinauralPresetsTabFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BinauralPresetsTabFragment.playBeatsAt(this.holder, 410.0f, 14.0f);
    }
}
