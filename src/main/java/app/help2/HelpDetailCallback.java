/*
 * Callback interface that receives a loaded HelpDetail, or null when there is none.
 */
package app.help2;

import androidx.annotation.Nullable;

public interface HelpDetailCallback {
    void onHelpLoaded(@Nullable HelpDetail detail);
}
