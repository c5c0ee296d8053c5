/*
 * Supplies an insert statement for a preset and binds the entity's five fields in the same order
 * as the column list. INSERT OR ABORT makes a conflicting row, such as a duplicate id, abort the
 * statement.
 */
package app.preset.dao;

import a.s.c;
import a.s.r;
import a.t.a.f;

import app.preset.entity.BinauralPreset;

@SuppressWarnings("unchecked")
public class PresetInsertAdapter extends c<BinauralPreset> {
    public PresetInsertAdapter(final PresetDaoImpl dao, r database) {
        super(database);
    }

    @Override
    public String c() {
        return "INSERT OR ABORT INTO `BinauralPreset`(`id`,`description`,`carrierfrequency`,`beatfrequency`,`waveform`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void a(f stmt, BinauralPreset entity) {
        stmt.a(1, entity.presetId);
        final String tmp = entity.description;
        // A null description is bound through the one-argument stmt.a(2) rather than passed as a
        // string.
        if (tmp == null) {
            stmt.a(2);
        } else {
            stmt.a(2, tmp);
        }
        stmt.a(3, entity.carrierFrequency);
        stmt.a(4, entity.beatFrequency);
        stmt.a(5, entity.getWaveform());
    }
}
