/*
 * Supplies an update statement that rewrites all five columns of the row whose id matches the
 * preset. UPDATE OR ABORT aborts the statement on a constraint conflict.
 */
package app.preset.dao;

import a.s.b;
import a.s.r;
import a.t.a.f;

import app.preset.entity.BinauralPreset;

@SuppressWarnings("unchecked")
public class PresetUpdateAdapter extends b {
    public PresetUpdateAdapter(final PresetDaoImpl dao, r database) {
        super(database);
    }

    @Override
    public String c() {
        return "UPDATE OR ABORT `BinauralPreset` SET `id` = ?,`description` = ?,`carrierfrequency` = ?,`beatfrequency` = ?,`waveform` = ? WHERE `id` = ?";
    }

    @Override
    public void a(f stmt, Object item) {
        final BinauralPreset entity = (BinauralPreset) item;
        stmt.a(1, entity.presetId);
        final String tmp = entity.description;
        if (tmp == null) {
            stmt.a(2);
        } else {
            stmt.a(2, tmp);
        }
        stmt.a(3, entity.carrierFrequency);
        stmt.a(4, entity.beatFrequency);
        stmt.a(5, entity.getWaveform());
        // Position 6 is the WHERE argument, so presetId is bound twice: the row is found by its
        // id, and the id is set to that same value.
        stmt.a(6, entity.presetId);
    }
}
