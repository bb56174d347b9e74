// Stand-in for Bukkit's FileConfiguration: YAML read by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;

    public FileConfiguration(InputStream in) { root = new Yaml().load(in); }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public List<String> getStringList(String path) {
        Object value = get(path);
        // Items are not converted here, unlike Bukkit, which turns numbers and booleans into
        // strings.
        return value instanceof List ? (List<String>) value : new ArrayList<>();
    }
}
