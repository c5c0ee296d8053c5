package app.binaural.tab;

// Marker interface implemented by the binaural tab fragment.
public interface BinauralTabView {
}
