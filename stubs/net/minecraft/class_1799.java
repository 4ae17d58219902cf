// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class class_1799 {
	public final class_1792 item;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public <T> void method_57379(class_9331<T> type, T value) {
		components.put(type, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<T> type) {
		return (T) components.get(type);
	}

	// Each component through its type's codec to plain data and back, as a world save does.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public class_1799 saveAndLoad() {
		class_1799 loaded = new class_1799(item);
		components.forEach((type, value) -> loaded.components.put(type, type.codec().decoder().apply(((Function) type.codec().encoder()).apply(value))));
		return loaded;
	}
}
