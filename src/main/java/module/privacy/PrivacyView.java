package module.privacy;

import androidx.annotation.Nullable;

/**
 * Receives the privacy policy HTML, or null when loading failed.
 */
public interface PrivacyView {
    void showPrivacyPolicy(@Nullable String privacy);
}
