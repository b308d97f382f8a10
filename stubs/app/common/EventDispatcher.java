package app.common;

// Stand-in for Play Core's AppUpdateManager under another name (not served): dispatch is completeUpdate.
public interface EventDispatcher {
    void dispatch();
}
