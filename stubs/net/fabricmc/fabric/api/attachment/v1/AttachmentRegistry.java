// Stand-in for Fabric API's AttachmentRegistry: builds and keeps the attachment types.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.class_2960;

public final class AttachmentRegistry {
   public static final List<AttachmentType<?>> TYPES = new ArrayList<>();

   public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> consumer) {
      Builder<A> builder = new Builder<>();
      consumer.accept(builder);
      AttachmentType<A> type = new AttachmentType<>(id, builder.codec, builder.initializer, builder.copyOnDeath);
      // A repeated id is just added again here; Fabric API rejects an id registered twice.
      TYPES.add(type);
      return type;
   }

   public static final class Builder<A> {
      private Codec<A> codec;
      private Supplier<A> initializer;
      private boolean copyOnDeath;

      public Builder<A> persistent(Codec<A> codec) { this.codec = codec; return this; }
      public Builder<A> initializer(Supplier<A> initializer) { this.initializer = initializer; return this; }
      public Builder<A> copyOnDeath() { copyOnDeath = true; return this; }
   }
}
