// Stand-in for the Android Support Library's android.support.v4.app.FragmentActivity (support-v4
// is not served from Maven Central). Glide 3.7.0 was built against support-v4: it names this
// class in Glide.with overloads and tests `context instanceof FragmentActivity`. The app's
// activities are androidx ones, never this class, so Glide takes its android.app.Activity path.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
