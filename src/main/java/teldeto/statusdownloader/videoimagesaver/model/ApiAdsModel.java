/*
 * Holds a settings reply parsed by Gson. The reply has a status flag and a message around a Data
 * block. Data carries ad limits, app live and update flags, and a nested tree of ad unit ids
 * grouped by kind. Keys without @SerializedName must match the field name exactly, so renaming
 * such a field means it is no longer filled. An absent key leaves false, 0 or null.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

public class ApiAdsModel {

    /**
     * Gson leaves this false when the reply has no status key, so a missing key reads the same as
     * a failed reply.
     */
    public boolean status;

    /**
     * Null when the reply carries no data object, so any caller that chains getData() into Data
     * getters must handle that case.
     */
    public ApiAdsModel.Data data;

    public String message;

    public ApiAdsModel.Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public static class Data {

        /**
         * These snake_case fields have no annotation, so they bind only to keys spelled exactly
         * like them; an int field reads 0 when its key is absent.
         */
        public int publisher_id;

        public int total_ad_show;

        public int user_click_counter;

        public boolean back_press_ads;

        public boolean getHomeScreenAds() {
            return homeScreenAds;
        }

        /**
         * The annotated fields below can be renamed in Java without changing parsing, because the
         * annotation fixes the JSON key.
         */
        @SerializedName("home_screen_ads")
        public boolean homeScreenAds;

        @SerializedName("app_live_status")
        public boolean appLiveStatus;

        @SerializedName("updated_status")
        public boolean updatedStatus;

        @SerializedName("version_code")
        public String versionCode;

        @SerializedName("new_package")
        public String newPackage;

        /**
         * Integer rather than int, so a missing or null updated_type stays null instead of 0;
         * unboxing that null into an int throws.
         */
        @SerializedName("updated_type")
        public Integer updatedType;

        public String publisher_name;

        /**
         * Bound from the publishers key and null when it is absent, so a
         * getPublishers().getAdmob() chain fails on replies without it.
         */
        public publishers publishers;

        public int getPublisher_id() {
            return publisher_id;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public ApiAdsModel.Data.publishers getPublishers() {
            return publishers;
        }

        public int getTotaladshow() {
            return total_ad_show;
        }

        public int getUser_click_counter() {
            return user_click_counter;
        }

        public boolean isBack_press_ads() {
            return back_press_ads;
        }

        /**
         * Groups ad unit ids by network key; only an admob key is read here.
         */
        public static class publishers {

            @SerializedName("admob")
            public Admob admob;

            public publishers.Admob getAdmob() {
                return admob;
            }

            /**
             * Each child object holds one id key; a kind missing from the reply leaves its getter
             * returning null.
             */
            public class Admob {

                @SerializedName("banner")
                public Admob_Banner admob_banner;

                @SerializedName("interstitial")
                public Admob_Interstitial admob_interstitial;

                @SerializedName("native")
                public Admob_Native admob_native;

                @SerializedName("open")
                public Admob_OpenAd admob_open;

                public Admob_Banner getAdmob_banner() {
                    return admob_banner;
                }

                public Admob_Interstitial getAdmob_interstitial() {
                    return admob_interstitial;
                }

                public Admob_Native getAdmob_native() {
                    return admob_native;
                }

                public Admob_OpenAd getAdmob_open() {
                    return admob_open;
                }

                /**
                 * The four id holders have the same shape, an object with a single id key, and
                 * differ only in which parent key fills them.
                 */
                public class Admob_Native {

                    @SerializedName("id")
                    public String admob_Native_id;

                    public String getAdmob_Native_id() {
                        return admob_Native_id;
                    }
                }

                public class Admob_OpenAd {

                    @SerializedName("id")
                    public String admob_OpenAd_id;

                    public String getAdmob_OpenAd_id() {
                        return admob_OpenAd_id;
                    }
                }


                public class Admob_Interstitial {

                    @SerializedName("id")
                    public String admob_interstitial_id;

                    public String getAdmob_interstitial_id() {
                        return admob_interstitial_id;
                    }
                }

                public class Admob_Banner {

                    @SerializedName("id")
                    public String admob_banner_id;

                    public String getAdmob_banner_id() {
                        return admob_banner_id;
                    }
                }
            }
        }
    }
}
