/*
 * Renders sine voices 0 and 1 into 10 ms interleaved stereo 16-bit buffers and writes them to an
 * AudioTrack. start activates both voices with a fade-in, and each fillBuffer call renders one
 * buffer and advances the phase and envelope of each rendered voice. releaseVoices starts a
 * fade-out, and stop writes silence and releases the track. The Voice array is the shared state:
 * the control methods set flags that fillBuffer reads and clears. track and callback are assigned
 * outside this class and must be set before they are used.
 */
package app.audio.engine;

import android.media.AudioTrack;

import app.billing.purchase.ToneGeneratorCallback;

public class ToneGenerator {
    
    public static final ToneGenerator instance = new ToneGenerator();

    public ToneGeneratorCallback callback;
    public AudioTrack track;
    public int bufferSize;
    public Voice[] voices = new Voice[3];

    public ToneGenerator() {
        for (int i = 0; i < 3; i++) {
            voices[i] = new Voice();
        }
    }

    public double getFrequency(int voice) {
        return voices[voice].frequency;
    }

    public void setFrequency(int voice, double freq) {
        voices[voice].frequency = freq;
    }

    // Middle of the shorter arc between two voices' phases, or -1 when they are already aligned
    public final double midpointPhase(int first, int second) {
        // Example: phases 1.0 and 2.0 give 1.5. Phases 0.1 and 6.0 have a gap of 5.9, so the
        // wrapped gap of 0.383 is halved and added to 6.0, giving about 6.19. Gaps under 0.01
        // count as aligned.
        double phaseDiff = Math.abs(voices[first].phase - voices[second].phase);
        if (phaseDiff > Math.PI) {
            double wrappedDiff = 2 * Math.PI - phaseDiff;
            if (wrappedDiff >= 0.01) {
                return wrappedDiff / 2 + Math.max(voices[first].phase, voices[second].phase);
            }
        } else if (phaseDiff >= 0.01) {
            return phaseDiff / 2 + Math.min(voices[first].phase, voices[second].phase);
        }
        return -1.0;
    }

