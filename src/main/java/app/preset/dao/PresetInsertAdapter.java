package app.preset.dao;

import a.s.c;
import a.s.r;

import app.preset.entity.BinauralPreset;

@SuppressWarnings("unchecked")
public class PresetInsertAdapter extends c<BinauralPreset> {
    public PresetInsertAdapter(final PresetDaoImpl dao, r database) {
        super(database);
    }

    @Override
    public String c() {
        // Column order fixes bind positions 1 to 5; OR ABORT makes a duplicate id fail the insert.
        return "INSERT OR ABORT INTO `BinauralPreset`(`id`,`description`,`carrierfrequency`,`beatfrequency`,`waveform`) VALUES (?,?,?,?,?)";
    }
}
