/*
 * Empty marker interface that the preset tasks hold and cast to BinauralTabFragment.
 */
package app.database.callback;

public interface PresetCallback {
}
