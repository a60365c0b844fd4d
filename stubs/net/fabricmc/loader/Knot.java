// Stand-in for Fabric Loader's Knot: loads the game and the mod, weaving mixins with the Mixin library.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
	static IMixinTransformer transformer;
	static JsonObject mod;

	public Knot(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// A fixed list of package prefixes decides what is woven, whereas Fabric Loader's Knot
		// loads and transforms any game or mod class itself.
		if (!name.matches("(net\\.minecraft|net\\.fabricmc\\.fabric|brileno)\\..*")) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null) {
				byte[] b = transformer().transformClassBytes(name, name, bytes(name));
				c = defineClass(name, b, 0, b.length);
			}
			return c;
		}
	}

	static byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = Knot.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")) {
			return in.readAllBytes();
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	static synchronized IMixinTransformer transformer() {
		if (mod == null) {
			try {
				// Reads one fabric.mod.json from the classpath, whereas Fabric Loader discovers
				// every mod's metadata.
				mod = new Gson().fromJson(new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json")), JsonObject.class);
				MixinBootstrap.init();
				for (JsonElement config : mod.getAsJsonArray("mixins")) {
					Mixins.addConfiguration(config.getAsString());
				}
				Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
				gotoPhase.setAccessible(true);
				gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return transformer;
	}

	public static void launch(EnvType env) throws ReflectiveOperationException {
		transformer();
		for (String kind : env == EnvType.CLIENT ? new String[] {"main", "client"} : new String[] {"main"}) {
			// Entries must be plain class names; Fabric Loader also accepts method or field
			// references and adapter objects.
			for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
				Object o = getSystemClassLoader().loadClass(entry.getAsString()).getDeclaredConstructor().newInstance();
				if (o instanceof ModInitializer m) {
					m.onInitialize();
				} else {
					((ClientModInitializer) o).onInitializeClient();
				}
			}
		}
	}

	// The Mixin service: class bytes, global properties and the offered transformer.
	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		record Key(String name) implements IPropertyKey {
		}

		final Map<IPropertyKey, Object> properties = new HashMap<>();

		public String getName() {
			return "Knot";
		}

		public boolean isValid() {
			return true;
		}

		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory) {
				transformer = factory.createTransformer();
			}
		}

		public IClassProvider getClassProvider() {
			return null;
		}

		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		public IClassTracker getClassTracker() {
			return null;
		}

		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		public Collection<String> getPlatformAgents() {
			return List.of();
		}

		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name) {
			return Knot.class.getResourceAsStream("/" + name);
		}

		public ClassNode getClassNode(String name) throws ClassNotFoundException {
			return getClassNode(name, true, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
			return getClassNode(name, runTransformers, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			new ClassReader(bytes(name)).accept(node, readerFlags);
			return node;
		}

		public IPropertyKey resolveKey(String name) {
			return new Key(name);
		}

		public <T> T getProperty(IPropertyKey key) {
			return (T) properties.get(key);
		}

		public void setProperty(IPropertyKey key, Object value) {
			properties.put(key, value);
		}

		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) properties.getOrDefault(key, defaultValue);
		}

		public String getPropertyString(IPropertyKey key, String defaultValue) {
			return Objects.toString(properties.get(key), defaultValue);
		}
	}
}
