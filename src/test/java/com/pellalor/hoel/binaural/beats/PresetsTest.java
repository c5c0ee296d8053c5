/*
 * Exercises custom presets kept in AppDatabase. It saves from the create dialog with a given name
 * and with an empty one, and lists the presets in the manage dialog. From a row it applies, plays,
 * stops and deletes a preset through its popup menu. It also opens a database file whose preset
 * table has another shape. Saving, listing and deleting finish on background work, so tests wait
 * for a toast, the list view or a row count. storedPresets reads on a separate executor thread and
 * blocks on the Future.
 */
package com.pellalor.hoel.binaural.beats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binaural.tab.BinauralTabFragment;
import app.preset.dao.PresetDaoImpl;
import app.preset.entity.BinauralPreset;

import com.pellalor.hoel.binaural.beats.room.AppDatabase;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class PresetsTest extends AppTestBase {
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void savePreset(String name, String carrier) {
        tapMenu(R.id.menu_save_new_preset);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the current carrier and beat with one decimal and "Hz"; the beat here
        // is always the default 3.
        assertEquals(carrier, text(dialog.getWindow().getDecorView(), R.id.carrier_frequency_textview));
        assertEquals("3.0Hz", text(dialog.getWindow().getDecorView(), R.id.beat_frequency_textview));
        ((EditText) dialog.findViewById(R.id.dialog_custom_create_preset_edittext)).setText(name);
        // Clearing earlier toasts makes the wait below see only the toast from this save.
        ShadowToast.reset();
        dialog.findViewById(R.id.dialog_custom_create_preset_footer_ok).performClick();
        assertFalse(dialog.isShowing());
        await(() -> "Preset saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    private LinearLayout openManageDialog() {
        tapMenu(R.id.menu_manage_presets);
        // The dialog's list is filled by background work, so this waits until the latest dialog
        // exists and holds the recycler view.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_presets) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_presets);
        // Returns the recycler's first child, cast to LinearLayout; its children are the preset
        // rows the assertions read.
        return (LinearLayout) list.getChildAt(0);
    }

    private static List<BinauralPreset> storedPresets() throws Exception {
        PresetDaoImpl dao = (PresetDaoImpl) AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getPresetDao();
        Future<List<BinauralPreset>> rows = Executors.newSingleThreadExecutor().submit(dao::getAllPresets);
        // A failure inside the query comes back from get() wrapped in ExecutionException, which
        // the schema test relies on.
        return rows.get();
    }

    @Test
    public void saveNewPresetStoresItUnderItsNameOrTheDefaultName() throws Exception {
        start();
        savePreset("Morning", "350.0Hz");
        // An empty name is saved as "Preset 2", the second preset saved in this test.
        savePreset("", "350.0Hz");
        List<BinauralPreset> presets = storedPresets();
        assertEquals(2, presets.size());
        assertEquals("Morning", presets.get(0).description);
        assertEquals("Preset 2", presets.get(1).description);
        assertEquals(350f, presets.get(1).carrierFrequency, 0f);
        assertEquals(3f, presets.get(1).beatFrequency, 0f);

        LinearLayout rows = openManageDialog();
        assertEquals(2, rows.getChildCount());
        assertEquals("Morning", text(rows.getChildAt(0), R.id.preset_item_description));
        assertEquals("350.0Hz", text(rows.getChildAt(0), R.id.preset_item_carrier_freq_textview));
        assertEquals("3.0Hz", text(rows.getChildAt(0), R.id.preset_item_beat_freq_textview));
    }

    @Test
    public void managePresetsAppliesPlaysStopsAndDeletes() throws Exception {
        start();
        // One plus tap makes the first preset's carrier 351; the minus tap returns the carrier to
        // 350 for the second.
        activity.findViewById(R.id.freq_plus_imagebutton).performClick();
        savePreset("First", "351.0Hz");
        activity.findViewById(R.id.freq_minus_imagebutton).performClick();
        savePreset("Second", "350.0Hz");
        LinearLayout rows = openManageDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View stop = dialog.findViewById(R.id.dialog_custom_footer_presets_stop);
        assertEquals(View.GONE, stop.getVisibility());

        // Tapping the row body applies and plays "First": voice 0 is 351 - 3/2 = 349.5, and the
        // custom tab's field shows 351.
        rows.getChildAt(0).findViewById(R.id.preset_item_sub_container).performClick();
        assertTrue(BinauralTabFragment.engine.isPlaying());
        assertEquals(349.5, BinauralTabFragment.engine.getFrequency(0), 1e-9);
        assertEquals("351", text(activity.getWindow().getDecorView(), R.id.freq_edittext));
        assertEquals(View.VISIBLE, stop.getVisibility());
        stop.performClick();
        // Stop starts the release of voice 0 and hides the footer button as GONE.
        assertTrue(BinauralTabFragment.engine.isReleasing(0));
        assertEquals(View.GONE, stop.getVisibility());

        rows.getChildAt(0).findViewById(R.id.preset_item_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // Calls the popup's listener with the delete item directly, as a tap on that item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_delete_preset));
        // The delete runs in the background, so the test waits until one row is left.
        await(() -> rows.getChildCount() == 1);
        assertEquals("Second", text(rows.getChildAt(0), R.id.preset_item_description));
        assertEquals(1, storedPresets().size());

        dialog.findViewById(R.id.dialog_custom_footer_presets_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPresetTableOfAnotherShapeFailsValidationOnOpen() throws Exception {
        // Writes the database file before the app opens it: a room_master_table with an identity
        // hash, and a BinauralPreset table with only id and description, at version 1.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("binaural-beats-database"), null);
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT INTO room_master_table VALUES(42, 'abf0071aea7e4d54a0cb19d9447c02ee')");
        db.execSQL("CREATE TABLE `BinauralPreset` (`id` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`id`))");
        db.setVersion(1);
        db.close();
        try {
            // Since resetStatics nulled AppDatabase.instance, this opens the file written above,
            // and opening it should fail.
            storedPresets();
            // Reaching this line means the database opened, which counts as a failure.
            throw new AssertionError("opened");
        } catch (java.util.concurrent.ExecutionException e) {
            // The cause's message must start with Room's schema-mismatch text for BinauralPreset;
            // it is also passed as the assertion message so a mismatch shows it.
            assertTrue(e.getCause().getMessage(),
                    e.getCause().getMessage().startsWith("Migration didn't properly handle BinauralPreset"));
        }
    }
}
