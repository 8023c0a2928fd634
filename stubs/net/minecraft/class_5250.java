// Stand-in for Minecraft's MutableText: a literal or translated text with its formatting; translations come from the mods' en_us.json.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import net.fabricmc.loader.impl.MixinAgent;

public class class_5250 implements class_2561 {
   private static Map<String, String> language;
   private final String text;
   private final boolean translatable;
   public final Set<class_124> formatting = EnumSet.noneOf(class_124.class);

   class_5250(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
   public class_5250 method_27692(class_124 format) { formatting.add(format); return this; }
   public class_5250 method_27695(class_124... formats) { for (class_124 f : formats) formatting.add(f); return this; }
   public class_5250 method_27661() { return new class_5250(text, translatable).method_27695(formatting.toArray(new class_124[0])); }
   /**
    * Keys are looked up only in the English files of the mod ids in MixinAgent.MOD_IDS, not in
    * Minecraft's own language files; a missing key returns the key itself.
    */
   public String getString() { return translatable ? language().getOrDefault(text, text) : text; }

   @SuppressWarnings("unchecked")
   private static synchronized Map<String, String> language() {
      if (language == null) {
         language = new HashMap<>();
         for (String id : MixinAgent.MOD_IDS) {
            InputStream in = class_5250.class.getResourceAsStream("/assets/" + id + "/lang/en_us.json");
            if (in != null) language.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
         }
      }
      return language;
   }
}
