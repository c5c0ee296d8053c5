package app.binaural.dialog;

/**
 * Declares no methods; the preset list casts its owner back to BinauralTabFragment.
 */
public interface PresetDialogOwner {
}
