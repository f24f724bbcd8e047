// Stand-in for Firebase Remote Config (not served here): there is no remote server, so the values are
// the in-app defaults; setDefaultsAsync(xml) really parses the res/xml <defaultsMap> file (through the
// context given to FirebaseApp.initializeApp) and replaces the defaults, as the real one does;
// fetchAndActivate() completes with false (nothing new).
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public final class FirebaseRemoteConfig {
    private static volatile FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private volatile Map<String, String> defaults = Collections.emptyMap();

    private FirebaseRemoteConfig(FirebaseApp app) { this.app = app; }

    public static FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (FirebaseRemoteConfig.class) {
            if (instance == null || instance.app != app) instance = new FirebaseRemoteConfig(app);
            return instance;
        }
    }

    /** Parses the defaults file now (so values read right after the call see them). */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> map = new HashMap<>();
        try (XmlResourceParser xml = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = key == null ? xml.getText() : key + xml.getText();
                    else if ("value".equals(tag)) value = value == null ? xml.getText() : value + xml.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) map.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults = Collections.unmodifiableMap(map);
        return Tasks.forResult(null);
    }

    /** No server: nothing is fetched, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() { return Tasks.forResult(false); }

    public FirebaseRemoteConfigValue getValue(String key) { return new FirebaseRemoteConfigValue(defaults.get(key)); }

    public String getString(String key) { return getValue(key).asString(); }

    public long getLong(String key) { return getValue(key).asLong(); }

    public boolean getBoolean(String key) { return getValue(key).asBoolean(); }
}
