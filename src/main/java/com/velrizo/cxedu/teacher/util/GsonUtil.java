/*
 * Keeps one shared Gson, FIELD_GSON, which every static helper here uses to convert between
 * objects and JSON. It uses a fixed date pattern, no HTML escaping, complex map keys and an
 * exclusion strategy that applies only when writing. A nested adapter handles SparseArray with its
 * own default Gson and re-parses each value into a given class.
 */
package com.velrizo.cxedu.teacher.util;

import android.util.SparseArray;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

public class GsonUtil {
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Registered only for serialization. A field is skipped when its Expose annotation has
     * serialize = false, but such fields are still read from JSON. Fields without Expose are
     * always written.
     */
    private static ExclusionStrategy mStrategy = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            Collection<Annotation> annotations = f.getAnnotations();
            boolean removeAnnotationIfNotSerialize = f != null & annotations != null;
            // 跳过 @Expose(serialize = false) 的字段
            if (removeAnnotationIfNotSerialize) {
                for (Annotation annotation : annotations) {
                    if (annotation instanceof Expose) {
                        return !((Expose) annotation).serialize();
                    }
                }
            }
            return false;
        }

        /**
         * <pre>
         * 将该class的属性排除
         * 即告诉Gson，别将该Class的东西存入json串中
         * </pre>
         *
         * @param clazz 要判断的Class
         * @return 是否排除
         */
        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };

    /**
     * disableHtmlEscaping keeps characters such as < > & = literal instead of unicode escapes.
     * enableComplexMapKeySerialization writes a map whose keys serialize as objects or arrays as
     * an array of [key, value] pairs.
     */
    public static final Gson FIELD_GSON = new GsonBuilder()
            .setDateFormat(DATE_FORMAT)
            .disableHtmlEscaping()
            .enableComplexMapKeySerialization()
            .addSerializationExclusionStrategy(mStrategy)
            .create();

    public static <T> T getObjectFromJson(String result, Class<T> cls) {
        return FIELD_GSON.fromJson(result, cls);
    }

    public static <T> T getObjectFromJson(String result, Type type) {
        return FIELD_GSON.fromJson(result, type);
    }

    public static String toJson(Object o) {
        return FIELD_GSON.toJson(o);
    }

    /**
     * type carries the element type that the erased List parameter cannot, for example the type of
     * a TypeToken<List<Foo>>.
     */
    public static String toJson(List list, Type type) {
        return FIELD_GSON.toJson(list, type);
    }

    /**
     * An attempt at making a {@link SparseArray} type adapter for Gson.
     *
     * @param <T> The type for which to make the type adapter.
     */
    static class SparseArrayTypeAdapter<T> extends TypeAdapter<SparseArray<T>> {

        /**
         * A plain Gson, so FIELD_GSON's date format and exclusion strategy do not apply to the
         * values inside the array.
         */
        private final Gson gson = new Gson();

        /**
         * T is erased at runtime, so this token holds an unresolved type variable. For that reason
         * read goes through SparseArray<Object> and classOfT instead.
         */
        private final Type typeOfSparseArrayOfT = new TypeToken<SparseArray<T>>() {
        }.getType();

        private final Type typeOfSparseArrayOfObject = new TypeToken<SparseArray<Object>>() {
        }.getType();

        private final Class<T> classOfT;

        public SparseArrayTypeAdapter(Class<T> classOfT) {
            this.classOfT = classOfT;
        }

        @Override
        public void write(JsonWriter out, SparseArray<T> value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                gson.toJson(gson.toJsonTree(value, typeOfSparseArrayOfT), out);
            }
        }

        @Override
        public SparseArray<T> read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            // In the first pass, values arrive in Gson's generic forms: maps, lists, numbers and
            // strings. Each one is then turned back into a JSON tree and parsed as classOfT, so a
            // value {"id":1} becomes a T rather than a map.
            SparseArray<Object> sparseArray = gson.fromJson(in, typeOfSparseArrayOfObject);

            // 逐个值重新解析为 classOfT
            SparseArray<T> out = new SparseArray<>(sparseArray.size());

            for (int i = 0; i < sparseArray.size(); i++) {
                int key = sparseArray.keyAt(i);
                JsonElement element = gson.toJsonTree(sparseArray.get(key));

                T obj = gson.fromJson(element, classOfT);
                out.put(key, obj);
            }

            return out;
        }
    }
}
