/*
 * Callback that receives a StatsResult through its single onResult method.
 */
package app.listener;

import app.result.StatsResult;

public interface ResultListener {
    void onResult(StatsResult result);
}
