package gass;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Flag values: a value set here wins over the flag's default.
public final class FlagStore {
    private final Map<FlagDefinitions, Object> values = new ConcurrentHashMap<>();

    public Object get(FlagDefinitions flag) {
        Object value = this.values.get(flag);
        return value != null ? value : flag.defaultValue;
    }

    /**
     * ConcurrentHashMap refuses null, so set(flag, null) throws instead of clearing the value.
     */
    public void set(FlagDefinitions flag, Object value) {
        this.values.put(flag, value);
    }
}
