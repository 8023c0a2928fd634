// Stand-in for DataFixerUpper's Codec: encodes values to and decodes them from Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Values map straight to Gson elements here and failures throw; real codecs work through
 * DynamicOps and return DataResult errors.
 */
public interface Codec<A> {
   Codec<Integer> INT = new Codec<>() {
      public JsonElement encode(Integer value) {
         return new JsonPrimitive(value);
      }

      public Integer decode(JsonElement data) {
         return data.getAsInt();
      }
   };

   JsonElement encode(A value);

   A decode(JsonElement data);

   default Codec<List<A>> listOf() {
      Codec<A> self = this;
      return new Codec<>() {
         public JsonElement encode(List<A> value) {
            JsonArray array = new JsonArray();
            for (A a : value) array.add(self.encode(a));
            return array;
         }

         public List<A> decode(JsonElement data) {
            List<A> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) list.add(self.decode(e));
            return list;
         }
      };
   }

   default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
      Codec<A> self = this;
      return new Codec<>() {
         public JsonElement encode(S value) {
            return self.encode(from.apply(value));
         }

         public S decode(JsonElement data) {
            return to.apply(self.decode(data));
         }
      };
   }
}
