// Stand-in for Fabric Loader's MixinServiceKnot: the Mixin service reading classes from the class path.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterJava;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

/**
 * Classes load through this class's own class loader, and getClassNode parses the raw class file
 * while ignoring runTransformers, whereas Fabric's Knot service asks its launcher and can return
 * transformed bytes; getPlatformAgents also returns an empty list here, while Fabric lists Mixin's
 * default platform agent.
 */
public class MixinServiceKnot extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
   static IMixinTransformer transformer;
   private static final ClassLoader LOADER = MixinServiceKnot.class.getClassLoader();

   public String getName() { return "Knot"; }
   public boolean isValid() { return true; }
   public IClassProvider getClassProvider() { return this; }
   public IClassBytecodeProvider getBytecodeProvider() { return this; }
   public ITransformerProvider getTransformerProvider() { return null; }
   public IClassTracker getClassTracker() { return null; }
   public IMixinAuditTrail getAuditTrail() { return null; }
   public Collection<String> getPlatformAgents() { return List.of(); }
   public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
   public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
   protected ILogger createLogger(String name) { return new LoggerAdapterJava(name); }

   public void offer(IMixinInternal internal) {
      if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
      super.offer(internal);
   }

   public URL[] getClassPath() { return new URL[0]; }
   public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
   public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, LOADER); }
   public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, LOADER); }
   public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
   public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }

   public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
      try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
         if (in == null) throw new ClassNotFoundException(name);
         ClassNode node = new ClassNode();
         new ClassReader(in).accept(node, readerFlags);
         return node;
      }
   }
}
