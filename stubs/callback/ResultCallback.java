package callback;

import http.HttpResult;

/** Stands in for the callback that keeps the latest HTTP result. */
public interface ResultCallback {
    void setLatestResult(HttpResult result);
}
