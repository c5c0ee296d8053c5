package app.preset.dao;

/**
 * This is the interface for database access for the binaural preset entity class.
 */
public interface PresetDao {
}
