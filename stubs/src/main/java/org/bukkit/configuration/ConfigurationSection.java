// Stand-in for the Bukkit API (see README): a section of a YAML file; a dotted path names nested sections.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * There are no default values here, so a missing path gives null where Bukkit would fall back
     * to a default.
     */
    public Object get(String path) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            return values.get(path);
        }
        ConfigurationSection section = getConfigurationSection(path.substring(0, dot));
        return section == null ? null : section.get(path.substring(dot + 1));
    }

    /** A null value removes the key. */
    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            if (value == null) {
                values.remove(path);
            } else {
                values.put(path, value);
            }
            return;
        }
        ConfigurationSection section = getConfigurationSection(path.substring(0, dot));
        if (section == null) {
            if (value == null) {
                return;
            }
            section = createSection(path.substring(0, dot));
        }
        section.set(path.substring(dot + 1), value);
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public ConfigurationSection createSection(String path) {
        ConfigurationSection section = new ConfigurationSection();
        set(path, section);
        return section;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    /** Only the keys of this section, in the order they were set or read; deep is not supported. */
    public Set<String> getKeys(boolean deep) {
        return new LinkedHashSet<>(values.keySet());
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /**
     * Every element becomes text here, nulls and nested ones included, whereas Bukkit keeps only
     * strings and primitive wrappers.
     */
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                list.add(String.valueOf(element));
            }
        }
        return list;
    }

    /** Fills this section from a map that SnakeYAML read. */
    protected void load(Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getValue() instanceof Map) {
                createSection(String.valueOf(entry.getKey())).load((Map<?, ?>) entry.getValue());
            } else {
                values.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
    }

    /** This section as the nested maps that SnakeYAML writes. */
    protected Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            map.put(entry.getKey(), value instanceof ConfigurationSection ? ((ConfigurationSection) value).toMap() : value);
        }
        return map;
    }
}
