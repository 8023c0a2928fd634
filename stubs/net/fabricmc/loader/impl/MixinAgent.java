// Stand-in for Fabric Loader: a Java agent that boots the real Mixin for the mods' configs and runs their entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent {
   public static final List<String> MOD_IDS = new ArrayList<>();
   private static final List<JsonObject> MODS = new ArrayList<>();
   private static boolean started;

   static {
      try {
         for (URL url : Collections.list(MixinAgent.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
               JsonObject mod = new Gson().fromJson(reader, JsonObject.class);
               MODS.add(mod);
               MOD_IDS.add(mod.get("id").getAsString());
            }
         }
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
      MixinBootstrap.init();
      for (JsonObject mod : MODS) for (JsonElement config : array(mod, "mixins")) Mixins.addConfiguration(config.getAsString());
      Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
      gotoPhase.setAccessible(true);
      gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
      PrintStream err = System.err;
      instrumentation.addTransformer(new ClassFileTransformer() {
         public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
            // Only classes under net/minecraft/ reach Mixin here; Fabric Loader also lets mixins
            // target mod classes.
            if (name == null || !name.startsWith("net/minecraft/")) return null;
            try {
               return MixinServiceKnot.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            } catch (Throwable t) {
               t.printStackTrace(err);
               Runtime.getRuntime().halt(1);
               return null;
            }
         }
      });
   }

   public static synchronized void runEntrypoints() {
      if (started) return;
      started = true;
      for (JsonObject mod : MODS) for (JsonElement main : entrypoints(mod, "main")) ((ModInitializer) create(main)).onInitialize();
      for (JsonObject mod : MODS) for (JsonElement client : entrypoints(mod, "client")) ((ClientModInitializer) create(client)).onInitializeClient();
   }

   private static JsonArray array(JsonObject object, String key) {
      return object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
   }

   private static JsonArray entrypoints(JsonObject mod, String kind) {
      return mod.has("entrypoints") ? array(mod.getAsJsonObject("entrypoints"), kind) : new JsonArray();
   }

   /**
    * Each entrypoint here is a plain class name built with its no-argument constructor. Fabric
    * Loader also accepts objects with an adapter and the Class::member form for static fields and
    * methods.
    */
   private static Object create(JsonElement name) {
      try {
         return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("Cannot create entrypoint " + name, e);
      }
   }
}
