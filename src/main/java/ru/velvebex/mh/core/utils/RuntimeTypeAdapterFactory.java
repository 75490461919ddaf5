package ru.velvebex.mh.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson factory for a polymorphic type: the JSON object's type field (a label) picks the subtype
 * to read it as. Applies to values declared as the base type (or as an abstract subtype of it).
 *
 * <ul>
 * <li>maintainType true: the type field stays in the object and is read by the subtype too
 * (for example into its own "type" property); on writing, the subtype's own field carries it.</li>
 * <li>maintainType false: the type field is taken out before the subtype reads the object and
 * added back on writing.</li>
 * <li>A label that is not registered, or a missing type field, reads the object as the fallback
 * subtype, if one is registered; otherwise it is a JsonParseException.</li>
 * </ul>
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    private final Class<?> baseType;
    private final String typeFieldName;
    private final boolean maintainType;
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();
    private Class<?> fallbackSubtype;

    private RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName, boolean maintainType) {
        if (baseType == null || typeFieldName == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
        this.maintainType = maintainType;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName, boolean maintainType) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName, maintainType);
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName, false);
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    /**
     * The subtype for objects whose label is unknown or missing.
     */
    public RuntimeTypeAdapterFactory<T> registerFallbackSubtype(Class<? extends T> type) {
        if (type == null) {
            throw new NullPointerException();
        }
        fallbackSubtype = type;
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(final Gson gson, final TypeToken<R> type) {
        final Class<? super R> rawType = type.getRawType();
        boolean applies = rawType == baseType
                || (baseType.isAssignableFrom(rawType)
                && (rawType.isInterface() || Modifier.isAbstract(rawType.getModifiers())));
        if (!applies) {
            return null;
        }

        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            if (!rawType.isAssignableFrom(entry.getValue())) continue;
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }
        final TypeAdapter<?> fallbackDelegate = fallbackSubtype != null && rawType.isAssignableFrom(fallbackSubtype)
                ? gson.getDelegateAdapter(this, TypeToken.get(fallbackSubtype))
                : null;
        if (fallbackDelegate != null) {
            subtypeToDelegate.put(fallbackSubtype, fallbackDelegate);
        }

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement jsonElement = jsonElementAdapter.read(in);
                if (jsonElement == null || jsonElement.isJsonNull()) {
                    return null;
                }
                if (!jsonElement.isJsonObject()) {
                    throw new JsonParseException("cannot deserialize " + baseType + ": expected an object, got " + jsonElement);
                }
                JsonElement labelElement = maintainType
                        ? jsonElement.getAsJsonObject().get(typeFieldName)
                        : jsonElement.getAsJsonObject().remove(typeFieldName);
                String label = labelElement != null && labelElement.isJsonPrimitive() ? labelElement.getAsString() : null;

                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) (label == null ? null : labelToDelegate.get(label));
                if (delegate == null) {
                    if (fallbackDelegate == null) {
                        throw new JsonParseException("cannot deserialize " + baseType + " subtype named " + label
                                + "; did you forget to register a subtype?");
                    }
                    @SuppressWarnings("unchecked")
                    TypeAdapter<R> fallback = (TypeAdapter<R>) fallbackDelegate;
                    delegate = fallback;
                }
                return delegate.fromJsonTree(jsonElement);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> srcType = value.getClass();
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                JsonElement tree = delegate.toJsonTree(value);
                if (maintainType || label == null || !tree.isJsonObject()) {
                    jsonElementAdapter.write(out, tree);
                    return;
                }
                JsonObject jsonObject = tree.getAsJsonObject();
                if (jsonObject.has(typeFieldName)) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + " because it already defines a field named " + typeFieldName);
                }
                JsonObject clone = new JsonObject();
                clone.add(typeFieldName, new JsonPrimitive(label));
                for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                    clone.add(e.getKey(), e.getValue());
                }
                jsonElementAdapter.write(out, clone);
            }
        }.nullSafe();
    }
}
