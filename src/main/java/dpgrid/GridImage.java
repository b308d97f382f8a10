package dpgrid;

import app.template.DpTemplate;

/** A template of the editor's strip, numbered within its category; name is its unlock key. */
public class GridImage extends DpTemplate {
    public final int id;
    public final String name;
    public final String path;

    public GridImage(int id, String url, String name, String path, boolean isPro) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.path = path;
        this.isPro = isPro;
    }
}
