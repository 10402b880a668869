// Stand-in for Forge: what Forge does when it loads a mod. It constructs the @Mod class, puts the
// static listeners of each @Mod.EventBusSubscriber class of the mod on the bus the annotation
// names (client ones included: the stand-in plays the client with its integrated server), and
// posts the loading events in Forge's order. Then the integrated server starts and the client's
// player joins it.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ModLoader {
	private static IEventBus modBus;

	/**
	 * Loads the mod once; later calls do nothing.
	 */
	public static synchronized void load(Class<?> modClass) {
		if (modBus != null)
			return;
		modBus = IEventBus.create();
		// The game's own logging; here log4j's simple logger, writing to the console.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		ModLoadingContext.get().setActiveNamespace(modClass.getAnnotation(Mod.class).value());
		try {
			modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct " + modClass, e);
		}
		Path root = root(modClass);
		for (Class<?> type : scan(modClass, root)) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			post(new RegistryEvent.Register<>(registry.getRegistrySuperType(), registry));
		post(new EntityAttributeCreationEvent());
		post(new FMLCommonSetupEvent());
		post(new FMLClientSetupEvent());
		Minecraft client = Minecraft.m_91087_();
		post(new EntityRenderersEvent.RegisterLayerDefinitions(client.m_167973_()));
		client.m_91290_().createRenderers(post(new EntityRenderersEvent.RegisterRenderers()).providers(), client.m_167973_());
		ModLoadingContext.get().setActiveNamespace("minecraft");
		MinecraftServer server = new MinecraftServer(root);
		ServerLifecycleHooks.handleServerAboutToStart(server);
		client.join(server);
	}

	private static <T extends net.minecraftforge.eventbus.api.Event> T post(T event) {
		modBus.post(event);
		if (event instanceof ParallelDispatchEvent setup)
			setup.runEnqueuedWork();
		return event;
	}

	/**
	 * The folder the mod class was loaded from, which holds the mod's classes and resources.
	 */
	private static Path root(Class<?> modClass) {
		try {
			return Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Every class in the mod class's package and below.
	 */
	private static List<Class<?>> scan(Class<?> modClass, Path root) {
		List<Class<?>> classes = new ArrayList<>();
		try {
			Path folder = root.resolve(modClass.getPackageName().replace('.', '/'));
			try (Stream<Path> files = Files.walk(folder)) {
				for (Path file : (Iterable<Path>) files.sorted()::iterator) {
					String name = root.relativize(file).toString();
					if (name.endsWith(".class"))
						classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
				}
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Failed to scan " + modClass.getPackageName(), e);
		}
		return classes;
	}
}
