/*
 * Describes one found file: a full path fixed at construction, a mutable path, a type code and a
 * date stored as a long. It also has a pos field that no constructor argument sets, so it stays 0
 * until something assigns it.
 */
package teldeto.statusdownloader.videoimagesaver.model;

public class StatusModel {

    public final String full_path;

    public String path;

    public int pos;

    public long date;

    public int type;

    /**
     * The arguments come in a different order from the fields: type comes before date.
     */
    public StatusModel(String full_path, String path, int type, long date) {
        this.full_path = full_path;
        this.path = path;
        this.type = type;
        this.date = date;
    }

    public long getDate() {
        return this.date;
    }

    public String getFull_path() {
        return this.full_path;
    }

    public String getPath() {
        return this.path;
    }

    public int getType() {
        return this.type;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setPath(String str) {
        this.path = str;
    }

    public void setType(int type) {
        this.type = type;
    }
}
