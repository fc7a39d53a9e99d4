package common;

/**
 * Told when a download has been handled.
 */
public interface DownloadTask {
    void onComplete(String result);
}
