// Stand-in for the Agora RTC SDK (io.agora.rtc): the served AAR needs native libraries that can't load here, and calls need
// the Agora service. Engines in one process that join the same channel name see each other join and leave; no media flows.
package io.agora.rtc;

public class Constants {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int USER_OFFLINE_QUIT = 0;
    public static final int ERR_JOIN_CHANNEL_REJECTED = 17;
}
