/* Stand-in for the AMap web services' data (geocode, POI and weather servers can't be reached from here; no SDK
 * class of this name): the small data set in stubs/seed/amap.json (folder from the system property stubs.seed, else
 * the class path /seed/) that the search, geocode and weather stand-ins and the location client answer from, and
 * the distance between two points on the earth. */
package com.amap.api.services.core;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class AMapSeed {
    private static final double EARTH_RADIUS = 6378137.0;
    private static AMapSeed sSeed;

    public static final class Address {
        public double lat;
        public double lng;
        public String province;
        public String city;
        public String district;
        public String township;
        public String neighborhood;
        public String street;
        public String number;

        public String formatted() {
            return join(province, city, district, township, street, number);
        }
    }

    public static final class Poi {
        public String id;
        public String title;
        public String snippet;
        public double lat;
        public double lng;
        public String city;
        /** The neighbourhood the place lies in. */
        public String area;
    }

    public static final class Weather {
        public String city;
        public String adcode;
        public String weather;
        public String temperature;
    }

    public List<Address> addresses = new ArrayList<>();
    public List<Poi> pois = new ArrayList<>();
    public List<Weather> weather = new ArrayList<>();

    public static synchronized AMapSeed get() {
        if (sSeed == null) {
            sSeed = load();
        }
        return sSeed;
    }

    /** The known address closest to the point, or null when none is known. */
    public Address nearestAddress(double lat, double lng) {
        Address nearest = null;
        double best = Double.MAX_VALUE;
        for (Address address : addresses) {
            double d = distance(lat, lng, address.lat, address.lng);
            if (d < best) {
                best = d;
                nearest = address;
            }
        }
        return nearest;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                text.append(part);
            }
        }
        return text.toString();
    }

    private static AMapSeed load() {
        try (InputStream in = open()) {
            if (in != null) {
                JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("amap");
                return new Gson().fromJson(root, AMapSeed.class);
            }
        } catch (Exception e) {
            System.out.println("AMapSeed: amap.json not read: " + e);
        }
        return new AMapSeed();
    }

    private static InputStream open() throws Exception {
        File file = new File(System.getProperty("stubs.seed", "stubs/seed"), "amap.json");
        if (file.isFile()) {
            return new FileInputStream(file);
        }
        return AMapSeed.class.getResourceAsStream("/seed/amap.json");
    }
}
