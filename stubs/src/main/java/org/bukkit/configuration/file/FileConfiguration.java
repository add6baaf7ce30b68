/*
 * Bukkit's FileConfiguration is abstract and has no File constructor; this stub reads the YAML
 * itself.
 */
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API: a YAML file's values by dotted path; false or 0 when missing. */
public class FileConfiguration {
    private final Map<String, Object> values = new HashMap<>();

    public FileConfiguration(File file) {
        try (Reader reader = new FileReader(file)) {
            flatten("", new Yaml().load(reader));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void flatten(String prefix, Map<?, ?> map) {
        map.forEach((key, value) -> {
            if (value instanceof Map<?, ?> child) flatten(prefix + key + ".", child);
            else values.put(prefix + key, value);
        });
    }

    public boolean getBoolean(String path) {
        return values.get(path) instanceof Boolean value && value;
    }

    public int getInt(String path) {
        return values.get(path) instanceof Number value ? value.intValue() : 0;
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }
}
