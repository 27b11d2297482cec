/*
 * Each setter stores one field and returns the builder; a() returns the live map itself.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' hit builders: {@link a} builds an event's fields (category,
 * action, label, value) into the hit that {@link a#a()} returns.
 */
public class h {

    public static class a {
        private final Map<String, String> hit = new HashMap<String, String>();

        public a() {
            hit.put("type", "event");
        }

        public a a(String category) {
            hit.put("category", category);
            return this;
        }

        public a b(String action) {
            hit.put("action", action);
            return this;
        }

        public a c(String label) {
            hit.put("label", label);
            return this;
        }

        public a a(long value) {
            hit.put("value", Long.toString(value));
            return this;
        }

        public Map<String, String> a() {
            return hit;
        }
    }
}
