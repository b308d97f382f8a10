/*
 * Holds a list reply parsed by Gson: a status flag and a list of categories. Each category has a
 * name, an id and a list of images, and each image carries a category id, an id and a preview
 * string.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import java.util.ArrayList;

public class DpCreaterModel {

    public boolean status;

    public ArrayList<DpCreaterModel.Data> data;

    public ArrayList<DpCreaterModel.Data> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public class Data {

        public String cat_name;

        public int id;

        public ArrayList<DpCreaterModel.Data.Image> image;

        public String getCat_name() {
            return cat_name;
        }

        public int getId() {
            return id;
        }

        public ArrayList<DpCreaterModel.Data.Image> getImage() {
            return image;
        }

        public class Image {

            /**
             * Reads 0 when the key is absent, which cannot be told apart from a real id of 0.
             */
            public int cat_id;

            public int id;

            public String preview;

            public int getCat_id() {
                return cat_id;
            }

            public int getId() {
                return id;
            }

            public String getPreview() {
                return preview;
            }

        }
    }
}
