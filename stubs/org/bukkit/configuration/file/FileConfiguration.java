// Stand-in for Bukkit's FileConfiguration: nested maps; "A.B" is key B in key A.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    public FileConfiguration defaults;
    public Map<String, Object> root = new LinkedHashMap<>();

    public Object get(String path) {
        Object o = root;
        for (String key : path.split("\\.")) o = o instanceof Map<?, ?> m ? m.get(key) : null;
        return o == null && defaults != null ? defaults.get(path) : o;
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> m = root;
        for (int i = 0; i < keys.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        // Stores null rather than removing the key; Bukkit's set with null deletes it.
        m.put(keys[keys.length - 1], value);
    }

    public boolean contains(String path) { return get(path) != null; }
    /**
     * Casts, so a number throws ClassCastException; Bukkit's getString returns any non-null
     * value's toString.
     */
    public String getString(String path) { return (String) get(path); }
    public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }

    public List<String> getStringList(String path) {
        return new ArrayList<>(get(path) instanceof List<?> l ? l.stream().map(String::valueOf).toList() : List.of());
    }

    public FileConfiguration options() { return this; }

    public void copyDefaults(boolean copy) {
        if (copy && defaults != null) defaults.root.forEach(root::putIfAbsent);
    }

    public void load(File file) throws IOException, InvalidConfigurationException {
        try (InputStream in = new FileInputStream(file)) {
            Map<String, Object> m = new Yaml().load(in);
            root = m == null ? new LinkedHashMap<>() : m;
        } catch (RuntimeException e) {
            throw new InvalidConfigurationException(e);
        }
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(root));
    }
}
