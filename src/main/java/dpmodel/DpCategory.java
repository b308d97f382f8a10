package dpmodel;

import java.util.ArrayList;

/** A frame category: its name and its frames. */
public class DpCategory {
    public final String name;
    public final ArrayList<DpImage> images;

    public DpCategory(String name, ArrayList<DpImage> images) {
        this.name = name;
        this.images = images;
    }
}
