/*
 * Holds the global settings that SettingsManager stores as JSON: the base address that replaces
 * the endpoint default at startup, plus two flags. The field defaults apply when no saved copy can
 * be read.
 */
package app.core;

/**
 * 设置类
 */
public class AppSettings {

    public String baseUrl = "https://server.example";

    public boolean enabled = false;

    public boolean notificationsEnabled = true;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }
}
