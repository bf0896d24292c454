package com.lantarel.reslibrary.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The library's settings: the channel's app id and name and the slot id of each placement, read
 * once from ad_config.properties on the class path.
 */
public class AppConfig {
    private static final String FILE = "ad_config.properties";
    private static AppConfig instance;
    private final Properties values = new Properties();

    private AppConfig() {
        try (InputStream in = AppConfig.class.getClassLoader().getResourceAsStream(FILE)) {
            // A missing file leaves values empty, so every key reads null instead of construction
            // failing.
            if (in == null) {
                ADLog.log_E(FILE + " is missing");
            } else {
                // Read as UTF-8; Properties.load(InputStream) would take the bytes as ISO-8859-1.
                values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException ex) {
            ADLog.log_E("reading " + FILE + " failed: " + ex);
        }
    }

    /**
     * Synchronized so that racing first calls read the file only once; a failed read is never
     * retried.
     */
    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /** The value set for key, or null when the file has none. */
    public String getConfigValue(String key) {
        return values.getProperty(key);
    }
}
