package adsupport;

/** What the settings screen keeps waiting for an activity result: the settings export (app.handlers.ActionHandler). */
public interface AdHelper {
}
