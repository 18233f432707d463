// Stand-in for the runtime library's model variable: holds one object of the repository.
package lv.lu.mii.lx.runtime;

import lv.lu.mii.lx.repository.ILxModelRepository;

public class L0_Var_2 {
	private final String className;
	private final ILxModelRepository repo;
	private Long object;

	public L0_Var_2(String className, ILxModelRepository repo) {
		this.className = className;
		this.repo = repo;
	}

	public void addObj(String className) {
		object = repo.createObject(className);
	}

	public void addLink(L0_Var_2 target, String role) throws L0_Var_2_Exception {
		repo.createLink(heldObject(), target.heldObject(), role);
	}

	public void setStringAttributeValue(String name, String value) throws L0_Var_2_Exception {
		repo.setStringAttribute(heldObject(), name, value);
	}

	public String getStringAttributeValue(String name) throws L0_Var_2_Exception {
		return repo.getStringAttribute(heldObject(), name);
	}

	/** The repository ID of the held object. */
	public long heldObject() throws L0_Var_2_Exception {
		if (object == null)
			throw new L0_Var_2_Exception("The " + className + " variable holds no object");
		return object;
	}
}
