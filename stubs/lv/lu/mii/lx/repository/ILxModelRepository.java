// Stand-in for the runtime library's model repository interface: only what the stand-ins call.
package lv.lu.mii.lx.repository;

public interface ILxModelRepository {
	/** Creates an object of the named class and returns the ID handed out for it. */
	long createObject(String className);

	void createLink(long source, long target, String role);

	void setStringAttribute(long object, String name, String value);

	String getStringAttribute(long object, String name);
}
