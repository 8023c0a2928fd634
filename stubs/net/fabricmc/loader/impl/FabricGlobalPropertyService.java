// Stand-in for Fabric Loader's global property service for Mixin: properties in a map.
package net.fabricmc.loader.impl;

import java.util.HashMap;
import java.util.Map;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

/**
 * Properties live in this instance's own map, not in the loader's shared launcher properties as in
 * Fabric.
 */
public class FabricGlobalPropertyService implements IGlobalPropertyService {
   private record Key(String name) implements IPropertyKey {}
   private final Map<IPropertyKey, Object> properties = new HashMap<>();

   public IPropertyKey resolveKey(String name) { return new Key(name); }
   public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
   @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
   @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
   public String getPropertyString(IPropertyKey key, String defaultValue) { Object value = properties.get(key); return value == null ? defaultValue : value.toString(); }
}
