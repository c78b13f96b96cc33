// Stand-in for the Android Support Library's android.support.v4.app.Fragment (support-v4 is not
// served from Maven Central). Glide 3.7.0 was built against support-v4 and names this class in
// Glide.with(Fragment) overloads; the app uses androidx fragments, so Glide never gets one.
package android.support.v4.app;

public class Fragment {
}
