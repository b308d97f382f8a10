/*
 * Holds a tag list reply parsed by Gson: a status flag and a list of groups. Each group has a
 * name, an id and a tag list, and each tag carries a category, a tag name and a detail string.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import java.util.ArrayList;

public class HashTagModel {

    public boolean status;

    public ArrayList<HashTagModel.Data> data;

    public ArrayList<HashTagModel.Data> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * No field here is annotated, so every key binds by exact field name; a group with no hashtag
     * key returns null from getHashtag() rather than an empty list.
     */
    public class Data {

        public String name;

        public int id;

        public ArrayList<HashTagModel.Data.HashTag> hashtag;

        public ArrayList<HashTagModel.Data.HashTag> getHashtag() {
            return hashtag;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public class HashTag {

            public String category;

            public String tag_name;

            public String tag_name_detail;

            public String getCategory() {
                return category;
            }

            public String getTag_name() {
                return tag_name;
            }

            public String getTag_name_detail() {
                return tag_name_detail;
            }

        }
    }
}
