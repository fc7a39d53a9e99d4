package common;

/**
 * Told when a download has been handled: an empty result, or the error that stopped it.
 */
public interface DownloadTask {
    void onComplete(String result);
}
