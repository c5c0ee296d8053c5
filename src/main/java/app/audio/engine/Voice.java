/*
 * Mutable per-voice state that ToneGenerator reads and updates. onStateChanged has an empty body.
 */
package app.audio.engine;

public class Voice {
    public double frequency = 440.0;
    public int channel = 0;
    public boolean active = false;
    public double phase = 0.0;
    public boolean attacking = false;
    public boolean releasing = false;
    public float amplitude = 0.0f;

    public void onStateChanged(boolean wasAudioPlaying) {
    }
}
