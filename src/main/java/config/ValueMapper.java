package config;

import java.util.Map;

/** Maps an extracted secondary value to its code (e.g. a cache status to hit or miss); 1 for an unknown value. */
public final class ValueMapper {
    private final Map<String, Integer> codes;

    public ValueMapper(Map<String, Integer> codes) {
        this.codes = codes;
    }

    public int get(String value) {
        Integer code = codes.get(value);
        return code != null ? code : 1;
    }
}