    public void fillBuffer() {
        // The buffer holds 441 stereo frames at 44100 Hz, which is 10 ms, with left samples at
        // even indices and right samples at odd ones. The slots of an inactive voice stay zero.
        short[] outputBuffer = new short[882];

        double targetPhase;

        // A phase target is chosen only when at least two voices are active and all active voices
        // share one frequency. Otherwise targetPhase stays -1 and no correction is applied.
        if (voices[0].active) {
            if (voices[1].active) {
                if (voices[2].active) {
                    if (voices[0].frequency == voices[1].frequency && voices[0].frequency == voices[2].frequency) {
                        double diff01 = Math.abs(voices[0].phase - voices[1].phase);
                        double diff02 = Math.abs(voices[0].phase - voices[2].phase);
                        double diff12 = Math.abs(voices[1].phase - voices[2].phase);
                        // Each gap is folded onto the shorter arc, so a gap of 6.0 becomes about
                        // 0.28. A tie between diff01 and diff12 selects the (1,2) pair.
                        if (diff01 > Math.PI) {
                            diff01 = 2 * Math.PI - diff01;
                        }
                        if (diff02 > Math.PI) {
                            diff02 = 2 * Math.PI - diff02;
                        }
                        if (diff12 > Math.PI) {
                            diff12 = 2 * Math.PI - diff12;
                        }
                        if (diff01 >= 0.01 || diff02 >= 0.01 || diff12 >= 0.01) {
                            // Align towards the pair that is furthest apart
                            if (diff01 > diff02) {
                                if (diff01 > diff12) {
                                    targetPhase = midpointPhase(0, 1);
                                } else {
                                    targetPhase = midpointPhase(1, 2);
                                }
                            } else if (diff02 > diff12) {
                                targetPhase = midpointPhase(0, 2);
                            } else {
                                targetPhase = midpointPhase(1, 2);
                            }
                        } else {
                            targetPhase = -1.0;
                        }
                    } else {
                        targetPhase = -1.0;
                    }
                } else if (voices[0].frequency != voices[1].frequency) {
                    targetPhase = -1.0;
                } else {
                    targetPhase = midpointPhase(0, 1);
                }
            } else if (voices[2].active && voices[0].frequency == voices[2].frequency) {
                targetPhase = midpointPhase(0, 2);
            } else {
                targetPhase = -1.0;
            }
        } else if (voices[1].active) {
            if (voices[2].active && voices[1].frequency == voices[2].frequency) {
                targetPhase = midpointPhase(1, 2);
            } else {
                targetPhase = -1.0;
            }
        } else {
            targetPhase = -1.0;
        }

        for (int c = 0; c < 2; c++) {
            if (!voices[c].active) {
                continue;
            }

            double anglePerSample = voices[c].frequency * (2 * Math.PI / 44100.0);
            // The gap to the target, capped at π/16, is spread over the 441 samples, so within one
            // buffer the voice shifts by that gap relative to its uncorrected phase. In the
            // wrapped branch, a voice ahead of the target speeds up so that it wraps round to the
            // target.
            if (targetPhase != -1.0) {
                double diff = Math.abs(voices[c].phase - targetPhase);
                if (diff > Math.PI) {
                    diff = (2 * Math.PI) - diff;
                    if (diff > Math.PI / 16) {
                        diff = Math.PI / 16;
                    }
                    if (voices[c].phase > targetPhase) {
                        anglePerSample += diff / 441.0;
                    } else {
                        anglePerSample -= diff / 441.0;
                    }
                }
                else {
                    if (diff > Math.PI / 16) {
                        diff = Math.PI / 16;
                    }
                    if (voices[c].phase > targetPhase) {
                        anglePerSample -= diff / 441.0;
                    } else {
                        anglePerSample += diff / 441.0;
                    }
                }
            }

            for (int i = 0; i < 441; i++) {

                int ch = voices[c].channel;
                double angle = voices[c].phase;
                double waveValue = Math.sin(angle);

                // The envelope steps by 0.001 per sample, so a full fade takes 1000 samples, about
                // 22.7 ms. start does not reset amplitude, so a voice restarted mid-release ramps
                // up from its current level.
                if (voices[c].attacking) {
                    if (voices[c].amplitude < 1.0f) {
                        float newAmplitude = voices[c].amplitude + .001f;
                        voices[c].amplitude = Math.min(newAmplitude, 1.0f);
                    } else {
                        voices[c].attacking = false;
                    }
                } else if (voices[c].releasing) {
                    if (voices[c].amplitude > 0.0f) {
                        float newAmplitude = voices[c].amplitude - .001f;
                        voices[c].amplitude = Math.max(newAmplitude, 0.0f);
                    } else {
                        // Deactivation happens on the sample after amplitude reaches zero, and the
                        // rest of this buffer is still written at zero amplitude.
                        voices[c].releasing = false;
                        voices[c].active = false;
                    }
                }

                waveValue *= voices[c].amplitude;

                double hzBasedGain;
                // Gain uses the integer part of the frequency. It falls linearly from 1.0 at 400
                // Hz to 0.1 at 2000 Hz, then rises back to 1.0 at 15000 Hz. For example, 1200 Hz
                // gives 1 − 800 × 0.0005625 = 0.55.
                if ((int)voices[c].frequency > 400 && (int)voices[c].frequency <= 2000) {
                    double diff = (int)voices[c].frequency - 400;
                    hzBasedGain = 1.0 - diff * 0.0005625000000000001;
                } else if ((int)voices[c].frequency > 2000 && (int)voices[c].frequency < 15000) {
                    double diff = (int)voices[c].frequency - 2000;
                    hzBasedGain = diff * 6.923076923076924e-05 + 0.1;
                } else {
                    hzBasedGain = 1.0;
                }

                // Voice 0 fills the left samples, voice 1 the right ones
                outputBuffer[c == 0 ? 2 * i : 2 * i + 1] = (short) (waveValue * hzBasedGain * Short.MAX_VALUE);

                // At 440 Hz the phase advances about 0.0627 rad per sample before correction, and
                // the modulo keeps phase in [0, 2π).
                voices[c].phase = (voices[c].phase + anglePerSample) % (2 * Math.PI);
            }
        }
        track.write(outputBuffer, 0, outputBuffer.length);
    }

    public boolean isReleasing(int voice) {
        return voices[voice].releasing;
    }

    /**
     * Flags all three voices for fade-out. fillBuffer later clears active for a rendered voice,
     * and Voice.onStateChanged has an empty body.
     */
    public void releaseVoices() {
        for (int c = 0; c < 3; c++) {
            voices[c].releasing = true;
            voices[c].attacking = false;
            voices[c].onStateChanged(false);
        }
    }

    public boolean isPlaying() {
        for (int c = 0; c < 3; c++) {
            if (voices[c].active) {
                return true;
            }
        }
        return false;
    }

    public void start() {
        // Read before activation so that onPlaybackStarted fires only when no voice was active.
        // callback must be set by this point.
        boolean wasStopped = !isPlaying();

        voices[0].active = true;
        voices[0].attacking = true;
        voices[0].releasing = false;
        voices[1].active = true;
        voices[1].attacking = true;
        voices[1].releasing = false;

        if (wasStopped) {
            callback.onPlaybackStarted();
        }
    }

    /**
     * An IllegalStateException, such as one from an uninitialized track, is swallowed and playback
     * does not start.
     */
    public void play() {
        try {
            track.play();
        } catch (IllegalStateException e) {
            return;
        }
    }

    /**
     * Writes bufferSize zero samples before stopping. release sits outside the try, so it runs
     * even if write or stop threw, and after that the track cannot be played again.
     */
    public void stop() {
        try {
            short[] silentBuffer = new short[bufferSize];
            track.write(silentBuffer, 0, silentBuffer.length);
            track.stop();
        } catch (IllegalStateException e) {
        }
        track.release();
    }
}
