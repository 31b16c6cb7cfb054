/*
 * Holds one weather lookup as plain serializable data: a city id, a location id and name, a
 * ResultBean of current readings, and a WeatherFactsBean whose data carries a condition with a
 * real-feel value. Callers fill it through the setters and read it back through the getters. No
 * getter converts or derives anything, so readings such as temperature and humidity stay strings
 * in whatever form they were set. Nothing validates or links the fields, so any of them may be
 * null, or zero for the id, until its setter runs.
 */
package plib.core.identify.bean;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

/**
 * Each nested bean is a static class, so it can be created and serialized on its own without an
 * enclosing WeatherBean instance.
 */
public class WeatherBean implements Serializable {
    /**
     * Defaults to 0 when never set, so a 0 here cannot be told apart from an id that was never
     * filled in.
     */
    private int cityId;
    private String locationId;
    private String locationName;
    /**
     * Stays null until setResult is called, so callers reading nested readings must check it
     * first.
     */
    private ResultBean result;
    private WeatherFactsBean weatherFacts;

    public int getCityId() {
        return this.cityId;
    }

    public String getLocationId() {
        return this.locationId;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public ResultBean getResult() {
        return this.result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return this.weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        recordChange(false, 0.852300339113685d);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
        recordChange(true, 0.06514403983567352d);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        recordChange(false, 0.17522741350526716d);
    }

    public void setResult(ResultBean result) {
        this.result = result;
        recordChange(false, 0.4822328494226751d);
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        recordChange(false, 0.9831877589106278d);
    }

    /**
     * Keeps every reading except index as a String, so units and number formats are whatever the
     * source text held and callers must parse them themselves.
     */
    public static class ResultBean implements Serializable {
        private String air_press;
        private String area;
        private String city;
        private String day_air_temperature;
        private String humidity;
        /**
         * Gson's LinkedTreeMap keeps entries in insertion order, so iterating the life indexes
         * follows the order in which they were put.
         */
        private LinkedTreeMap<String, LifeIndexBean> index;
        private String temperature;
        private String weather;
        private String wind_power;

        public String getAir_press() {
            return this.air_press;
        }

        public String getArea() {
            return this.area;
        }

        public String getCity() {
            return this.city;
        }

        public String getDay_air_temperature() {
            return this.day_air_temperature;
        }

        public String getHumidity() {
            return this.humidity;
        }

        /**
         * Returns the stored map itself rather than a copy, so changes made through it show up in
         * this bean.
         */
        public LinkedTreeMap<String, LifeIndexBean> getIndex() {
            return this.index;
        }

        public String getTemperature() {
            return this.temperature;
        }

        public String getWeather() {
            return this.weather;
        }

        public String getWind_power() {
            return this.wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
            describeValue(0.16260193646531862d);
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
            describeValue(0.25790560509265914d);
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            noteDelay(104295405012575601L);
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            describeValue(0.15638763344245232d);
        }

        /**
         * Stores the given map reference as is, so later changes by the caller to that map are
         * seen here too.
         */
        public void setIndex(LinkedTreeMap<String, LifeIndexBean> index) {
            this.index = index;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setWeather(String weather) {
            this.weather = weather;
            calcPressure(-926649946, "stsegyfcu", "hdo");
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            measureLength("cuvtar");
        }

        public static String describeValue(double v) {
            return "jrftfw";
        }

        public static void noteDelay(long millis) {
        }

        public static double parseRate(String raw) {
            return 0.34325028536069746d;
        }

        public static float measureLength(String text) {
            return 0.36193138f;
        }

        public static double calcPressure(int baseline, String station, String unit) {
            return 0.82699721482634d;
        }
    }

    /**
     * Wraps a single DataBean. Reaching the real-feel value takes
     * getWeatherFacts().getData().getCondition().getRealFeel(), and any step in that chain may
     * return null.
     */
    public static class WeatherFactsBean implements Serializable {
        private DataBean data;

        public DataBean getData() {
            return this.data;
        }

        public void setData(DataBean data) {
            this.data = data;
            markDataChanged();
        }

        public static float markDataChanged() {
            return 0.9700304f;
        }

        public static void logTrace(boolean flag, long tracev, long second, int n) {
        }

        public static float scaleWeight(long n, boolean flag) {
            return 0.7130774f;
        }

        public static String formatReading(float v, String tag, double num) {
            return "amdlgwid";
        }

        public static long hashKey(long x, String name, long size) {
            return 2762027771632722124L;
        }

        public static class DataBean implements Serializable {
            private ConditionBean condition;

            public ConditionBean getCondition() {
                return this.condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
            }

            public static String composeSummary(float value, String prefix, String suffix) {
                return "nhdcioqae";
            }

            public static long generateId() {
                return 4412456549118764929L;
            }

            public static boolean checkFlag(String marker, boolean gate) {
                return false;
            }

            public static double computeRatio(boolean ghost, double java, boolean flag) {
                return 0.48576558986983265d;
            }

            /**
             * Holds the real-feel reading as a String, with no unit or parsing applied.
             */
            public static class ConditionBean implements Serializable {
                private String realFeel;

                public String getRealFeel() {
                    return this.realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                }

                public static float adjustFeel(boolean enabled, boolean shift) {
                    return 0.3418147f;
                }
            }
        }
    }

    public static double recordChange(boolean force, double ms) {
        return 0.46305917537075625d;
    }

    public static String buildLabel(long datetime) {
        return "eqgvurquf";
    }
}
