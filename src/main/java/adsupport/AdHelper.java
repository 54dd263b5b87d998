package adsupport;

/** The privacy/consent flow the settings screen keeps running after its row is clicked (app.handlers.ActionHandler). */
public interface AdHelper {
}
