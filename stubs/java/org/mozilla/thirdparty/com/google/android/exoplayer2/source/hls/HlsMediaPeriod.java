// Stand-in for the HLS media period of the app's bundled ExoPlayer (not served): onPrepared marks
// the period prepared.
package org.mozilla.thirdparty.com.google.android.exoplayer2.source.hls;

public class HlsMediaPeriod implements HlsSampleStreamWrapper.Callback {
    private boolean prepared;

    @Override
    public void onPrepared() {
        prepared = true;
    }

    public boolean isPrepared() {
        return prepared;
    }
}
