// Stand-in for the Agora RTC SDK (io.agora.rtc): the served AAR needs native libraries that can't load here, and calls need
// the Agora service. Engines in one process that join the same channel name see each other join and leave; no media flows.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
