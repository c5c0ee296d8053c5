/*
 * Inserts one preset on a background thread within a block on the DAO's __db, then shows a saved
 * toast on the main thread. repository must be a PresetDaoImpl and callback a BinauralTabFragment,
 * assigned before onPostExecute runs, or the casts fail.
 */
package app.database.task;

import android.os.AsyncTask;

import app.database.callback.PresetCallback;
import app.preset.dao.PresetDao;
import app.preset.dao.PresetDaoImpl;
import app.preset.entity.BinauralPreset;
import app.binaural.tab.BinauralTabFragment;

public class InsertPresetTask extends AsyncTask<BinauralPreset, Void, Void> {


    public PresetCallback callback;
    public PresetDao repository;

    public InsertPresetTask(PresetDao repository) {
        this.repository = repository;

    }

    @Override
    public Void doInBackground(BinauralPreset... binauralPresets) {

        PresetDaoImpl dao = (PresetDaoImpl) repository;
        // Only the first argument is used; calling with no presets throws
        // ArrayIndexOutOfBoundsException.
        BinauralPreset preset = binauralPresets[0];
        dao.__db.b();
        dao.__db.c();
        try {
            dao.__insertionAdapterOfBinauralPreset.a(preset);
            // k runs only if the insert returns normally, while e in the finally block runs in
            // every case.
            dao.__db.k();
        } finally {
            dao.__db.e();
        }

        return null;
    }

    @Override
    public void onPostExecute(Void unused) {

        ((BinauralTabFragment) callback).showSavedToast();

    }
}
