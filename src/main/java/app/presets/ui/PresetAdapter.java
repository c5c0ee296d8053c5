/*
 * Lists presets in a RecyclerView with one inflated row per preset, showing the description,
 * carrier and beat frequency, with alternating row backgrounds. Each bind attaches a
 * PresetMenuOpener to the row's menu view and a PresetSelectListener to its inner container. Both
 * carry this adapter and the row's preset, so they can reach the owner and context fields.
 */
package app.presets.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.preset.entity.BinauralPreset;
import app.binaural.dialog.PresetDialogOwner;

import com.pellalor.hoel.binaural.beats.R;

import java.util.List;

public class PresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<BinauralPreset> presets;
    public Context context;
    public PresetDialogOwner owner;

    @Override
    public int getItemCount() {
        return presets.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the slot and not the preset.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root must be a ConstraintLayout, because the inflated view is cast to one
        // before the holder looks up its children.
        ConstraintLayout v = (ConstraintLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_custom_preset_binaural_item, parent, false);

        return new PresetViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PresetViewHolder vh = (PresetViewHolder) holder;

        // Even positions take the light color and odd positions the lighter one.
        if (position % 2 == 0) {
            vh.container.setBackgroundColor(a.h.b.a_2.a(context, R.color.lightListItemBackground));
        } else {
            vh.container.setBackgroundColor(a.h.b.a_2.a(context, R.color.lighterListItemBackground));
        }

        vh.description.setText(presets.get(position).description);
        vh.carrierText.setText(presets.get(position).carrierFrequency + "Hz");
        vh.beatText.setText(presets.get(position).beatFrequency + "Hz");

        BinauralPreset currentPreset = presets.get(position);
        // Listeners are recreated on every bind so a recycled row never keeps an earlier preset.
        vh.menuButton.setOnClickListener(new PresetMenuOpener(this, currentPreset));
        vh.subContainer.setOnClickListener(new PresetSelectListener(this, currentPreset));
    }

    public static class PresetViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout container;
        public ConstraintLayout subContainer;
        public TextView description;
        public TextView carrierText;
        public TextView beatText;
        public ImageView menuButton;

        public PresetViewHolder(ConstraintLayout v) {
            super(v);
            container = v.findViewById(R.id.preset_item_container);
            subContainer = v.findViewById(R.id.preset_item_sub_container);
            description = v.findViewById(R.id.preset_item_description);
            carrierText = v.findViewById(R.id.preset_item_carrier_freq_textview);
            beatText = v.findViewById(R.id.preset_item_beat_freq_textview);
            menuButton = v.findViewById(R.id.preset_item_menu);
        }
    }

    public PresetAdapter(Context context, PresetDialogOwner owner, List<BinauralPreset> presetList) {
        this.context = context;
        this.owner = owner;
        // Keeps the caller's list itself rather than a copy, so later changes to it are read by
        // getItemCount and onBindViewHolder.
        presets = presetList;
    }
}
