/*
 * Fluent wrapper around a HashMap of named arguments; setAttribute returns this so calls can
 * chain.
 */
package mentorcore.service;

import java.util.HashMap;
import java.util.Map;

/**
 * The arguments of a service call, by name.
 */
public class CoreRequestContext {

    private final Map<String, Object> attributes = new HashMap<>();

    public static CoreRequestContext newInstance() {
        return new CoreRequestContext();
    }

    public CoreRequestContext setAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * Tells a stored null apart from an absent name, which getAttribute cannot do, since both
     * return null.
     */
    public boolean containsAttribute(String name) {
        return attributes.containsKey(name);
    }

    public Object removeAttribute(String name) {
        return attributes.remove(name);
    }

    /**
     * The live map; changes made through it change this context.
     */
    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
