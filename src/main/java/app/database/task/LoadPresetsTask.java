/*
 * Loads all presets through getAllPresets on a background thread and hands the list to showPresets
 * on the main thread. repository must be a PresetDaoImpl and callback a BinauralTabFragment,
 * assigned before the task finishes.
 */
package app.database.task;

import android.os.AsyncTask;

import app.database.callback.PresetCallback;
import app.preset.dao.PresetDao;
import app.preset.dao.PresetDaoImpl;
import app.preset.entity.BinauralPreset;
import app.binaural.tab.BinauralTabFragment;

import java.util.List;

public class LoadPresetsTask extends AsyncTask<Void, Void, List<BinauralPreset>> {


    public PresetCallback callback;
    public PresetDao repository;

    public LoadPresetsTask(PresetDao repository) {
        this.repository = repository;

    }

    @Override
    public List<BinauralPreset> doInBackground(Void... voids) {
        return ((PresetDaoImpl) repository).getAllPresets();
    }

    @Override
    public void onPostExecute(List<BinauralPreset> presets) {

        ((BinauralTabFragment) callback).showPresets(presets);
    }
}
