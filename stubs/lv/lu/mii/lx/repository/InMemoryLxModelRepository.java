// Stand-in for the runtime library's model repository: keeps the model in memory.
package lv.lu.mii.lx.repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InMemoryLxModelRepository implements ILxModelRepository {
	private final Map<Long, String> classes = new LinkedHashMap<>();
	private final Map<Long, Map<String, String>> attributes = new HashMap<>();
	private final Map<Long, Map<String, List<Long>>> links = new HashMap<>();
	private long lastId;

	public long createObject(String className) {
		classes.put(++lastId, className);
		attributes.put(lastId, new LinkedHashMap<>());
		links.put(lastId, new LinkedHashMap<>());
		return lastId;
	}

	public void createLink(long source, long target, String role) {
		links.get(source).computeIfAbsent(role, r -> new ArrayList<>()).add(target);
	}

	public void setStringAttribute(long object, String name, String value) {
		attributes.get(object).put(name, value);
	}

	public String getStringAttribute(long object, String name) {
		return attributes.get(object).get(name);
	}

	/** One line an object: its ID, its class, its attributes and its links by role. */
	public String toString() {
		StringBuilder text = new StringBuilder();
		classes.forEach((id, className) -> text.append(id).append(' ').append(className)
				.append(" attributes ").append(attributes.get(id)).append(" links ").append(links.get(id)).append('\n'));
		return text.toString();
	}
}
