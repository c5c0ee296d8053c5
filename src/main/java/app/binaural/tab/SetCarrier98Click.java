/*
 * Click listener that calls BinauralPresetsTabFragment.playBeatsAt on its holder fragment with the
 * fixed arguments 98 and 2, whatever view was clicked.
 */
package app.binaural.tab;

import android.view.View;

public class SetCarrier98Click implements View.OnClickListener {

    public final BinauralPresetsTabFragment holder;

    public SetCarrier98Click(BinauralPresetsTabFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BinauralPresetsTabFragment.playBeatsAt(this.holder, 98.0f, 2.0f);
    }
}
