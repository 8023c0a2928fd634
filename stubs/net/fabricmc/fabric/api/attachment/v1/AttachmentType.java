// Stand-in for Fabric API's AttachmentType: an attachment's id, codec, initializer and whether it survives death.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import net.minecraft.class_2960;

public record AttachmentType<A>(class_2960 identifier, Codec<A> persistenceCodec, Supplier<A> initializer, boolean copyOnDeath) {
}
