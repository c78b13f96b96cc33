// Stand-in for the app's OkGo-style download client (lib.net.http): the library is not served on Maven Central.
package lib.net.http.callback;

import java.io.File;

import lib.net.http.model.Response;

/** Saves a download as destFileDir/destFileName; both methods are called on the main thread. */
public abstract class FileCallback {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    public abstract void onSuccess(Response<File> response);

    public void onError(Response<File> response) {
    }
}
