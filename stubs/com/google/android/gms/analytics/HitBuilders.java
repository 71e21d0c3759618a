/*
 * Stand-in for the analytics service's hit builders (HitBuilders): a screen-view hit is a map of
 * its parameters; the campaign parameters are the name=value pairs of the referrer.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public ScreenViewBuilder setCampaignParamsFromUrl(String url) {
            if (url != null) {
                for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
                    int equals = pair.indexOf('=');
                    if (equals > 0) {
                        hit.put(pair.substring(0, equals), pair.substring(equals + 1));
                    }
                }
            }
            return this;
        }

        public Map<String, String> build() {
            Map<String, String> built = new HashMap<>(hit);
            built.put("&t", "screenview");
            return built;
        }
    }
}
