// Stand-in for the HLS sample stream wrapper of the app's bundled ExoPlayer (not served): only its
// Callback, which a wrapper tells when it is prepared.
package org.mozilla.thirdparty.com.google.android.exoplayer2.source.hls;

public final class HlsSampleStreamWrapper {
    private HlsSampleStreamWrapper() {
    }

    public interface Callback {
        void onPrepared();
    }
}
