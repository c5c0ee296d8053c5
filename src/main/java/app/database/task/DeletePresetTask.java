package app.database.task;

import a.s.b_2;
import a.t.a.a.g;
import a.t.a.f;

import android.os.AsyncTask;

import app.database.callback.PresetCallback;
import app.preset.dao.PresetDao;
import app.preset.dao.PresetDaoImpl;
import app.preset.entity.BinauralPreset;
import app.presets.ui.PresetAdapter;
import app.binaural.tab.BinauralTabFragment;

import java.util.List;

/**
 * The delete and a full reload run on the background thread; the reloaded list reaches the adapter
 * in onPostExecute on the main thread.
 */
public class DeletePresetTask extends AsyncTask<BinauralPreset, Void, List<BinauralPreset>> {


    public PresetCallback callback;
    public PresetDao repository;

    public DeletePresetTask(PresetDao repository) {
        this.repository = repository;

    }

    @Override
    public List<BinauralPreset> doInBackground(BinauralPreset... binauralPresets) {
        PresetDaoImpl dao = (PresetDaoImpl) repository;
        // Only the first preset is used; calling with none throws ArrayIndexOutOfBoundsException.
        BinauralPreset preset = binauralPresets[0];
        dao.__db.b();
        dao.__db.c();
        try {
            // Bind the preset to a shared statement, run it and release the statement
            b_2 adapter = dao.__deletionAdapterOfBinauralPreset;
            f statement = adapter.a();
            try {
                adapter.a(statement, preset);
                ((g) statement).a();
            } finally {
                adapter.a(statement);
            }
            // k() is reached only if the statement ran without throwing, while e() in the finally
            // runs either way.
            dao.__db.k();
        } finally {
            dao.__db.e();
        }

        // The reload runs after e(), outside the try/finally.
        return ((PresetDaoImpl) repository).getAllPresets();
    }

    @Override
    public void onPostExecute(List<BinauralPreset> presets) {

        // callback must be assigned, and be a BinauralTabFragment, before the task completes.
        // Otherwise this throws.
        PresetAdapter adapter = ((BinauralTabFragment) callback).presetAdapter;
        adapter.presets = presets;
        // Tell the adapter's observers that the data changed
        adapter.a_5.b();

    }
}
