package dpgrid;

import java.util.ArrayList;

/** One tab of the editor's template strip and its templates. */
public class GridCategory {
    public final int position;
    public final String name;
    public final ArrayList<GridImage> items;

    public GridCategory(int position, String name, ArrayList<GridImage> items) {
        this.position = position;
        this.name = name;
        this.items = items;
    }
}
