package app.lannovio.data;

import app.support.contract.SkypeNameCallback;

/**
 * Sends a new name; the result arrives asynchronously through the callback.
 */
public interface LannoVioDataSource {
    void lannoVioName(String skypeName,SkypeNameCallback callback);
}
