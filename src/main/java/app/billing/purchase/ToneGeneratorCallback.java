/*
 * Callbacks the tone engine uses; MainActivity supplies the volume and starts the playback
 * service.
 */
package app.billing.purchase;

public interface ToneGeneratorCallback {
    public int getVolume();

    public void onPlaybackStarted();
}
