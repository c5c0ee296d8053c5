package app.preset.entity;

/**
 * This is an entity class for modelling presets.
 */
public class BinauralPreset {

    /** The id (database). */
    public long presetId;
    /** The description. */
    public String description;
    /** The carrier frequency. */
    public float carrierFrequency;
    /** The beat frequency. */
    public float beatFrequency;
    /** The waveform. */
    public int waveform;

    /**
     * The no-argument constructor lets the DAO fill the fields one by one from a cursor row.
     */
    public BinauralPreset() {
    }

    /**
     * @param presetId The id (database).
     * @param description The description.
     * @param carrierFrequency The carrier frequency.
     * @param beatFrequency The beat frequency.
     * @param waveform The integer representation of the carrier waveform.
     */
    public BinauralPreset(long presetId, String description,
                          float carrierFrequency, float beatFrequency, int waveform) {
        this.presetId = presetId;
        this.description = description;
        this.carrierFrequency = carrierFrequency;
        this.beatFrequency = beatFrequency;
        this.waveform = waveform;
    }

    /**
     * Returns the raw stored integer, which the update adapter binds to the waveform column.
     */
    public int getWaveform() {
        return waveform;
    }
}
