/*
 * Pairs a string payload with an int code; the constructor sets both once, but they stay public
 * and mutable.
 */
package teldeto.statusdownloader.videoimagesaver.model;

public class EventDataModel {

    public String data;

    public int code;

    public EventDataModel(String data, int code) {
        this.data = data;
        this.code = code;
    }
}
