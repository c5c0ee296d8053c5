/*
 * Reads every row of the binauralpreset table into BinauralPreset objects, and holds insert and
 * delete adapters built over the same r that is passed to the constructor. getAllPresets resolves
 * each column index by name once per query, then copies each cursor row field by field into a new
 * preset.
 */
package app.preset.dao;

import a.a.a.C;
import a.s.b;
import a.s.c;
import a.s.r;
import a.s.t;

import android.database.Cursor;

import app.preset.entity.BinauralPreset;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PresetDaoImpl implements PresetDao {
    public final r __db;

    public final c __insertionAdapterOfBinauralPreset;

    public final b __deletionAdapterOfBinauralPreset;

    public PresetDaoImpl(r __db) {
        this.__db = __db;
        this.__insertionAdapterOfBinauralPreset = new PresetInsertAdapter(this, __db);
        this.__deletionAdapterOfBinauralPreset = new PresetDeleteAdapter(this, __db);
        new PresetUpdateAdapter(this, __db);
    }

    public List<BinauralPreset> getAllPresets() {
        final String _sql = "SELECT * FROM binauralpreset";
        final t _statement = t.a(_sql, 0);
        __db.b();
        final Cursor _cursor = __db.a(_statement);
        try {
            // Each index comes from C.a with the cursor and a column name; it is fetched once,
            // before the loop, and reused for every row.
            final int _cursorIndexOfPresetId = C.a(_cursor, "id");
            final int _cursorIndexOfDescription = C.a(_cursor, "description");
            final int _cursorIndexOfCarrierFrequency = C.a(_cursor, "carrierfrequency");
            final int _cursorIndexOfBeatFrequency = C.a(_cursor, "beatfrequency");
            final int _cursorIndexOfWaveform = C.a(_cursor, "waveform");
            // The list is sized to the cursor's row count up front, and an empty table gives an
            // empty list rather than null.
            final List<BinauralPreset> _result = new ArrayList<BinauralPreset>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BinauralPreset _item;
                _item = new BinauralPreset();
                final long _tmpPresetId;
                _tmpPresetId = _cursor.getLong(_cursorIndexOfPresetId);
                _item.presetId = _tmpPresetId;
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.description = _tmpDescription;
                final float _tmpCarrierFrequency;
                _tmpCarrierFrequency = _cursor.getFloat(_cursorIndexOfCarrierFrequency);
                _item.carrierFrequency = _tmpCarrierFrequency;
                final float _tmpBeatFrequency;
                _tmpBeatFrequency = _cursor.getFloat(_cursorIndexOfBeatFrequency);
                _item.beatFrequency = _tmpBeatFrequency;
                final int _tmpWaveform;
                _tmpWaveform = _cursor.getInt(_cursorIndexOfWaveform);
                _item.waveform = _tmpWaveform;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The finally block closes the cursor and calls _statement.b() even when reading a row
            // throws.
            _cursor.close();
            _statement.b();
        }
    }

}
