// Stand-in for the runtime library's model repository: keeps the model in memory.
package lv.lu.mii.lx.repository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InMemoryLxModelRepository implements ILxModelRepository {
	private record ModelObject(String className, Map<String, String> attributes, Map<String, List<Long>> links) {
	}

	private final Map<Long, ModelObject> objects = new LinkedHashMap<>();
	private long lastId;

	public long createObject(String className) {
		objects.put(++lastId, new ModelObject(className, new LinkedHashMap<>(), new LinkedHashMap<>()));
		return lastId;
	}

	public void createLink(long source, long target, String role) {
		objects.get(source).links().computeIfAbsent(role, r -> new ArrayList<>()).add(target);
	}

	public void setStringAttribute(long object, String name, String value) {
		objects.get(object).attributes().put(name, value);
	}

	public String getStringAttribute(long object, String name) {
		return objects.get(object).attributes().get(name);
	}

	/** One line an object: its ID, its class, its attributes and its links by role. */
	public String toString() {
		StringBuilder text = new StringBuilder();
		objects.forEach((id, object) -> text.append(id).append(' ').append(object.className())
				.append(" attributes ").append(object.attributes()).append(" links ").append(object.links()).append('\n'));
		return text.toString();
	}
}
