package com.quariro.data;

import com.quariro.error.LocalException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * 服务器返回的 JSON 数据（对象或数组）。
 * <p>
 * Getters never throw: a missing key gives null for strings and child results, 0 or false for
 * numbers and flags. A child result shares its data with its parent, so a put on an item shows
 * in the list it came from. Serializable as its JSON text, so it can travel in an Intent.
 */
public class BaseResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 根对象的 success 字段 */
    public boolean success;
    /** 是否为数组 */
    public boolean isArray;

    private transient JSONObject object;
    private transient JSONArray array;

    public BaseResult() {
        this(false);
    }

    /**
     * @param isArray true 为空数组，false 为空对象
     */
    public BaseResult(boolean isArray) {
        if (isArray) {
            setValue(new JSONArray());
        } else {
            setValue(new JSONObject());
        }
    }

    /**
     * 解析 JSON 文本
     */
    public BaseResult(String json) throws LocalException {
        try {
            setValue(new JSONTokener(json).nextValue());
        } catch (JSONException | ClassCastException | NullPointerException e) {
            throw new LocalException("数据解析错误：" + json);
        }
    }

    private BaseResult(Object value) {
        setValue(value);
    }

    private void setValue(Object value) {
        if (value instanceof JSONArray) {
            isArray = true;
            array = (JSONArray) value;
            object = null;
        } else {
            isArray = false;
            object = (JSONObject) value;
            array = null;
            success = object.optBoolean("success");
        }
    }

    /**
     * 解析 JSON 文本，失败时返回 null
     */
    public static BaseResult fromJson(String json) {
        try {
            return new BaseResult(json);
        } catch (LocalException e) {
            return null;
        }
    }

    private Object opt(String key) {
        Object value = object == null ? null : object.opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    private static Object wrap(Object value) {
        return value instanceof JSONObject || value instanceof JSONArray ? new BaseResult(value) : value;
    }

    public boolean has(String key) {
        return object != null && object.has(key);
    }

    public String getString(String key) {
        Object value = opt(key);
        return value == null ? null : value.toString();
    }

    public String optString(String key) {
        String value = getString(key);
        return value == null ? "" : value;
    }

    public int getInt(String key) {
        return object == null ? 0 : object.optInt(key);
    }

    public long getLong(String key) {
        return object == null ? 0 : object.optLong(key);
    }

    public double getDouble(String key) {
        return object == null ? 0 : object.optDouble(key, 0);
    }

    /** True for true or "true", and for a non-empty id string such as a bid's "nubid". */
    public boolean getBoolean(String key) {
        Object value = opt(key);
        if (value instanceof String && !((String) value).isEmpty() && !"false".equalsIgnoreCase((String) value)) {
            return true;
        }
        return object != null && object.optBoolean(key);
    }

    /**
     * 子对象或子数组，不存在时返回 null
     */
    public BaseResult getResult(String key) {
        Object value = wrap(opt(key));
        return value instanceof BaseResult ? (BaseResult) value : null;
    }

    /**
     * 数组元素，越界时返回 null；对象和数组元素以 BaseResult 返回
     */
    public Object get(int index) {
        if (array == null || index < 0 || index >= array.length()) return null;
        return wrap(array.opt(index));
    }

    public int size() {
        return array != null ? array.length() : object.length();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * 把另一个数组的元素追加到本数组
     */
    public void addAll(BaseResult other) {
        if (other == null || other.array == null) return;
        for (int i = 0; i < other.array.length(); i++) {
            array.put(other.array.opt(i));
        }
    }

    public void put(String key, Object value) {
        if (value instanceof BaseResult) value = ((BaseResult) value).value();
        try {
            object.put(key, value);
        } catch (JSONException e) {
            // Only NaN and infinite numbers are refused; the key is left as it was.
        }
    }

    /**
     * 用给定元素替换数组内容
     */
    public void setList(List<BaseResult> list) {
        JSONArray values = new JSONArray();
        for (BaseResult item : list) {
            values.put(item.value());
        }
        setValue(values);
    }

    private Object value() {
        return array != null ? array : object;
    }

    @Override
    public String toString() {
        return value().toString();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        try {
            setValue(new JSONTokener((String) in.readObject()).nextValue());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
