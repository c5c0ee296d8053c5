/*
 * Supplies the delete statement for a preset row and binds the preset's id as its only argument,
 * so rows are matched by id alone.
 */
package app.preset.dao;

import a.s.b;
import a.s.r;
import a.t.a.f;

import app.preset.entity.BinauralPreset;

public class PresetDeleteAdapter extends b {
    public PresetDeleteAdapter(final PresetDaoImpl dao, r database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM `BinauralPreset` WHERE `id` = ?";
    }

    @Override
    public void a(f stmt, Object entity) {
        stmt.a(1, ((BinauralPreset) entity).presetId);
    }
}
