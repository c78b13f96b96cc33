// Stand-in for the JPush Android client (cn.jpush.android.api): not served on Maven Central, and the push service can't run here.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
