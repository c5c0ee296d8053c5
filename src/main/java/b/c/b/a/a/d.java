package b.c.b.a.a;

import android.os.Bundle;

import b.c.b.a.a.g.j;
import b.c.b.a.e.a.yZ;
import b.c.b.a.e.a.zZ;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class d {
    /** Builder for {@link d} instances. */
    public static final class a {
        public final yZ a = new yZ();

        public a() {
            // Test device id, dropped again when live ads are requested for the emulator.
            this.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        }


        /**
         * Adds extra bundled parameters for the given adapter class.
         *
         * @param adapterClass The adapter class. This value must not be null.
         * @param networkExtras The network extras. This value must not be null.
         * @return This Builder.
         */
        public final a a(Class<? extends j> adapterClass, Bundle networkExtras) {
            // Extras are stored under the adapter's class name, so a second call for the same
            // class replaces the first.
            this.a.b.putBundle(adapterClass.getName(), networkExtras);
            // Only AdMob extras with _emulatorLiveAds set remove the test device id; an absent
            // flag reads as false.
            if (adapterClass.equals(AdMobAdapter.class)) {
                if (networkExtras.getBoolean("_emulatorLiveAds")) {
                    this.a.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
                }
            }
            return this;
        }

        /**
         * Constructs an instance of this class with the arguments that were previously set on this
         * Builder.
         *
         * @return an object that can be passed in to {@link c#a(d)}.
         */
        public final d a() {
            // The second constructor argument is never read, so null is passed.
            return new d(this, null);
        }
    }

    /** The underlying request data. */
    public final zZ a;

    /**
     * Creates an instance from a {@link a} builder.
     *
     * @param builder A {@link a} instance.
     */
    public d(a builder, m ignored) {
        this.a = new zZ(builder.a);
    }
}
