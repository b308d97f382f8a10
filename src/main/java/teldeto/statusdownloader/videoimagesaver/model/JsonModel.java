/*
 * Maps a reply whose items list describes posts. Each item can carry top-level image and video
 * version lists, a carousel_media list of child entries, or both, and each child has its own image
 * candidates and video versions. Every url sits at the end of a chain of getters, and any link in
 * that chain is null when the reply lacks its key.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class JsonModel {

    @SerializedName("items")
    public ArrayList<JsonModel.Items> items;

    public ArrayList<JsonModel.Items> getItems() {
        return items;
    }

    public class Items {

        /**
         * Null when an item has no carousel_media key; the top-level image and video fields are
         * then the only media for that item.
         */
        public ArrayList<JsonModel.Items.Carousel_media> carousel_media;

        public JsonModel.Items.ImageVersion2 image_versions2;

        public ArrayList<JsonModel.Items.Videos> video_versions;

        public ArrayList<JsonModel.Items.Carousel_media> getCarousel_media() {
            return carousel_media;
        }

        public JsonModel.Items.ImageVersion2 getImage_versions2() {
            return image_versions2;
        }

        public ArrayList<JsonModel.Items.Videos> getVideo_versions() {
            return video_versions;
        }


        public class Videos {

            public String url;

            public String getUrl() {
                return url;
            }

        }

        /**
         * Has the same image-candidate and video-url shape as the item level, but uses separately
         * named classes, so values cannot be passed between the two levels without copying.
         */
        public class Carousel_media {

            public JsonModel.Items.Carousel_media.ImageVersionMulti image_versions2;

            public ArrayList<JsonModel.Items.Carousel_media.VideoVersion> video_versions;

            public JsonModel.Items.Carousel_media.ImageVersionMulti getImage_versions2() {
                return image_versions2;
            }

            public ArrayList<JsonModel.Items.Carousel_media.VideoVersion> getVideo_versions() {
                return video_versions;
            }


            public class VideoVersion {

                public String url;

                public String getUrl() {
                    return url;
                }

            }

            /**
             * Candidates2 repeats Candidates below as a distinct type, and each one holds a single
             * url.
             */
            public class ImageVersionMulti {

                public ArrayList<JsonModel.Items.Carousel_media.ImageVersionMulti.Candidates2> candidates;

                public ArrayList<JsonModel.Items.Carousel_media.ImageVersionMulti.Candidates2> getCandidates() {
                    return candidates;
                }

                public class Candidates2 {

                    public String url;

                    public String getUrl() {
                        return url;
                    }

                }
            }

        }

        /**
         * candidates keeps the image variants in reply order; nothing here sorts them, so any
         * choice of size depends on that order.
         */
        public class ImageVersion2 {

            public ArrayList<JsonModel.Items.ImageVersion2.Candidates> candidates;

            public ArrayList<JsonModel.Items.ImageVersion2.Candidates> getCandidates() {
                return candidates;
            }


            public class Candidates {

                public String url;

                public String getUrl() {
                    return url;
                }
            }
        }

    }


}
